/*
 * Caches an integer online status per device id, together with the time it was stored, and
 * refreshes it from the SDK when the entry is stale. queryStatus is the entry point: when
 * needsQuery allows it, it runs a server query for the device itself, runs a gateway sub-device
 * list query, or stores 0 for an unknown profile, and then reads the answer back from the cache.
 * All writes go through notifyDeviceStateChange, which updates both maps, so a failed query leaves
 * the old value and timestamp in place.
 */
package cn.com.broadlink.unify.app.widget;

import android.text.TextUtils;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLQueryDeviceStatus;
import cn.com.broadlink.sdk.result.controller.BLQueryDeviceStatusResult;
import cn.com.broadlink.sdk.result.controller.BLSubDevListResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLGetwayEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetSubDeviceOnlineStatusHelper {

    /**
     * Refresh window of 180000 ms: an entry stored at time t is reused until t + 180000 ms unless
     * its status is 0.
     */
    private final int MIN_QUERY_TIME = 3 * 60 * 1000;

    /**
     * Both maps are keyed by device id and are written only through notifyDeviceStateChange.
     */
    private volatile ConcurrentHashMap<String, Integer> mDeviceStatusCacheMap     = new ConcurrentHashMap<>();
    private volatile ConcurrentHashMap<String, Long>    mDeviceStatusQueryTimeMap = new ConcurrentHashMap<>();

    private static volatile WidgetSubDeviceOnlineStatusHelper mInstance;

    private WidgetSubDeviceOnlineStatusHelper() {
    }

    /**
     * Double-checked lazy initialisation; the volatile field makes the constructed instance
     * visible to threads that skip the lock.
     */
    public static WidgetSubDeviceOnlineStatusHelper getInstance() {
        if (mInstance == null) {
            synchronized (WidgetSubDeviceOnlineStatusHelper.class) {
                if (mInstance == null) {
                    mInstance = new WidgetSubDeviceOnlineStatusHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * A device counts as an RM sub-device only when it has a non-empty parent did and its pid
     * passes the profile check.
     */
    private boolean isRmSubDev(BLDNADevice dev) {
        if(dev != null && !TextUtils.isEmpty(dev.getpDid())) {
            return EndpointProfileTools.isRMSubDev(dev.getPid());
        }
        return false;
    }

    private void notifyDeviceStateChange(String did, int state) {
        BLLogUtils.d("WidgetSubDeviceOnlineStatusHelper", "query did:" + did + " state:" + state);
        // This timestamp is what needsQuery compares against MIN_QUERY_TIME.
        mDeviceStatusQueryTimeMap.put(did, System.currentTimeMillis());
        mDeviceStatusCacheMap.put(did, state);
    }

    private void queryMasterStatus(BLDNADevice masterDev) {
        ArrayList<BLDNADevice> deviceList = new ArrayList<>();
        deviceList.add(masterDev);
        // The server query returns its result directly, so the calling thread waits for it.
        BLQueryDeviceStatusResult result = BLLet.Controller.queryDeviceOnServer(deviceList);
        // On failure nothing is cached, so any earlier entry and its timestamp stay as they were.
        if (result == null || !result.succeed() || result.getQueryDeviceMap() == null) {
            return;
        }

        for (BLQueryDeviceStatus queryDeviceStatus : result.getQueryDeviceMap()) {
            if (queryDeviceStatus.getDid().equals(masterDev.getDid())) {
                // Server status 0 is stored as 3 and any other status as 2; if the device id is
                // absent from the result, nothing is stored.
                if (queryDeviceStatus.getStatus() == 0) {
                    notifyDeviceStateChange(masterDev.getDid(), 3);
                    break;
                }
                notifyDeviceStateChange(masterDev.getDid(), 2);
                break;
            }
        }
    }

    private boolean needsQuery(String did) {
        Long lastQueryTime = mDeviceStatusQueryTimeMap.get(did);
        Integer status = mDeviceStatusCacheMap.get(did);
        // Example: a last query 200000 ms ago gives true; one 60000 ms ago gives false with status
        // 2 and true with status 0.
        return lastQueryTime == null || System.currentTimeMillis() - lastQueryTime >= MIN_QUERY_TIME || status == null || status.intValue() == 0;
    }

    public int queryStatus(BLDNADevice dev) {
        if (dev == null) {
            // A null device yields 3 without touching the cache.
            return 3;
        }
        if (needsQuery(dev.getDid())) {
            if(TextUtils.isEmpty(dev.getpDid())) {
                queryMasterStatus(dev);
            }else {
                if(EndpointProfileTools.profileInfoByPid(dev.getPid()) == null) {
                    // An unknown pid stores 0, and because status 0 always passes needsQuery, the
                    // profile lookup runs again on every call.
                    notifyDeviceStateChange(dev.getDid(), 0);
                }else {
                    if(isRmSubDev(dev)) {
                        // RM sub-devices go to the server query with their own entry rather than
                        // through the gateway list.
                        queryMasterStatus(dev);
                    }else {
                        querySubDevStatus(dev);
                    }
                }
            }
        }
        Integer status = mDeviceStatusCacheMap.get(dev.getDid());
        // Nothing cached, for example after a failed first query, is reported as 2.
        if (status == null) {
            return 2;
        }
        return status;
    }

    public int querySubDevStatus(BLDNADevice dev) {
        // Like queryStatus, a missing or 0 cached status is queried again even when the
        // timestamp is fresh.
        if (needsQuery(dev.getDid())) {
            BLLogUtils.d("WidgetSubDeviceOnlineStatusHelper querySubDev online state");
            // Lists all sub-devices under the parent gateway id.
            BLSubDevListResult result = BLGetwayEndpointHelper.getInstance().querySubDevList(dev.getpDid());
            if (result == null || !result.succeed()) {
                // Only status -7 is cached, as 3; other failures store nothing, so the next call
                // queries again.
                if(result != null && result.getStatus() == -7) {
                    notifyDeviceStateChange(dev.getDid(), 3);
                }
            } else {
                boolean findSubDid = false;
                if (result.getData() != null && result.getData().getList() != null) {
                    for (BLDNADevice subDev : result.getData().getList()) {
                        if (subDev.getDid().equals(dev.getDid())) {
                            findSubDid = true;
                        }
                        // Every listed sibling is cached with a fresh timestamp, so their own
                        // calls skip querying for the next 180000 ms.
                        notifyDeviceStateChange(subDev.getDid(), subDev.getState());
                    }
                    if (!findSubDid) {
                        // A device missing from the gateway's list is stored as 3.
                        notifyDeviceStateChange(dev.getDid(), 3);
                    }
                } else {
                    notifyDeviceStateChange(dev.getDid(), 3);
                }
            }
        }
        Integer status = mDeviceStatusCacheMap.get(dev.getDid());
        if (status == null) {
            return 2;
        }

        return status;
    }
}
