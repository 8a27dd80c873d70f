/*
 * Completes widget setup for a chosen device. Only endpoints whose product id equals one fixed
 * string can be picked. Saving stores the link from widget to endpoint, draws the widget and
 * returns the widget id to the host.
 */
package cn.com.broadlink.unify.app.widget.activity;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViews;

import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.widget.component.vtbtn.WidgetVTBtnRemoteViews;
import cn.com.broadlink.unify.app.widget.db.BLWidgetVTBtnDBHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

public class WidgetVTBtnSelectDeviceActivity extends WidgetCreateSelectDeviceActivity {
    @Override
    public boolean canChoose(BLEndpointInfo endpointInfo) {
        return endpointInfo.getProductId().equals("00000000000000000000000079110100");
    }

    @Override
    public void saveData(BLEndpointInfo endpointInfo) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
        RemoteViews loadingViews = new RemoteViews(getPackageName(), R.layout.widget_device_state_remote_layout);
        // A bare widget_device_state_remote_layout is pushed first, before the link is stored and
        // the device views are drawn.
        widgetManager.updateAppWidget(mAppWidgetId, loadingViews);
        BLWidgetVTBtnDBHelper.getInstance().setWidgetDevice(mAppWidgetId, endpointInfo.getEndpointId());
        WidgetVTBtnRemoteViews.getInstance().updateWidget(this, mAppWidgetId, endpointInfo);
        // The host keeps the new widget only on RESULT_OK carrying EXTRA_APPWIDGET_ID. finish then
        // closes the picker.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(RESULT_OK, resultValue);
        finish();
    }
}
