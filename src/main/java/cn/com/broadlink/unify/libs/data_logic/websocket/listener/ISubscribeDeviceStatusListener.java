/*
 * Callback that receives a device id, an integer state and a key-value payload when a subscribed
 * device changes.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.listener;

import java.util.HashMap;

public interface ISubscribeDeviceStatusListener {

    void onChanged(String did, int state, HashMap<String, Object> payload);
}
