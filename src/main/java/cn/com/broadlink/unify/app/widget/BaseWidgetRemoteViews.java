/*
 * Helps subclasses build click actions and push RemoteViews for the single provider class named by
 * appWidgetProviderClass. The PendingIntents are broadcasts back to that provider, carrying the
 * jump action and ids, which BaseAppWidgetProvider.onReceive turns into an activity launch.
 */
package cn.com.broadlink.unify.app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

public abstract class BaseWidgetRemoteViews {

    protected static String TAG = "BaseWidgetRemoteViews";


    public PendingIntent getIntentDeviceMainPage(Context context, int requestCode, String familyId, String deviceId) {
        BLLogUtils.i("BaseAppWidgetProvider getIntentDeviceMainPage:" + deviceId);
        Intent i = new Intent(context, appWidgetProviderClass());
        i.setAction(BaseAppWidgetProvider.ACTION_JUMP_DEVICE_MAIN_PAGE);
        i.putExtra("INTENT_FAMILY_ID", familyId);
        i.putExtra("INTENT_DEVICE_DID", deviceId);
        // Intents that differ only in extras count as the same PendingIntent, so each widget
        // passes its id as the request code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    /**
     * The same request-code rule applies here. With FLAG_UPDATE_CURRENT, a matching PendingIntent
     * that already exists takes these new extras.
     */
    public PendingIntent getIntentSceneListPage(Context context, int requestCode, String familyId) {
        Intent i = new Intent(context, appWidgetProviderClass());
        i.setAction(BaseAppWidgetProvider.ACTION_JUMP_SCENE_LIST_PAGE);
        i.putExtra("INTENT_FAMILY_ID", familyId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    public abstract Class<?> appWidgetProviderClass();


    /**
     * An invalid id pushes the same views to every widget of the provider class; a real id updates
     * only that one widget.
     */
    public void pushUpdate(Context context, int widgetId, RemoteViews remoteViews) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        } else {
            appWidgetManager.updateAppWidget(new ComponentName(context, appWidgetProviderClass()), remoteViews);
        }
    }
}
