package cn.com.broadlink.bleconfig;

import cn.com.broadlink.bleconfig.bean.BLEConfigCallbackInfo;
import cn.com.broadlink.bleconfig.bean.BLEConfigInfoV2;
import cn.com.broadlink.bleconfig.interfaces.OnBLEConfigCallback;
import cn.com.broadlink.sdk.device.BleStandIn;

import java.util.List;

/**
 * BLE config: gives the Wi-Fi to the BLE devices nearby that have none and reports each step.
 * The devices are the BLE nodes of BleStandIn.
 */
public final class BLSBLEConfigApi {

    private static volatile boolean sStopped;

    private BLSBLEConfigApi() {
    }

    /**
     * Each device without Wi-Fi reports step 1 (found), 2 and 3 (sending), then 4 with its token
     * once it joined. With no such device the config times out.
     */
    public static void startDeviceConfigWithInfoV2(BLEConfigInfoV2 info, long timeout, OnBLEConfigCallback callback) {
        sStopped = false;
        List<BleStandIn.Node> nodes = BleStandIn.get().withoutWifi();
        if (nodes.isEmpty() || info.ssid == null) {
            callback.onTimeout();
            return;
        }
        for (BleStandIn.Node node : nodes) {
            for (int state = 1; state <= 4; state++) {
                if (sStopped) {
                    callback.onStopped();
                    return;
                }
                String token = state == 4 ? BleStandIn.get().joinWifi(node, info.ssid).token : null;
                callback.onConfigResult(progress(node, state, token));
            }
        }
    }

    private static BLEConfigCallbackInfo progress(BleStandIn.Node node, int state, String token) {
        BLEConfigCallbackInfo info = new BLEConfigCallbackInfo();
        info.setMac(node.did);
        info.setType(node.type);
        info.setState(state);
        info.setToken(token);
        return info;
    }

    public static void stopDeviceConfig() {
        sStopped = true;
    }

    public static void stopBleReceiveService() {
        sStopped = true;
    }
}
