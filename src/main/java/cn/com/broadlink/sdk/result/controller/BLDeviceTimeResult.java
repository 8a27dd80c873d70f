package cn.com.broadlink.sdk.result.controller;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Clock of a device as "zone-yyyyMMdd-HHmmss", and its offset in seconds.
 */
public class BLDeviceTimeResult extends BLBaseResult {

    private String time;

    private int difftime;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getDifftime() {
        return difftime;
    }

    public void setDifftime(int difftime) {
        this.difftime = difftime;
    }
}
