/*
 * Plain holder pairing a device's did with its status int; it is not a result itself but an entry
 * in BLQueryDeviceStatusResult's list.
 */
package cn.com.broadlink.sdk.result.controller;

/**
 * Online status of one device: 0 offline, otherwise online.
 */
public class BLQueryDeviceStatus {

    private String did;

    private int status;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
