/*
 * Dashboard provider for products whose profile lists the power interface. It reports support from
 * the product profile, always exposes that single function, and turns a status reply into a switch
 * icon plus a child-lock flag. It is a lazily created singleton that keeps no per-device state, so
 * all callers share one instance.
 */
package cn.com.broadlink.unify.app.main.common.dashboard;

import android.content.Context;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;

import java.util.ArrayList;
import java.util.List;

public class DashboardProviderPwr extends IDashboardProvider {

    private static volatile DashboardProviderPwr            mInstance;

    public  static final String                             FUNC_PWR           = "pwr";

    private DashboardProviderPwr(){
    }

    /**
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * threads that skip the lock.
     */
    public static DashboardProviderPwr getInstance() {
        if (mInstance == null) {
            synchronized (DashboardProviderPwr.class) {
                if (mInstance == null) {
                    mInstance = new DashboardProviderPwr();
                }
            }
        }
        return mInstance;
    }

    @Override
    public boolean supportDashboard(String productId) {
        return supportFunction(productId, FUNC_PWR);
    }

    @Override
    public List<String> dashboardFunc(String productId) {
        ArrayList<String> list = new ArrayList<>();
        list.add(FUNC_PWR);
        return list;
    }

    @Override
    public BLStdControlParam getQueryStatusParam(String productId) {
        return EndpointControlDataUtils.queryDeviceStatus();
    }

    /**
     * Returns null when the reply carries no power value, so callers can tell an unknown state
     * from off. The value is cast straight to int, so it must arrive as an Integer.
     */
    @Override
    public DashboardShowStatus parseStatus(Context context, String productId, BLStdData info) {
        Object val = EndpointControlDataUtils.checkOutItfValue(info, FUNC_PWR);
        if (val != null) {
            DashboardShowStatus status = new DashboardShowStatus();
            int funcVal = (int)val;
            // switch on / switch off drawable resources
            status.setIcon("drawable://" + (funcVal == 1 ? 2131231193 : 2131231192));
            status.setChildlock(isChildLock(info));
            status.setFuncVal(funcVal);
            return status;
        }

        return null;
    }

    /**
     * Scans the reply's parameter names for any that contain the child-lock text and reads the
     * first value at the same index, so params and vals must stay index-aligned. The first such
     * value equal to 1 means locked; any other value, an empty value list or a null reply means
     * unlocked.
     */
    private boolean isChildLock(BLStdData info) {
        if (info != null) {
            for (int i=0; i<info.getParams().size(); i++) {
                String param = info.getParams().get(i);
                if (param.contains("childlock")){
                    ArrayList<BLStdData.Value> value = info.getVals().get(i);
                    if (value != null && !value.isEmpty()) {
                        int funcVal = (int) value.get(0).getVal();
                        if (funcVal == 1) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only the first entry of the profile's suid list is checked; a missing profile or an empty
     * list means unsupported.
     */
    private boolean supportFunction(String productId, String func) {
        BLProductProfileInfo profileInfo = EndpointProfileTools.profileInfoByPid(productId);
        if (profileInfo != null && profileInfo.getSuids() != null && profileInfo.getSuids().size() > 0) {
            BLProductProfileInfo.SuidInfo suidInfo = profileInfo.getSuids().get(0);
            if (suidInfo.getIntfsList().contains(func)) {
                return true;
            }
        }
        return false;
    }
}
