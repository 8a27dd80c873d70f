/*
 * Gives the widget host a scene-list factory bound to the widget id carried in the
 * "INTENT_WIDGET_ID" extra.
 */
package cn.com.broadlink.unify.app.widget.component.scene;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

public class SceneWidgetService extends RemoteViewsService {

    private SceneListRemoteViewsFactory mSceneListRemoteViewsFactory;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        int widgetId = intent.getIntExtra("INTENT_WIDGET_ID", AppWidgetManager.INVALID_APPWIDGET_ID);
        BLLogUtils.i("SceneWidgetService widgetId:" + widgetId);
        mSceneListRemoteViewsFactory = new SceneListRemoteViewsFactory(getApplicationContext(), widgetId);
        // A missing extra falls back to INVALID_APPWIDGET_ID and the factory then starts empty. A
        // first load happens only for a real id; later loads come through onDataSetChanged.
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            mSceneListRemoteViewsFactory.initData();
        }
        return mSceneListRemoteViewsFactory;
    }

}
