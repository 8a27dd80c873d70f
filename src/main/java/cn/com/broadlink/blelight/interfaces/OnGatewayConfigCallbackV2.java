package cn.com.broadlink.blelight.interfaces;

/**
 * Progress of giving a BLE gateway its Wi-Fi: the step reached (1 to 4, 4 done) or an error
 * (-3 wrong password), the token the gateway hands out, a stop or a timeout.
 */
public interface OnGatewayConfigCallbackV2 {
    void onStateResult(int addr, int state, int errorCode);

    void onStopped();

    void onTimeout();

    void onTokenReturn(int addr, String wifiMac, String token, boolean isComplete);
}
