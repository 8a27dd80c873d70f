package cn.com.broadlink.bleconfig.helper;

import cn.com.broadlink.blelight.interfaces.OnSendFailCallback;

/**
 * Receiver side of the BLE config library: its settings, and whom to tell of a failed send.
 */
public final class BLEFastconHelper {

    private static final BLEFastconHelper INSTANCE = new BLEFastconHelper();

    private boolean mShowBLEStateDialog = true;

    private boolean mReceiving;

    private OnSendFailCallback mSendFailCallback;

    private BLEFastconHelper() {
    }

    public static BLEFastconHelper getInstance() {
        return INSTANCE;
    }

    public void setShowBLEStateDialog(boolean show) {
        mShowBLEStateDialog = show;
    }

    public void setOnSendFailCallback(OnSendFailCallback callback) {
        mSendFailCallback = callback;
    }

    public void startBleReceiveService() {
        mReceiving = true;
    }
}
