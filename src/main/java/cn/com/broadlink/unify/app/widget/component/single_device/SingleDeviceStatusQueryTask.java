/*
 * Polls the status of each single-device widget and pushes the result into its widget view. run
 * walks the stored single-device widget rows, skips ids the AppWidgetManager no longer has
 * provider info for, resolves each widget's endpoint from the database and starts one background
 * query per widget. Each query registers the device with the SDK, reads its power value if the
 * product supports the dashboard, works out an online value, stores both in the shared
 * WidgetSingleDeviceStatusBuffer and redraws only when the buffer hands back a status. One
 * instance is shared through getInstance, and intervalTime reports the refresh frequency kept by
 * WidgetRefreshFreqManager.
 */
package cn.com.broadlink.unify.app.widget.component.single_device;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.main.common.dashboard.DashboardProviderPwr;
import cn.com.broadlink.unify.app.main.common.dashboard.DashboardShowStatus;
import cn.com.broadlink.unify.app.widget.WidgetSubDeviceOnlineStatusHelper;
import cn.com.broadlink.unify.app.widget.common.WidgetDeviceInit;
import cn.com.broadlink.unify.app.widget.common.WidgetRefreshFreqManager;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.app.widget.task.IWidgetStatusQueryTask;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Description : 单一设备的状态轮询任务，负责查询设备状态
 */
public class SingleDeviceStatusQueryTask implements IWidgetStatusQueryTask {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * partly built instance.
     */
    private static volatile SingleDeviceStatusQueryTask mInstance;

    private SingleDeviceStatusQueryTask() {
    }

    private void asyncQueryDeviceStatus(final int appWidgetId, final BLEndpointInfo endpointInfo) {
        // The blocking query runs on the io scheduler; the callable returns endpointInfo rather
        // than null because RxJava 2 turns a null from fromCallable into an error. The emitted
        // value is ignored and failures are only logged, so a failed query leaves the widget
        // showing its last drawn state.
        Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                queryDeviceStatus(appWidgetId, endpointInfo);
                return endpointInfo;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
        }, throwable -> BLLogUtils.i("SingleDeviceStatusQueryTask query failed appWidgetId:" + appWidgetId + " " + throwable));
    }

    /**
     * Takes the device did from the first widget-device row of this widget id and loads that
     * endpoint; no rows, no stored endpoint or any exception all yield null, which makes run skip
     * the widget.
     */
    private BLEndpointInfo deviceInfo(int appWidgetId) {
        DBEndpointHelper dbEndpointHelper = new DBEndpointHelper(AppDBHelper.class);
        try {
            List<WidgetDeviceInfo> widgetDeviceInfoList = DBWidgetHelper.getInstance().widgetDeviceList(appWidgetId);
            if (!widgetDeviceInfoList.isEmpty()) {
                String deviceDid = widgetDeviceInfoList.get(0).getDeviceDid();
                BLEndpointInfo endpointInfo = dbEndpointHelper.endpointInfo(deviceDid);
                if (endpointInfo != null) {
                    return endpointInfo;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static SingleDeviceStatusQueryTask getInstance() {
        // First check avoids locking once the instance exists; the second, inside the lock, stops
        // two threads that both saw null from creating two instances.
        if (mInstance == null) {
            synchronized (SingleDeviceStatusQueryTask.class) {
                if (mInstance == null) {
                    mInstance = new SingleDeviceStatusQueryTask();
                }
            }
        }
        return mInstance;
    }

    private void queryDeviceStatus(final int appWidgetId, final BLEndpointInfo endpointInfo) {
        BLLogUtils.i(new StringBuilder().append("SingleDeviceWidgetStatusService appWidgetId:").append(appWidgetId).append(" name:").append(endpointInfo.getFriendlyName()).toString());
        // The device must be known to the SDK before the control call below, and the returned
        // device is also what the online lookup queries.
        BLDNADevice dnaDevice = WidgetDeviceInit.addToSDK(endpointInfo);

        Integer pwrValue = null;
        // Every path replaces this starting value: a query status of -3 sets 3, and otherwise the
        // helper's result is used.
        int online = 2;
        final StatusWidgetSingleDevice statusWidget;

        // Only dashboard-supported products get a power query; for all others pwrValue stays null,
        // so the buffer stores no power reading.
        boolean isSuportedDevice = DashboardProviderPwr.getInstance().supportDashboard(endpointInfo.getProductId());
        if (isSuportedDevice) {
            BLStdControlParam queryParam = DashboardProviderPwr.getInstance().getQueryStatusParam(endpointInfo.getProductId());
            BLStdControlResult queryResult = BLEndpointSDKHelper.dnaCtrl(endpointInfo, queryParam);
            if (queryResult != null && queryResult.succeed()) {
                DashboardShowStatus dashboardShowStatus = DashboardProviderPwr.getInstance().parseStatus(BLAppUtils.getApp(), endpointInfo.getProductId(), queryResult.getData());
                if (dashboardShowStatus != null) {
                    pwrValue = dashboardShowStatus.getFuncVal();
                }
            } else if (queryResult != null && queryResult.getStatus() == -3) {
                online = 3;
            }
        }

        if (online != 3) {
            online = WidgetSubDeviceOnlineStatusHelper.getInstance().queryStatus(dnaDevice);
        }

        // Example: a supported product whose query succeeds with a parsed function value of 1
        // stores pwr 1 plus the helper's online value; a null return from the buffer means nothing
        // is redrawn.
        statusWidget = WidgetSingleDeviceStatusBuffer.getInstance().saveWidgetStatus(appWidgetId, pwrValue, online);
        if (statusWidget != null) {
            WidgetSingleDeviceRemoteViews.getInstance().updateWidgetStatus(BLAppUtils.getApp(), appWidgetId, endpointInfo, statusWidget);
        }
    }

    @Override
    public int intervalTime() {
        return WidgetRefreshFreqManager.getInstance().getRefreshFreq();
    }

    @Override
    public void run() {
        // Widgets removed from the home screen can still have rows here, hence the provider-info
        // check before any device work.
        List<WidgetDeviceInfo> widgetDeviceInfoList = DBWidgetHelper.getInstance().querySingDeviceWidget();

        for (WidgetDeviceInfo widgetDeviceInfo : widgetDeviceInfoList) {
            AppWidgetProviderInfo appWidgetInfo =
                    AppWidgetManager.getInstance(BLAppUtils.getApp()).getAppWidgetInfo(widgetDeviceInfo.getAppWidgetId());
            if (appWidgetInfo == null) {
                continue;
            }
            BLEndpointInfo endpointInfo = deviceInfo(widgetDeviceInfo.getAppWidgetId());
            if (endpointInfo != null) {
                // One async query per widget, so a slow or unreachable device does not hold up the
                // others.
                asyncQueryDeviceStatus(widgetDeviceInfo.getAppWidgetId(), endpointInfo);
            }
        }
    }
}
