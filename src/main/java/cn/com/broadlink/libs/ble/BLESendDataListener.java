package cn.com.broadlink.libs.ble;

/**
 * Told of the device's whole reply to data sent over BLE, or of the failure (0 write failed, 1 no
 * reply in time).
 */
public interface BLESendDataListener {
    void onReceiveData(byte[] data);

    void onFailed(int errCode);
}
