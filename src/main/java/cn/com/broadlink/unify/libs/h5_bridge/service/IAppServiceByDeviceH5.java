/*
 * Declares what a device H5 page gets from the app: its sub-device list, the sub-device from its
 * URL, its page folder, and two selection handlers taking strings.
 */
package cn.com.broadlink.unify.libs.h5_bridge.service;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.List;

public interface IAppServiceByDeviceH5 {

    /**
     * 当前DeviceID下的子设备列表
     */
    List<BLEndpointInfo> endpointInfoList();

    /**
     * 当前URL传入的子设备信息
     */
    BLEndpointInfo endpointInfo();

    /**
     * 当前设备H5页面所在的文件夹
     */
    String deviceH5BasePath();


    void deviceIftttTriggerSelected(String trigger);


    void deviceIftttParamSelected(String data);

}
