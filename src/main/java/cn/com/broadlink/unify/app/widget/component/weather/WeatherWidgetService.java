/*
 * Gives the host a list factory for the weather widget whose id arrives in the intent built by
 * WeatherDeviceListRemoteViews.initDeviceView.
 */
package cn.com.broadlink.unify.app.widget.component.weather;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

public class WeatherWidgetService extends RemoteViewsService {

    private WeatherDeviceListRemoteViewsFactory mSceneListRemoteViewsFactory;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The default 0 equals AppWidgetManager.INVALID_APPWIDGET_ID, so a missing extra skips the
        // preload below.
        int widgetId = intent.getIntExtra("INTENT_WIDGET_ID", 0);
        BLLogUtils.i("WeatherWidgetService widgetId:" + widgetId);
        mSceneListRemoteViewsFactory = new WeatherDeviceListRemoteViewsFactory(getApplicationContext(), widgetId);
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            // Loads the devices now so the first getViewAt already has data.
            mSceneListRemoteViewsFactory.initData();
        }
        return mSceneListRemoteViewsFactory;
    }
}
