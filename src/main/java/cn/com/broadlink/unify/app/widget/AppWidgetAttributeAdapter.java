/*
 * Keeps a map of registered widget providers and sends each of them refresh and delete requests as
 * explicit broadcasts. Providers register themselves, keyed by simple class name, so registering
 * the same class again replaces its entry. Each delete or change method walks the map, filters by
 * supportAttribute and sends an intent addressed to that provider's class, whose onReceive does
 * the work. notifyDataChangedAll is debounced: calls within one second collapse into one ALL
 * refresh on the main thread. wakeUpWidget instead uses a fixed class list, so it reaches
 * providers that have not registered.
 */
package cn.com.broadlink.unify.app.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.widget.common.AppWidgetAttribute;
import cn.com.broadlink.unify.app.widget.inject.AppWidgetProviderClasses;

import java.util.HashMap;

public class AppWidgetAttributeAdapter {

    /**
     * Entries are added when a provider's onUpdate runs; until then the delete and notify methods
     * find nothing to send to.
     */
    private HashMap<String, IAppWidgetAttribute> mAppWidgetAttributes = new HashMap<>();

    private static volatile AppWidgetAttributeAdapter mInstance;

    private AppWidgetAttributeAdapter() {
    }

    public static AppWidgetAttributeAdapter getInstance() {
        if (mInstance == null) {
            synchronized (AppWidgetAttributeAdapter.class) {
                if (mInstance == null) {
                    mInstance = new AppWidgetAttributeAdapter();
                }
            }
        }

        return mInstance;
    }

    private Runnable mNotifyDataChangedAllRun = new Runnable() {
        @Override
        public void run() {
            notifyDataChanged(AppWidgetAttribute.ALL);
        }
    };

    private Handler mHandler = new Handler(Looper.getMainLooper());


    private void notifyAppWidgetDeviceDelete(Class<?> cls, String deviceId) {
        Intent intent = new Intent(BLAppUtils.getApp(), cls);
        intent.setAction(BaseAppWidgetProvider.ACTION_DELETE_DEVICE);
        intent.putExtra("INTENT_DEVICE_DID", deviceId);
        BLAppUtils.getApp().sendBroadcast(intent);
    }

    private void notifyAppWidgetSceneDelete(Class<?> cls, String sceneId) {
        Intent intent = new Intent(BLAppUtils.getApp(), cls);
        intent.setAction(BaseAppWidgetProvider.ACTION_DELETE_SCENE);
        intent.putExtra("INTENT_SCENE_ID", sceneId);
        BLAppUtils.getApp().sendBroadcast(intent);
    }

    private void notifyAppWidgetUpdate(Class<?> cls) {
        Intent intent = new Intent(BLAppUtils.getApp(), cls);
        intent.setAction(BaseAppWidgetProvider.ACTION_DEVICE_ATTRIBUTE_UPDATE);
        BLAppUtils.getApp().sendBroadcast(intent);
    }

    public void deleteDevice(String deviceId) {
        for (IAppWidgetAttribute attribute : mAppWidgetAttributes.values()) {
            if (attribute.supportAttribute(AppWidgetAttribute.DEVICE)) {
                // The intent is addressed to the entry's runtime class, so only that provider's
                // onReceive gets it.
                notifyAppWidgetDeviceDelete(attribute.getClass(), deviceId);
            }
        }
    }

    public void deleteScene(String sceneId) {
        for (IAppWidgetAttribute attribute : mAppWidgetAttributes.values()) {
            if (attribute.supportAttribute(AppWidgetAttribute.SCENE)) {
                notifyAppWidgetSceneDelete(attribute.getClass(), sceneId);
            }
        }
    }

    public void notifyDataChanged(AppWidgetAttribute attribute) {
        for (IAppWidgetAttribute a : mAppWidgetAttributes.values()) {
            // ALL skips the supportAttribute filter, so every registered provider is asked to
            // refresh.
            if (attribute == AppWidgetAttribute.ALL || a.supportAttribute(attribute)) {
                notifyAppWidgetUpdate(a.getClass());
            }
        }
    }

    public void notifyDataChangedAll() {
        // Removing the pending run first restarts the 1000 ms wait on each call, so a burst of
        // calls gives one refresh, one second after the last call.
        mHandler.removeCallbacks(mNotifyDataChangedAllRun);
        mHandler.postDelayed(mNotifyDataChangedAllRun, 1000L);
    }

    public void registerAppWidgetAttribute(IAppWidgetAttribute attribute) {
        mAppWidgetAttributes.put(attribute.appProvider().getSimpleName(), attribute);
        BLLogUtils.i("registerAppWidgetAttribute:" + attribute.appProvider().getSimpleName() +
                " size:" + mAppWidgetAttributes.size());
    }

    public void wakeUpWidget(Context context) {
        // Each provider's ACTION_WAKE_UP handler calls onUpdate, which registers it in the map
        // above.
        for (Class<?> providerClass : AppWidgetProviderClasses.LIST) {
            Intent intent = new Intent(BLAppUtils.getApp(), providerClass);
            intent.setAction(BaseAppWidgetProvider.ACTION_WAKE_UP);
            context.sendBroadcast(intent);
        }
    }
}
