package cn.com.broadlink.blelight.interfaces;

/**
 * Told when a BLE send fails, with the error code.
 */
public interface OnSendFailCallback {
    void onSendFail(int errorCode);
}
