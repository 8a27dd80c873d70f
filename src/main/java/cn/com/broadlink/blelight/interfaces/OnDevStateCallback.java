package cn.com.broadlink.blelight.interfaces;

/**
 * Told of the state a BLE device reports: its short address, type and state bytes.
 */
public interface OnDevStateCallback {
    void onCallback(int addr, int type, byte[] data);
}
