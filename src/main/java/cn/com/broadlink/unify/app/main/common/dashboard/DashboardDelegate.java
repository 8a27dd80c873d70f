/*
 * Combines the power-switch and sensor dashboard providers behind one provider. A product is
 * supported if either provider supports it. For function lists and status parsing, the power
 * provider wins whenever it supports the product, and the sensor provider is used otherwise.
 */
package cn.com.broadlink.unify.app.main.common.dashboard;

import android.content.Context;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;

import java.util.List;

public class DashboardDelegate extends IDashboardProvider {

    private DashboardProviderPwr     mDashboardProviderPwr     = DashboardProviderPwr.getInstance();
    private DashboardProviderSensor  mDashboardProviderSensor  = DashboardProviderSensor.getInstance();

    @Override
    public boolean supportDashboard(String productId) {
        return mDashboardProviderPwr.supportDashboard(productId)
                || mDashboardProviderSensor.supportDashboard(productId);
    }

    @Override
    public List<String> dashboardFunc(String productId) {
        // Checked first, so a product that matches both providers is always handled as a power
        // switch.
        if (mDashboardProviderPwr.supportDashboard(productId)) {
            return mDashboardProviderPwr.dashboardFunc(productId);
        }
        return mDashboardProviderSensor.dashboardFunc(productId);
    }

    /**
     * Returns the shared device-status query for every product, without consulting either
     * provider's own query.
     */
    @Override
    public BLStdControlParam getQueryStatusParam(String productId) {
        return EndpointControlDataUtils.queryDeviceStatus();
    }

    @Override
    public DashboardShowStatus parseStatus(Context context, String productId, BLStdData info) {
       if (mDashboardProviderPwr.supportDashboard(productId)){
           return mDashboardProviderPwr.parseStatus(context, productId, info);
       }
        return  mDashboardProviderSensor.parseStatus(context, productId, info);
    }
}
