/*
 * Plain holder of the reported firmware version as a string, null until setVersion runs.
 */
package cn.com.broadlink.sdk.result.controller;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Firmware version a device reported.
 */
public class BLFirmwareVersionResult extends BLBaseResult {

    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
