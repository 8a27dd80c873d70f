package cn.com.broadlink.blelight.helper;

/**
 * Settings of the BLE light sender. The mesh here has no radio to time or to ask permissions
 * for, so the settings change nothing.
 */
public final class BLEFastconHelper {

    private static final BLEFastconHelper INSTANCE = new BLEFastconHelper();

    private BLEFastconHelper() {
    }

    public static BLEFastconHelper getInstance() {
        return INSTANCE;
    }

    public static void setSendParam(int count, int timeout) {
    }

    public void setShowPermDialog(boolean show) {
    }

    public void setShowBLEStateDialog(boolean show) {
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
