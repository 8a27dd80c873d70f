/*
 * Creates a widget that controls a single device, and any endpoint may be chosen. Saving stores a
 * WidgetDeviceInfo built with 1 as its first value, linking the widget id to the device. It then
 * draws the widget at once from the endpoint data, schedules a status query 800 ms later, and
 * returns RESULT_OK with the widget id. Devices the dashboard provider supports get the
 * background-run tip first.
 */
package cn.com.broadlink.unify.app.widget.activity;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Handler;

import cn.com.broadlink.unify.app.main.common.dashboard.DashboardProviderPwr;
import cn.com.broadlink.unify.app.widget.WidgetStatusQueryExecuter;
import cn.com.broadlink.unify.app.widget.component.single_device.SingleDeviceStatusQueryTask;
import cn.com.broadlink.unify.app.widget.component.single_device.WidgetSingleDeviceRemoteViews;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

/**
 * @Description 单控
 */
public class WidgetSingleDeviceActivity extends WidgetCreateSelectDeviceActivity {

    private void createWidget(BLEndpointInfo endpointInfo) {
        WidgetDeviceInfo widgetDeviceInfo = new WidgetDeviceInfo(1, mAppWidgetId, endpointInfo.getFamilyId());
        widgetDeviceInfo.setDeviceDid(endpointInfo.getEndpointId());
        DBWidgetHelper.getInstance().installWidgetDevice(widgetDeviceInfo);
        WidgetSingleDeviceRemoteViews.getInstance().updateWidget(this, mAppWidgetId, endpointInfo);
        // The query is posted to this thread's looper and runs after finish has been called, so
        // the screen closes without waiting for it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WidgetStatusQueryExecuter.Instance().runNow(SingleDeviceStatusQueryTask.getInstance());
            }
        }, 800);

        Intent intent = new Intent();
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    @Override
    public boolean canChoose(BLEndpointInfo endpointInfo) {
        return true;
    }

    @Override
    public void saveData(BLEndpointInfo endpointInfo) {
        // Dashboard support only decides whether the tip is shown first; the widget is created
        // either way.
        boolean supportIfttt = DashboardProviderPwr.getInstance().supportDashboard(endpointInfo.getProductId());
        if (supportIfttt) {
            new AppBackgroundRunTip().show(this, () -> createWidget(endpointInfo));
        } else {
            createWidget(endpointInfo);
        }
    }


}
