package cn.com.broadlink.bleconfig.helper;

import cn.com.broadlink.blelight.interfaces.OnSendFailCallback;

/**
 * Receiver side of the BLE config library. The devices here are configured at once
 * (BLSBLEConfigApi), so nothing is received and no send fails.
 */
public final class BLEFastconHelper {

    private static final BLEFastconHelper INSTANCE = new BLEFastconHelper();

    private BLEFastconHelper() {
    }

    public static BLEFastconHelper getInstance() {
        return INSTANCE;
    }

    public void setShowBLEStateDialog(boolean show) {
    }

    public void setOnSendFailCallback(OnSendFailCallback callback) {
    }

    public void startBleReceiveService() {
    }
}
