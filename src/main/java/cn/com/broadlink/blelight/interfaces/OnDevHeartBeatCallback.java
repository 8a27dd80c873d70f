package cn.com.broadlink.blelight.interfaces;

/**
 * Told of each heartbeat of a BLE device: its short address, group and firmware version.
 */
public interface OnDevHeartBeatCallback {
    void onCallback(int addr, int groupId, String version);
}
