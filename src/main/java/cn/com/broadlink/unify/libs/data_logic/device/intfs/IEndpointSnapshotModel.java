/*
 * Declares a cache of standard-data status snapshots keyed by endpoint id, plus listeners that are
 * told when an endpoint's snapshot changes.
 */
package cn.com.broadlink.unify.libs.data_logic.device.intfs;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

/**
 * Cached status snapshots of endpoints, and listeners told when a snapshot changes.
 */
public interface IEndpointSnapshotModel {

    void cacheDeviceStatus();

    /**
     * Looks up a snapshot by endpoint id, not by endpoint object.
     */
    BLStdData getCacheStatus(String endpointId);

    void registerEndpointStatusListener(BLEndpointInfo endpointInfo, IEndpointStatusChangerListener listener);

    /**
     * Drops every registration in one call; the next method removes a single endpoint's listener.
     */
    void unregisterAllEndpointListener();

    void unregisterEndpointStatusListener(BLEndpointInfo endpointInfo);

    interface IEndpointStatusChangerListener {
        void onStatusChange(String did, BLStdData status);
    }
}
