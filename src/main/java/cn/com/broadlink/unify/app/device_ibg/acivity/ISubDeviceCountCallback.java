package cn.com.broadlink.unify.app.device_ibg.acivity;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

/**
 * Implemented by the activity that hosts the gateway's device list fragments: it hands them the
 * gateway and shows the device counts they report in its tabs.
 */
public interface ISubDeviceCountCallback {

    void onGetExternalSubDevice(int count);

    void onGetSubDevice(int count);

    BLEndpointInfo gateway();
}
