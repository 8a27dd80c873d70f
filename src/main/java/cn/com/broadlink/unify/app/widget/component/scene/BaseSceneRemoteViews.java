/*
 * Builds the RemoteViews for a scene list widget and pushes it for one widget id. Subclasses
 * supply the layout, the list view id, the header click view id and the background. getRemoteView
 * wires the list to SceneWidgetService and fills the header from the family of the widget's first
 * stored record. It also sets a broadcast template that each list item completes with its scene
 * id. initRemote is the public entry point.
 */
package cn.com.broadlink.unify.app.widget.component.scene;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.app.widget.BaseWidgetRemoteViews;
import cn.com.broadlink.unify.app.widget.common.WidgetConstants;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.DBFamilyHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

import java.util.List;

public abstract class BaseSceneRemoteViews extends BaseWidgetRemoteViews {
    /**
     * Created once per instance; both subclasses shown are singletons, so each widget size keeps
     * one helper.
     */
    private DBFamilyHelper mDBFamilyHelper = new DBFamilyHelper(AppDBHelper.class);

    public BaseSceneRemoteViews() {}

    private RemoteViews getRemoteView(Context context, int appWidgetId) {

        int listViewResId = listViewResId();

        RemoteViews updateViews = new RemoteViews(context.getPackageName(), layoutResId());

        initBgView(context, updateViews);

        Intent svcIntent = new Intent(context, SceneWidgetService.class);
        svcIntent.putExtra(WidgetConstants.INTENT_WIDGET_ID, appWidgetId);

        //设置唯一性（始终起作用 ，不然所有的都一样）
        svcIntent.setData(Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME)));
        // The data URI embeds the widget id extra, so Intent.filterEquals differs per widget and
        // Android binds a separate list factory for each one instead of sharing one.
        updateViews.setRemoteAdapter(listViewResId,
                                     svcIntent);

        List<WidgetDeviceInfo> widgetDeviceList = DBWidgetHelper.getInstance().widgetDeviceList(appWidgetId);
        // With no stored records, the header text and its click are left as the layout defines
        // them; only the first record's family is used.
        if (!widgetDeviceList.isEmpty()) {
            String familyId = widgetDeviceList.get(0)
                                              .getFamilyId();

            BLFamilyInfo family = mDBFamilyHelper.getFamily(familyId);
            if (family != null) {
                // header family name
                updateViews.setTextViewText(2131363994,
                                            family.getName());
                updateViews.setTextColor(2131363994,
                                         context.getColor(2131100768));
                updateViews.setOnClickPendingIntent(jumpSceneListViewId(),
                                                    getIntentSceneListPage(context,
                                                                           appWidgetId,
                                                                           family.getFamilyId()));
            }
        }

        // This action string must match the one BaseSceneWidgetProvider.onReceive checks for a
        // click.
        Intent clickIntent = new Intent(context, appWidgetProviderClass());
        clickIntent.setAction("cn.com.broadlink.widget.ACTION_CLICK");
        // With request code 0 and FLAG_UPDATE_CURRENT, all widgets of one provider class share a
        // single PendingIntent, and the scene id arrives through each item's fill-in intent;
        // FLAG_MUTABLE lets those fill-in extras be merged.
        final PendingIntent clickPendingIntentTemplate = PendingIntent.getBroadcast(context, 0, clickIntent,
                                                                                    PendingIntent.FLAG_UPDATE_CURRENT
                                                                                            | PendingIntent.FLAG_MUTABLE);
        updateViews.setPendingIntentTemplate(listViewResId, clickPendingIntentTemplate);

        return updateViews;
    }

    public abstract int listViewResId();

    public abstract int jumpSceneListViewId();

    public abstract int layoutResId();

    public abstract void initBgView(Context context, RemoteViews updateViews);

    public void initRemote(Context context, int appWidgetId) {
        pushUpdate(context, appWidgetId, getRemoteView(context, appWidgetId));
    }
}
