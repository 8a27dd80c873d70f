/*
 * Draws one sensor widget per id through Sensor2x2RemoteViews, and subclasses change only
 * updateWidget, so every path below redraws with their own views. onUpdate starts the shared
 * SensorStatusQueryTask with WidgetTimerManager and then redraws the given ids. A data refresh
 * broadcast redraws the one id it carries. Deleting a widget drops the device functions saved for
 * its id in SensorDeviceFuncSP.
 */
package cn.com.broadlink.unify.app.widget.component.sensor;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import cn.com.broadlink.unify.app.widget.BaseAppWidgetProvider;
import cn.com.broadlink.unify.app.widget.WidgetTimerManager;
import cn.com.broadlink.unify.app.widget.common.AppWidgetAttribute;
import cn.com.broadlink.unify.app.widget.common.WidgetConstants;

/**
 * The 2x2 sensor widget: readings of one sensor, polled by SensorStatusQueryTask, which asks for a
 * redraw with ACTION_DATA_REFRESH.
 */
public class WidgetSensor2x2Provider extends BaseAppWidgetProvider {

    public void updateWidget(Context context, int appWidgetId) {
        Sensor2x2RemoteViews.getInstance().updateWidget(context, appWidgetId);
    }

    /**
     * DEVICE and ROOM are the attributes listed here, and supportAttribute must answer true for
     * exactly these two to stay in step with this array.
     */
    @Override
    public AppWidgetAttribute[] attribute() {
        return new AppWidgetAttribute[]{AppWidgetAttribute.DEVICE, AppWidgetAttribute.ROOM};
    }

    @Override
    public boolean supportAttribute(AppWidgetAttribute attribute) {
        return AppWidgetAttribute.DEVICE == attribute || AppWidgetAttribute.ROOM == attribute;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base provider sees every broadcast before the refresh check. An intent without the
        // id extra gets INVALID_APPWIDGET_ID and causes no redraw.
        super.onReceive(context, intent);
        if (ACTION_DATA_REFRESH.equalsIgnoreCase(intent.getAction())) {
            int appWidgetId = intent.getIntExtra(WidgetConstants.INTENT_WIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                updateWidget(context, appWidgetId);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Polling is started on each update, before the redraw of the given ids.
        WidgetTimerManager.getInstance().startWork(SensorStatusQueryTask.getInstance());
        widgetAttributeUpdate(context, appWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Saved functions are removed per deleted id, so none outlives its widget.
        for (int appWidgetId : appWidgetIds) {
            SensorDeviceFuncSP.getInstance().deleteDeviceFunc(appWidgetId);
        }
    }

    @Override
    public void widgetAttributeUpdate(Context context, int[] appWidgetIds) {
        // Invalid ids are skipped rather than handed to the remote views.
        for (int appWidgetId : appWidgetIds) {
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                updateWidget(context, appWidgetId);
            }
        }
    }
}
