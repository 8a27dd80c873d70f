/*
 * Carries a list of BLQueryDeviceStatus entries, one per device asked about; the list has no
 * initializer, so it stays null until setQueryDeviceMap is called.
 */
package cn.com.broadlink.sdk.result.controller;

import cn.com.broadlink.base.BLBaseResult;

import java.util.List;

/**
 * Online status of the devices asked about.
 */
public class BLQueryDeviceStatusResult extends BLBaseResult {

    private List<BLQueryDeviceStatus> queryDeviceMap;

    public List<BLQueryDeviceStatus> getQueryDeviceMap() {
        return queryDeviceMap;
    }

    public void setQueryDeviceMap(List<BLQueryDeviceStatus> queryDeviceMap) {
        this.queryDeviceMap = queryDeviceMap;
    }
}
