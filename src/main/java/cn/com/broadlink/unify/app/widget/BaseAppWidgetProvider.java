/*
 * Shared base for home-screen widget providers. It turns broadcast actions into page launches,
 * database deletes and view refreshes, and registers itself with AppWidgetAttributeAdapter on
 * every update. onReceive first lets AppWidgetProvider handle the standard widget broadcasts, then
 * compares the custom actions without regard to case. The delete and attribute-update actions end
 * in the subclass's widgetAttributeUpdate, called with all ids of this provider class.
 * ACTION_WAKE_UP reruns onUpdate, which is how a provider enters the adapter's map without a
 * system update.
 */
package cn.com.broadlink.unify.app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.device.activity.DeviceShortcutActivity;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;

import com.alibaba.fastjson.JSON;

public abstract class BaseAppWidgetProvider extends AppWidgetProvider implements IAppWidgetAttribute {

    /**
     * These strings must match the actions set by BaseWidgetRemoteViews and
     * AppWidgetAttributeAdapter, which address their intents to the provider class.
     */
    public static final String ACTION_JUMP_DEVICE_MAIN_PAGE      = "cn.com.broadlink.widget.ACTION_JUMP_DEVICE_MAIN_PAGE";
    public static final String ACTION_JUMP_SCENE_LIST_PAGE       = "cn.com.broadlink.widget.ACTION_JUMP_SCENE_LIST_PAGE";
    public static final String ACTION_CLICK                      = "cn.com.broadlink.widget.ACTION_CLICK";
    public static final String ACTION_DATA_REFRESH               = "cn.com.broadlink.widget.ACTION_DATA_REFRESH";
    public static final String ACTION_DELETE_DEVICE              = "cn.com.broadlink.widget.ACTION_DELETE_DEVICE";
    public static final String ACTION_DELETE_SCENE               = "cn.com.broadlink.widget.ACTION_DELETE_SCENE";
    public static final String ACTION_FORCE_REFRESH_STATUS       = "cn.com.broadlink.widget.ACTION_FORCE_REFRESH_STATUS";
    public static final String ACTION_WAKE_UP                    = "cn.com.broadlink.widget.ACTION_WAKE_UP";
    public static final String ACTION_DEVICE_ATTRIBUTE_UPDATE    = "cn.com.broadlink.widget.ACTION_DEVICE_ATTRIBUTE_UPDATE";


    /**
     * Returns the ids of every placed widget of the concrete subclass, since getClass() is the
     * runtime type; the array may be empty.
     */
    public int[] getAppWidgetProviderIds(Context context) {
        ComponentName thisWidget = new ComponentName(context, getClass());
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        return appWidgetManager.getAppWidgetIds(thisWidget);
    }


    public void deleteDBDevice(String deviceId) {
        DBWidgetHelper.getInstance().deleteDelete(deviceId);
    }

    public void deleteDBScene(String sceneId) {
        DBWidgetHelper.getInstance().deleteScene(sceneId);
    }

    /**
     * Called with the ids the system reports as removed, so their stored rows are dropped.
     */
    public void onWidgetDelete(int[] appWidgetIdArray) {
        DBWidgetHelper.getInstance().deleteWidget(appWidgetIdArray);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The super call sends standard widget broadcasts such as update and deleted on to
        // onUpdate and onDeleted before the custom checks below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        BLLogUtils.i("BLAppWidgetProvider onReceive:" + this.getClass().getSimpleName() + ":" + action);
        if (ACTION_JUMP_DEVICE_MAIN_PAGE.equalsIgnoreCase(action)) {
            // These extra keys must match the ones written by BaseWidgetRemoteViews and
            // AppWidgetAttributeAdapter.
            String deviceId = intent.getStringExtra("INTENT_DEVICE_DID");
            String id = intent.getStringExtra("INTENT_FAMILY_ID");
            jumpToDeviceMainPage(context, id, deviceId);
        } else if (ACTION_JUMP_SCENE_LIST_PAGE.equalsIgnoreCase(action)) {
            String id = intent.getStringExtra("INTENT_FAMILY_ID");
            jumpToSceneListPage(context, ACTION_JUMP_SCENE_LIST_PAGE, id);
        } else if (ACTION_DELETE_DEVICE.equalsIgnoreCase(action)) {
            String deviceId = intent.getStringExtra("INTENT_DEVICE_DID");
            // The row is removed before the refresh, so widgetAttributeUpdate no longer sees the
            // deleted device; the scene branch follows the same order.
            deleteDBDevice(deviceId);
            int[] appWidgetProviderIds = getAppWidgetProviderIds(context);
            widgetAttributeUpdate(context, appWidgetProviderIds);
        } else if (ACTION_DELETE_SCENE.equalsIgnoreCase(action)) {
            String sceneId = intent.getStringExtra("INTENT_SCENE_ID");
            deleteDBScene(sceneId);
            int[] appWidgetProviderIds = getAppWidgetProviderIds(context);
            widgetAttributeUpdate(context, appWidgetProviderIds);
        } else if (ACTION_WAKE_UP.equalsIgnoreCase(action)) {
            int[] appWidgetProviderIds = getAppWidgetProviderIds(context);
            BLLogUtils.i("BLAppWidgetProvider AppWidgetProviderIds:" +
                    JSON.toJSONString(appWidgetProviderIds));
            // Follows the same path as a system update, so the provider registers with the adapter
            // and calls SystemBroadcastReceiver.register.
            onUpdate(context, AppWidgetManager.getInstance(context), appWidgetProviderIds);
        } else if (ACTION_DEVICE_ATTRIBUTE_UPDATE.equalsIgnoreCase(action)) {
            int[] appWidgetProviderIds = getAppWidgetProviderIds(context);
            widgetAttributeUpdate(context, appWidgetProviderIds);
        }
    }

    private void register(Context context) {
        SystemBroadcastReceiver.register();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        onWidgetDelete(appWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        //注册设备属性更新
        AppWidgetAttributeAdapter.getInstance().registerAppWidgetAttribute(this);
        // Runs on every update, so both registrations repeat. The adapter keys its map by class
        // name, so a repeat replaces the entry rather than adding one.
        register(context);
    }

    public abstract void widgetAttributeUpdate(Context context, int[] appWidgetIdArray);


    public void jumpToDeviceMainPage(Context context, String familyId, String deviceId) {
        BLLogUtils.i("BaseAppWidgetProvider deviceId:" + deviceId);
        // Started from a receiver context, so FLAG_ACTIVITY_NEW_TASK is needed; CLEAR_TOP closes
        // activities above an existing instance of the shortcut activity.
        Intent i = new Intent(context, DeviceShortcutActivity.class);
        i.putExtra("INTENT_SHORTCUT_FID", familyId);
        i.putExtra("INTENT_SHORTCUT_DID", deviceId);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }


    public void jumpToSceneListPage(Context context, String action, String familyId) {
        Intent intent = new Intent(context, DeviceShortcutActivity.class);
        intent.putExtra("INTENT_SHORTCUT_FID", familyId);
        // The action is the only thing that sets this launch apart from the device launch, which
        // sets no action.
        intent.setAction(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public Class<?> appProvider() {
        return this.getClass();
    }
}
