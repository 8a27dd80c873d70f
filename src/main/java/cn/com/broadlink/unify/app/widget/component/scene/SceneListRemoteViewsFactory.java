/*
 * Supplies the rows of a scene-list collection widget. The host calls onDataSetChanged, which runs
 * initData to reload the scenes linked to one widget id from the widget database and the scene
 * database. getViewAt then builds one row per scene and passes in that scene's current execution
 * state from WidgetSceneStatusBuffer. A reload replaces the list as a whole, so getCount and
 * getViewAt read the same snapshot until the next reload.
 */
package cn.com.broadlink.unify.app.widget.component.scene;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.DBSceneHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import java.util.ArrayList;
import java.util.List;

public class SceneListRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {


    /**
     * Holds the rows in widget order. It starts empty, so getCount is 0 until initData runs.
     */
    private List<BLSceneInfo> mSceneInfoList = new ArrayList<>();

    private Context mContext;

    private int     mWidgetId;

    public SceneListRemoteViewsFactory(Context context, int widgetId){
        mContext = context;
        mWidgetId = widgetId;
    }

    @Override
    public int getCount() {
        return mSceneInfoList.size();
    }

    @Override
    public RemoteViews getViewAt(int i) {
        BLSceneInfo blSceneInfo = mSceneInfoList.get(i);
        if (blSceneInfo != null) {
            // The execution state is read again for each row, so a CONTROLLING, SUCCESS or FAIL
            // state set by WidgetSceneExecute appears on the next refresh of the list.
            return new SceneItemRemoteView().applyView(mContext, blSceneInfo, WidgetSceneStatusBuffer.getInstance().getSceneExecuteStatus(blSceneInfo.getSceneId()));
        }
        return null;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id; hasStableIds returns false, so the host does not expect
        // ids to match across reloads.
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Looks up each widget entry's scene by id and drops entries whose scene lookup returns null.
     * For example, 3 entries with one deleted scene give 2 rows. The result goes into a local list
     * first and is then swapped in.
     */
    public void initData(){
        DBSceneHelper dbSceneHelper = new DBSceneHelper(AppDBHelper.class);

        List<BLSceneInfo> sceneInfoList = new ArrayList<>();
        DBWidgetHelper dbWidgetHelper = DBWidgetHelper.getInstance();
        List<WidgetDeviceInfo> widgetDeviceInfoList = dbWidgetHelper.widgetDeviceList(mWidgetId);
        for (WidgetDeviceInfo widgetDeviceInfo : widgetDeviceInfoList) {
            BLSceneInfo sceneInfo = dbSceneHelper.getSceneInfoBySceneId(widgetDeviceInfo.getSceneID());
            if (sceneInfo != null) {
                sceneInfoList.add(sceneInfo);
            }
        }

        mSceneInfoList.clear();
        mSceneInfoList.addAll(sceneInfoList);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDataSetChanged() {
        // Runs on each data-set change request, so the rows follow changes to the widget's scene
        // selection.
        initData();
    }

    @Override
    public void onDestroy() {

    }
}
