/*
 * init first registers the family info provider with the family-switch monitor and then starts the
 * device SDK with the given service info and configuration. destroy only shuts the SDK down and
 * leaves the provider registered.
 */
package cn.com.broadlink.unify.libs.data_logic.device;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilySwitchMonitor;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilySwitchHelper;

/**
 * Starts and stops the device side: the current-family provider and the device SDK.
 */
public class BLEndpointAPI {

    private BLEndpointAPI() {
    }

    public static void init(ServiceBaseInfo serviceInfo, BLConfigParam configParam) {
        BLFamilySwitchMonitor.setFamilyInfoProvider(BLFamilySwitchHelper.FAMILY_INFO_PROVIDER);
        BLEndpointSDKHelper.init(serviceInfo, configParam);
    }

    public static void destroy() {
        BLEndpointSDKHelper.destory();
    }
}
