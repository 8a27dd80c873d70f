/*
 * Declares the panel page's calls into the app: the full device list, multi-control device updates
 * and deletes, opening a device info page, saving bind and unbind info as JSONArrays, the BLE
 * status through a Cordova CallbackContext, a heartbeat callback and the custom panel info; it
 * also inherits the device-state hook of IBlueDeviceCommonFunction.
 */
package cn.com.broadlink.unify.libs.h5_bridge.service;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.panel.model.CustomPanelInfo;

import java.util.List;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public interface IPanelFunction extends IBlueDeviceCommonFunction {

    List<BLEndpointInfo> getAllDeviceList();


    void updateMultiControlDevice(String dataEndpointList);


    void deleteMultiControlDevice(String endpointId);


    void openPanelDeviceInfoPage(String deviceInfo);


    void saveControlVirDevBindInfo(JSONArray data);


    void saveControlVirDevUnBindInfo(JSONArray data);




    void getBleStatus(CallbackContext callbackContext) throws JSONException;


    void setOnDevHeartBeatCallback(JSONArray callbackContext);




    CustomPanelInfo customPanelInfo();



}
