package cn.com.broadlink.libs.ble;

public interface OnBLEDeviceScanListener {
}
