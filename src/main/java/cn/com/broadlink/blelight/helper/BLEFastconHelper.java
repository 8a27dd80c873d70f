package cn.com.broadlink.blelight.helper;

/**
 * Settings of the BLE light sender: how often and how long a packet is sent, and whether the
 * library asks for permissions or Bluetooth itself.
 */
public final class BLEFastconHelper {

    private static final BLEFastconHelper INSTANCE = new BLEFastconHelper();

    private static int sSendCount = 1;

    private static int sSendTimeout = 6000;

    private boolean mShowPermDialog = true;

    private boolean mShowBLEStateDialog = true;

    private BLEFastconHelper() {
    }

    public static BLEFastconHelper getInstance() {
        return INSTANCE;
    }

    /** Each packet is sent count times, for at most timeout ms. */
    public static void setSendParam(int count, int timeout) {
        sSendCount = count;
        sSendTimeout = timeout;
    }

    public void setShowPermDialog(boolean show) {
        mShowPermDialog = show;
    }

    public void setShowBLEStateDialog(boolean show) {
        mShowBLEStateDialog = show;
    }

    /** Discovery answers at once (BLSBleLight.sendStartDiscoverPackage), so no scan runs on to stop. */
    public void stopScanBLEDevices() {
    }

    /**
     * A BLE packet that the gateway did relayed through the cloud. The mesh devices here report
     * their state to BLSBleLight directly, so a relayed packet carries nothing more.
     */
    public void parseReceivePackage(String did, byte[] data) {
    }
}
