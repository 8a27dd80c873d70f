/*
 * Receives broadcasts for the weather device-list widget. onUpdate starts the periodic weather
 * query and redraws each widget. widgetAttributeUpdate redraws the given widgets and tells their
 * lists to reload. onReceive turns a row tap into navigation to that device's main page. attribute
 * lists family, device and temperature, and supportAttribute reports whether a given attribute is
 * one of them.
 */
package cn.com.broadlink.unify.app.widget.component.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.widget.BaseAppWidgetProvider;
import cn.com.broadlink.unify.app.widget.WidgetTimerManager;
import cn.com.broadlink.unify.app.widget.common.AppWidgetAttribute;

public class WidgetWeatherDeviceProvider extends BaseAppWidgetProvider {

    @Override
    public AppWidgetAttribute[] attribute() {
        return new AppWidgetAttribute[]{AppWidgetAttribute.FAMILY, AppWidgetAttribute.DEVICE, AppWidgetAttribute.TEMP};
    }

    @Override
    public boolean supportAttribute(AppWidgetAttribute appWidgetAttribute) {
        AppWidgetAttribute[] widgetAttributes = this.attribute();
        for (AppWidgetAttribute each : widgetAttributes) {
            if (each == appWidgetAttribute) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void widgetAttributeUpdate(Context context, int[] appWidgetIds) {
        for (int id : appWidgetIds) {
            if (id != AppWidgetManager.INVALID_APPWIDGET_ID) {
                WeatherDeviceListRemoteViews.getInstance().updateWidget(context, id);
            }
        }
        // updateWidget only redraws the top-level layout; this call makes each list factory's
        // onDataSetChanged re-read its devices.
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetIds, R.id.lv_device);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs first so the base class still handles the standard widget broadcasts.
        super.onReceive(context, intent);
        // Matches the template action case-insensitively; both extras come from the tapped row's
        // fill-in intent.
        if ("cn.com.broadlink.widget.ACTION_CLICK".equalsIgnoreCase(intent.getAction())) {
            String deviceDid = intent.getStringExtra("INTENT_DEVICE_DID");
            String familyId = intent.getStringExtra("INTENT_FAMILY_ID");
            jumpToDeviceMainPage(context, familyId, deviceDid);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Starts the periodic weather refresh through the shared timer.
        WidgetTimerManager.getInstance().startWork(WeatherQueryTask.getInstance());

        for (int id : appWidgetIds) {
            // Ids are not filtered here because updateWidget itself returns early for an invalid
            // id.
            WeatherDeviceListRemoteViews.getInstance().updateWidget(context, id);
        }
    }
}
