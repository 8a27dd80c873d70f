/*
 * Declares the contract for asking whether endpoints are local or offline, querying their state,
 * and registering listeners for online-status changes. Registration accepts one endpoint or a
 * list, but removal goes by device id.
 */
package cn.com.broadlink.unify.libs.data_logic.device.intfs;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.List;

/**
 * Online state of endpoints, and listeners told when it changes.
 */
public interface IEndpointOnlineStatusModel {

    boolean isLocal(BLEndpointInfo endpointInfo);

    boolean isOffline(BLEndpointInfo endpointInfo);

    int queryDeviceOnServer(BLDNADevice subDeviceInfo);

    int queryDeviceState(BLEndpointInfo endpointInfo);

    void registerDevStatusListener(BLEndpointInfo deviceInfo, IDevOnlineStatusChangerListener listener);

    void registerDevStatusListener(List<BLEndpointInfo> deviceInfoList, IDevOnlineStatusChangerListener listener);

    /**
     * Takes only the device id, so a caller needs just the did it registered under, not the
     * original endpoint object.
     */
    void unregisterDevStatusListener(String deviceId);

    /**
     * Called with the device's did and its new status as an int code.
     */
    interface IDevOnlineStatusChangerListener {
        void onStatusChange(String did, int status);
    }
}
