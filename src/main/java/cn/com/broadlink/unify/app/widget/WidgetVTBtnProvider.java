/*
 * Home-screen widget provider that binds each widget id to a device stored in
 * BLWidgetVTBtnDBHelper and redraws the widget from that device's endpoint record. onUpdate
 * delegates to widgetAttributeUpdate, which for each non-zero id reads the bound device id, looks
 * up its BLEndpointInfo and passes it to WidgetVTBtnRemoteViews. onDeleted and deleteDBDevice
 * remove stored bindings, by widget id or by device id respectively.
 */
package cn.com.broadlink.unify.app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.widget.common.AppWidgetAttribute;
import cn.com.broadlink.unify.app.widget.component.vtbtn.WidgetVTBtnRemoteViews;
import cn.com.broadlink.unify.app.widget.db.BLWidgetVTBtnDBHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

public class WidgetVTBtnProvider extends BaseAppWidgetProvider {

    private static final String TAG = "AppWidgetProvider";

    private void defaultAppWidget(Context context, DBEndpointHelper dbEndpointHelper, int appWidgetId) {
        // The catch covers a single widget id, so an exception while updating one widget is logged
        // and the loop moves on to the next.
        try {
            String deviceId = BLWidgetVTBtnDBHelper.getInstance().getWidgetDevice(appWidgetId);
            // A widget with no bound device is left untouched.
            if (!TextUtils.isEmpty(deviceId)) {
                BLEndpointInfo endpointInfo = dbEndpointHelper.endpointInfo(deviceId);
                WidgetVTBtnRemoteViews.getInstance().updateWidget(context, appWidgetId, endpointInfo);
            }
        } catch (Exception e) {
            BLLogUtils.e(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        BLLogUtils.e(TAG, "AppWidgetProvider - onDeleted");

        if (appWidgetIds != null) {
            // Drops the id-to-device bindings, so later updates find no device for these ids.
            BLWidgetVTBtnDBHelper.getInstance().removeWidgetDevice(appWidgetIds);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        BLLogUtils.e(TAG, "AppWidgetProvider - onUpdate");

        widgetAttributeUpdate(context, appWidgetIds);
    }

    @Override
    public boolean supportAttribute(AppWidgetAttribute attribute) {
        // Only the DEVICE attribute is handled, matching what attribute() returns.
        return AppWidgetAttribute.DEVICE == attribute;
    }

    @Override
    public void widgetAttributeUpdate(Context context, int[] appWidgetIds) {
        if (appWidgetIds != null) {
            // One endpoint helper is created per call and shared by every widget id in the array.
            DBEndpointHelper dbEndpointHelper = new DBEndpointHelper(AppDBHelper.class);
            for (int appWidgetId : appWidgetIds) {
                if (appWidgetId != 0) {

                    BLLogUtils.e(TAG, "AppWidgetProvider - onUpdate , id : " + appWidgetId);

                    defaultAppWidget(context, dbEndpointHelper, appWidgetId);
                }
            }
        }
    }

    @Override
    public void deleteDBDevice(String deviceId) {
        BLWidgetVTBtnDBHelper.getInstance().deleteDeviceId(deviceId);
    }

    @Override
    public AppWidgetAttribute[] attribute() {
        return new AppWidgetAttribute[]{AppWidgetAttribute.DEVICE};
    }

}
