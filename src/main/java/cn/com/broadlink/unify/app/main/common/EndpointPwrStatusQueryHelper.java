/*
 * Extends the snapshot query helper so that only products with a dashboard, and no RM devices, are
 * tracked for status, and answers home-list questions from the cached status. Listener
 * registration and change detection both check supportShowStatus first. A status counts as changed
 * when the parent says so, or when any of the product's dashboard function values differs from the
 * cache. Read helpers pull single values such as pwr or child lock out of the cached BLStdData,
 * and a separate list records endpoints whose status query timed out.
 */
package cn.com.broadlink.unify.app.main.common;

import android.content.Context;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.main.common.dashboard.DashboardDelegate;
import cn.com.broadlink.unify.app.main.common.dashboard.DashboardProviderPwr;
import cn.com.broadlink.unify.app.main.common.dashboard.DashboardProviderSensor;
import cn.com.broadlink.unify.app.main.common.dashboard.DashboardShowStatus;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.IEndpointSnapshotModel;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.snapshot.BLEndpointSnapshotQueryHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备状态更新帮助类
 */
public class EndpointPwrStatusQueryHelper extends BLEndpointSnapshotQueryHelper {
    /**
     * Created lazily by getInstance under a class lock.
     */
    private static EndpointPwrStatusQueryHelper mInstance;
    /**
     * Appended to by addTimeoutEndpoint, duplicates included, and read by isEndpointStatusTimeout.
     */
    private List<String>    mTimeoutEndpoints   = new ArrayList<>();
    /**
     * Supplies each product's dashboard function list and parses status for display.
     */
    private DashboardDelegate mDashboardDelegate = new DashboardDelegate();


    private EndpointPwrStatusQueryHelper() {

    }

    public static EndpointPwrStatusQueryHelper getInstance() {
        if (mInstance == null) {
            synchronized (EndpointPwrStatusQueryHelper.class) {
                if (mInstance == null) {
                    mInstance = new EndpointPwrStatusQueryHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 添加状态查询超时的设备
     *
     * @param endpointId 设备ID
     */
    public void addTimeoutEndpoint(String endpointId) {
        mTimeoutEndpoints.add(endpointId);
    }

    /**
     * 是否是RM设备
     *
     * @param pid 产品id
     */
    private boolean isRMDevice(String pid) {
        // Looks up the product profile by pid and asks whether it is an RM device.
        return EndpointProfileTools.isRMDevice(EndpointProfileTools.profileInfoByPid(pid));
    }

    /**
     * 值是否发生变化
     */
    private boolean valChange(BLStdData data, BLStdData cacheData, String itfValue) {
        Object old = EndpointControlDataUtils.checkOutItfValue(cacheData, itfValue);
        Object cur = EndpointControlDataUtils.checkOutItfValue(data, itfValue);
        // True when a value appears that the cache lacked, or when both exist and differ; a value
        // turning null counts as no change. Old 0 and current 1 give true; old 1 and current null
        // give false.
        if ((old == null && cur != null) || (old != null && cur != null
            && !old.equals(cur))) {
            return true;
        }
        return false;
    }

    @Override
    public void registerEndpointStatusListener(BLEndpointInfo endpoint, IEndpointSnapshotModel.IEndpointStatusChangerListener statusChangerListener) {
        String pid = endpoint.getProductId();
        BLLogUtils.i("registerEndpointStatusListener:"+ endpoint.getFriendlyName() + ":" + supportShowStatus(pid));
        // Endpoints whose product shows no status are not registered here, so they get no status
        // callbacks from the parent.
        if (supportShowStatus(pid)) {
            super.registerEndpointStatusListener(endpoint, statusChangerListener);
        }
    }

    /**
     * 过滤非法状态变更
     */
    @Override
    public boolean endpointStatusChange(BLEndpointInfo endpointInfo, BLStdData stdData) {
        if (!supportShowStatus(endpointInfo.getProductId())) {
            return false;
        }
        // The parent's verdict is checked first; dashboard values are compared only when it
        // reports no change.
        boolean endpointStatusChange = super.endpointStatusChange(endpointInfo, stdData);
        if (!endpointStatusChange) {
            List<String> dataList = mDashboardDelegate.dashboardFunc(endpointInfo.getProductId());
            BLStdData cacheStdData = super.getCacheStatus(endpointInfo.getEndpointId());
            for (String data : dataList) {
                if (valChange(stdData, cacheStdData, data)) {
                    return true;
                }
            }
        }
        return endpointStatusChange;
    }

    @Override
    public void queryDeviceStatus() {
        super.queryDeviceStatus();
    }

    public Integer cacheStatus(String endpointId, String dataId) {
        BLStdData stdData = super.getCacheStatus(endpointId);
        Object checkVal = EndpointControlDataUtils.checkOutItfValue(stdData, dataId);
        if (checkVal != null) {
            // The cached value is cast to Integer, so dataId must name an integer-valued
            // interface; null is returned when nothing is cached for it.
            return (Integer) checkVal;
        }
        return null;
    }

    public boolean isEndpointStatusTimeout(String endpointId) {
        // A linear list lookup over all recorded timeouts.
        return mTimeoutEndpoints.contains(endpointId);
    }

    public boolean supportPwr(String pid) {
        return DashboardProviderPwr.getInstance().supportDashboard(pid);
    }

    public boolean supportShowStatus(String pid) {
        // RM devices are excluded before the dashboard check, even when a dashboard provider
        // supports their pid.
        if (isRMDevice(pid)) {
            return false;
        }
        return mDashboardDelegate.supportDashboard(pid);
    }

    public DashboardShowStatus getDashboardStatus(Context context, BLEndpointInfo endpointInfo) {
        // Parses the endpoint's cached status with its product's dashboard rules.
        return mDashboardDelegate.parseStatus(context, endpointInfo.getProductId(), getCacheStatus(endpointInfo.getEndpointId()));
    }

    /**
     * The status the home list shows for this endpoint: the first dashboard function of its
     * product, or null when the product shows no status.
     */
    public String supportFunc(BLEndpointInfo endpointInfo) {
        if (!supportShowStatus(endpointInfo.getProductId())) {
            return null;
        }
        List<String> funcList = mDashboardDelegate.dashboardFunc(endpointInfo.getProductId());
        return funcList.isEmpty() ? null : funcList.get(0);
    }

    public boolean supportChildLock(String pid) {
        // Checks the product profile for the child-lock function.
        return EndpointProfileTools.supportFunction(EndpointProfileTools.profileInfoByPid(pid), DashboardProviderSensor.FUNC_CHILDLOCK);
    }

    /**
     * 1 while the child lock is on; 0 otherwise, also when no state is cached yet.
     */
    public Integer cacheStatusChildLock(String endpointId) {
        Integer childLock = cacheStatus(endpointId, DashboardProviderSensor.FUNC_CHILDLOCK);
        return childLock == null ? 0 : childLock;
    }

    public Integer cacheStatusPwr(String endpointId) {
        // Null when no pwr value is cached, unlike cacheStatusChildLock, which maps that case to
        // 0.
        return cacheStatus(endpointId, "pwr");
    }
}
