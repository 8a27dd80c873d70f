/*
 * Widget provider for the single-device widget: draws each widget from its stored device and
 * starts the shared status polling. onUpdate registers SingleDeviceStatusQueryTask with
 * WidgetTimerManager and then renders every given id, while a broadcast with the force-refresh
 * action runs the same task at once through WidgetStatusQueryExecuter. Rendering takes the first
 * device row stored for a widget id and hands its endpoint, null if it is not in the database, to
 * WidgetSingleDeviceRemoteViews. Only the DEVICE attribute is declared and accepted, and
 * widgetAttributeUpdate re-renders the given ids.
 */
package cn.com.broadlink.unify.app.widget.component.single_device;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.widget.BaseAppWidgetProvider;
import cn.com.broadlink.unify.app.widget.WidgetStatusQueryExecuter;
import cn.com.broadlink.unify.app.widget.WidgetTimerManager;
import cn.com.broadlink.unify.app.widget.common.AppWidgetAttribute;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.List;

/**
 * Description :  表示单一设备的小部件容器
 */
public class WidgetSingleDeviceProvider extends BaseAppWidgetProvider {

    private static final String TAG = WidgetSingleDeviceProvider.class.getSimpleName();

    /**
     * A widget with no stored device row is left as drawn; any exception while loading or drawing
     * is logged and the other ids still get rendered.
     */
    private void defaultAppWidget(Context context, DBEndpointHelper dbEndpointHelper, int appWidgetId) {
        try {
            List<WidgetDeviceInfo> widgetDeviceInfoList = DBWidgetHelper.getInstance().widgetDeviceList(appWidgetId);
            if (widgetDeviceInfoList.isEmpty()) {
                // 数据异常，暂不处理
                return;
            }

            String deviceDid = widgetDeviceInfoList.get(0).getDeviceDid();
            BLEndpointInfo endpointInfo = dbEndpointHelper.endpointInfo(deviceDid);
            WidgetSingleDeviceRemoteViews.getInstance().updateWidget(context, appWidgetId, endpointInfo);
        } catch (Exception e) {
            BLLogUtils.e(TAG, e.getMessage(), e);
        }
    }

    private void refreshWidgetStatus() {
        // Runs the polling task immediately instead of waiting for the timer.
        WidgetStatusQueryExecuter.Instance().runNow(SingleDeviceStatusQueryTask.getInstance());
    }

    @Override
    public AppWidgetAttribute[] attribute() {
        return new AppWidgetAttribute[]{AppWidgetAttribute.DEVICE};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Base handling runs first; only the force-refresh action gets extra work here.
        super.onReceive(context, intent);
        String action = intent.getAction();

        BLLogUtils.i(TAG ,  "AppWidgetProvider - onReceive");

        if ("cn.com.broadlink.widget.ACTION_FORCE_REFRESH_STATUS".equals(action)) {
            refreshWidgetStatus();
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Polling is started before the first render, so status values follow the device layout
        // drawn below.
        WidgetTimerManager.getInstance().startWork(SingleDeviceStatusQueryTask.getInstance());
        updateWidget(context , appWidgetIds);
    }

    @Override
    public boolean supportAttribute(AppWidgetAttribute attribute) {
        return AppWidgetAttribute.DEVICE == attribute;
    }

    public void updateWidget(Context context , int ids[]){

        BLLogUtils.i(TAG +  "AppWidgetProvider - onUpdate");

        if (ids != null) {
            // One database helper is shared by all ids in this pass.
            DBEndpointHelper dbEndpointHelper = new DBEndpointHelper(AppDBHelper.class);
            for (int appWidgetId : ids) {
                // 0 is AppWidgetManager.INVALID_APPWIDGET_ID, so such entries are skipped.
                if (appWidgetId != 0) {
                    BLLogUtils.e(TAG ,  "AppWidgetProvider - onUpdate , id : " + appWidgetId);
                    this.defaultAppWidget(context, dbEndpointHelper, appWidgetId);
                }
            }
        }
    }

    @Override
    public void widgetAttributeUpdate(Context context, int[]appWidgetIds){
        updateWidget(context , appWidgetIds);
    }
}
