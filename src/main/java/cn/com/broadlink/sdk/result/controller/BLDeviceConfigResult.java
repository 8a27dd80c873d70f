/*
 * Plain holder of the did, mac, pid and devaddr strings of a device configured by smart config,
 * added to what BLBaseResult carries; every field is null until its setter runs.
 */
package cn.com.broadlink.sdk.result.controller;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Device that joined the Wi-Fi by smart config, with its address on the network.
 */
public class BLDeviceConfigResult extends BLBaseResult {

    private String did;

    private String mac;

    private String pid;

    /**
     * Kept as a plain string; nothing here checks its format.
     */
    private String devaddr;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getDevaddr() {
        return devaddr;
    }

    public void setDevaddr(String devaddr) {
        this.devaddr = devaddr;
    }
}
