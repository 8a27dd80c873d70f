package cn.com.broadlink.libs.ble;

import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;

/**
 * Told of each BLE device a scan finds.
 */
public interface OnBLEDeviceScanListener {
    void onScanned(BLEDeviceInfo bleDeviceInfo);
}
