/*
 * Common AppWidgetProvider logic for the scene list widgets. onUpdate rebuilds each widget's
 * RemoteViews through the subclass's BaseSceneRemoteViews, then asks the list views to reload.
 * onReceive handles two custom broadcasts: a data refresh for one scene reloads only the widgets
 * showing it, and a list item click hands the scene id to WidgetSceneExecute. Subclasses supply
 * the remote views singleton and the list view id used for reload notifications.
 */
package cn.com.broadlink.unify.app.widget.component.scene;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import cn.com.broadlink.tool.libs.common.tools.BLArrayUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.widget.BaseAppWidgetProvider;
import cn.com.broadlink.unify.app.widget.common.AppWidgetAttribute;
import cn.com.broadlink.unify.app.widget.common.WidgetConstants;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSceneWidgetProvider extends BaseAppWidgetProvider {

    public abstract BaseSceneRemoteViews baseWidgetRemoteViews();

    public abstract int viewId();

    @Override
    public AppWidgetAttribute[] attribute() {
        // Declares SCENE and FAMILY, so supportAttribute returns true only for these two.
        return new AppWidgetAttribute[]{
                AppWidgetAttribute.SCENE, AppWidgetAttribute.FAMILY
        };
    }

    @Override
    public boolean supportAttribute(AppWidgetAttribute appWidgetAttribute) {
        AppWidgetAttribute[] attributes = attribute();
        for (AppWidgetAttribute attribute : attributes) {
            if (attribute == appWidgetAttribute) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (appWidgetIds != null) {
            for (int appWidgetId : appWidgetIds) {
                // Id 0 is skipped when building views, but the whole array is still passed to
                // widgetAttributeUpdate below.
                if (appWidgetId != 0) {
                    baseWidgetRemoteViews().initRemote(context, appWidgetId);
                }
            }
            // The notification comes after the pushes, so each given widget's list re-requests its
            // items once per update call.
            widgetAttributeUpdate(context, appWidgetIds);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        //系统刷新控制，没场景了（数据发生改变的场景）
        if ("cn.com.broadlink.widget.ACTION_DATA_REFRESH".equalsIgnoreCase(intent.getAction())) {
            // A refresh broadcast without a scene id is ignored.
            String      sceneId = intent.getStringExtra(WidgetConstants.INTENT_SCENE_ID);
            if (sceneId != null) {
                final List<WidgetDeviceInfo> widgetDeviceInfos = DBWidgetHelper.getInstance().sceneWidgetList(sceneId);
                if (!widgetDeviceInfos.isEmpty()){
                    // Stored records can name widgets no longer registered for this provider, so
                    // only ids found in getAppWidgetProviderIds are kept; for example, records for
                    // 12 and 15 with only 15 registered notify only 15.
                    int[]        allAppWidgetProviderIds = getAppWidgetProviderIds(context);
                    List<Integer> widgetIds              = new ArrayList<>();
                    for (int i = 0; i < widgetDeviceInfos.size(); i++) {
                        int appWidgetId = widgetDeviceInfos.get(i)
                                                           .getAppWidgetId();
                        if (BLArrayUtils.inArray(allAppWidgetProviderIds, appWidgetId)) {
                            widgetIds.add(appWidgetId);
                        }
                    }
                    if (!widgetIds.isEmpty()) {
                        //只更新相同的场景
                        BLLogUtils.i("onReceive:" + getClass() + "widgetIds:" + JSON.toJSONString(widgetIds));
                        AppWidgetManager manager = AppWidgetManager.getInstance(context);
                        // Only the list data is invalidated; the header and click template set by
                        // initRemote stay as they were.
                        manager.notifyAppWidgetViewDataChanged(BLArrayUtils.toArray(widgetIds), viewId());
                    }
                }
            }
        } else if ("cn.com.broadlink.widget.ACTION_CLICK".equalsIgnoreCase(intent.getAction())) {
            // The scene id comes from the fill-in intent that SceneItemRemoteView sets on each
            // item, merged into the template that BaseSceneRemoteViews registers.
            String      sceneId = intent.getStringExtra(WidgetConstants.INTENT_SCENE_ID);

            if (sceneId != null) {
                WidgetSceneExecute.getInstance().control(context,sceneId);
            }
        }
    }

    @Override
    public void deleteDBScene(String appWidgetId) {
        super.deleteDBScene(appWidgetId);
    }

    @Override
    public void widgetAttributeUpdate(Context context, int[] appWidgetIds) {
        // Tells the list view of each given widget to fetch its data again.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.notifyAppWidgetViewDataChanged(appWidgetIds, viewId());
    }
}
