/*
 * Declares one hook that registers a device-state callback passed as a JSONArray.
 */
package cn.com.broadlink.unify.libs.h5_bridge.service;

import org.json.JSONArray;

public interface IBlueDeviceCommonFunction {
    void setOnDevStateCallback(JSONArray callbackContext);
}
