package cn.com.broadlink.blelight.interfaces;

import cn.com.broadlink.blelight.bean.BLEDeviceInfo;

/**
 * Told of each BLE device that answers a discovery.
 */
public interface OnDevScanCallback {
    void onCallback(BLEDeviceInfo bleDeviceInfo);
}
