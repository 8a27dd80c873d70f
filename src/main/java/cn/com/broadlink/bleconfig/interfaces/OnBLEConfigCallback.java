package cn.com.broadlink.bleconfig.interfaces;

import cn.com.broadlink.bleconfig.bean.BLEConfigCallbackInfo;

/**
 * Progress of a BLE config: each step of each device, a stop or a timeout.
 */
public interface OnBLEConfigCallback {
    void onStopped();

    void onTimeout();

    void onConfigResult(BLEConfigCallbackInfo cfgInfo);
}
