/*
 * Plain holder of the did, pid and mac strings of the device that took its Wi-Fi settings in AP
 * mode, added to what BLBaseResult carries; the setters store values as given, with no checks.
 */
package cn.com.broadlink.sdk.result.controller;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Device that took the Wi-Fi settings in AP mode.
 */
public class BLAPConfigResult extends BLBaseResult {

    private String did;

    private String pid;

    private String mac;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
