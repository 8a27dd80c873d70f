/*
 * Contract shared by the dashboard providers: whether a product has a dashboard, which functions
 * it shows, which status query to send, and how to turn the reply into a DashboardShowStatus,
 * which may be null.
 */
package cn.com.broadlink.unify.app.main.common.dashboard;

import android.content.Context;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;

import java.util.HashMap;
import java.util.List;

public abstract class IDashboardProvider {

    HashMap<String, DashboardShowStatus> mDidDashboardStatus = new HashMap<>();

    public abstract boolean supportDashboard(String productId);

    public abstract List<String> dashboardFunc(String productId);

    public abstract BLStdControlParam getQueryStatusParam(String productId);

    public abstract DashboardShowStatus parseStatus(Context context, String productId, BLStdData info);
}
