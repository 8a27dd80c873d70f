/*
 * Registers a stored endpoint with the BLLet SDK controller, together with what it depends on: its
 * gateway if it has one and, for a group endpoint, every member. addToSDK is the entry point.
 * addDeviceToSDKInit skips any device whose did already appears in queryDeviceAddedList, so
 * repeated calls never add a device twice.
 */
package cn.com.broadlink.unify.app.widget.common;

import android.text.TextUtils;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;

import java.util.ArrayList;
import java.util.List;

public class WidgetDeviceInit {
    // *********************初始化子设备通用方法******************************
    private static BLDNADevice addDeviceToSDKInit(BLEndpointInfo endpointInfo) {
        // Reuses the controller's own instance when one is present, so the caller gets the object
        // the SDK holds rather than a second copy.
        BLDNADevice device = isAdded(endpointInfo);
        if (device == null) {
            device = EndpointUtils.endpointInfo2Device(endpointInfo);
            BLLet.Controller.addDevice(device);
            return device;
        }
        return device;
    }

    // *********************初始化子设备******************************
    public static BLDNADevice addToSDK(BLEndpointInfo endpointInfo) {
        // Null also covers group members missing from the database, because the recursive call
        // below passes whatever endpointInfo() returned.
        if (endpointInfo == null) {
            return null;
        }
        // The endpoint itself is added before its gateway; only its own SDK device is returned,
        // never the gateway's or the members'.
        BLDNADevice sdkDevice = addDeviceToSDKInit(endpointInfo);

        //获取子设备的网关到数据库，添加到sdk缓存中
        if (!TextUtils.isEmpty(endpointInfo.getGatewayId())) {
            BLEndpointInfo gateway = new DBEndpointHelper(AppDBHelper.class)
                    .endpointInfo(endpointInfo.getGatewayId());
            if (gateway != null) {
                addDeviceToSDKInit(gateway);
            }
        }

        // 群组走这里
        if (endpointInfo.getDevicetypeFlag() == 2) {

            // Each member goes through addToSDK, so its gateway is added as well and a nested
            // group is expanded the same way.
            DBEndpointHelper dbEndpointHelper = new DBEndpointHelper(AppDBHelper.class);
            List<BLGroupItemInfo> details = endpointInfo.getGroupdevice();
            String deviceId;
            if (details != null) {
                for (BLGroupItemInfo detail : details) {
                    deviceId = detail.getEndpointId();
                    BLEndpointInfo groupDevice = dbEndpointHelper.endpointInfo(deviceId);
                    addToSDK(groupDevice);
                }
            }
        }
        return sdkDevice;
    }

    // *********************private******************************
    private static BLDNADevice isAdded(BLEndpointInfo endpointInfo) {
        // Scans the added list linearly, matching did against endpointId; the first match wins.
        ArrayList<BLDNADevice> devices = BLLet.Controller.queryDeviceAddedList();
        for (BLDNADevice device : devices) {
            if (device.getDid().equals(endpointInfo.getEndpointId())) {
                return device;
            }
        }
        return null;
    }
}
