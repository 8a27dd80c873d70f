/*
 * Lists scenes with an execute control per row, whose look follows each scene's latest execution
 * state. Callers push states through the two notifyDataSetChanged overloads, which store them by
 * scene id in a map that getView reads. Success states are dropped again after
 * SCENE_COMPLETED_DELAY_IN_MS so the row returns to its idle icon. getView also asks the scene
 * database whether a scene has commands, to decide whether its execute control is shown and
 * clickable.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.DBSceneHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.executer.SceneExecuteStatus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class SceneFragmentListAdapter extends ArrayAdapter<BLSceneInfo> {
    private final WeakReference<Context> mReference;
    /**
     * Maps scene id to the last reported execution state. A scene with no entry reads as null and
     * falls to the final else branch in getView.
     */
    private HashMap<String, String> mSceneExcStatusMap = new HashMap<>();
    private OnExecViewClickListener    mOnExecViewClickListener;
    private DBSceneHelper              mSceneDBHelper;
    private int                        mLRPadding;
    private int                        mTBPadding;

    public static final int SCENE_COMPLETED_DELAY_IN_MS = 3000;

    public SceneFragmentListAdapter(Context context, List<BLSceneInfo> data, DBSceneHelper dbSceneHelper) {
        super(context, 0, data);
        mReference = new WeakReference<>(context);
        mSceneDBHelper = dbSceneHelper;
        // Paddings are converted from dp once: 15 for left and right, 10 for top and bottom.
        mLRPadding = BLConvertUtils.dip2px(context,15);
        mTBPadding = BLConvertUtils.dip2px(context,10);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Views are looked up only when a row is first inflated, and the holder rides on the
        // view's tag for reuse.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mReference.get()).inflate(2131558954, parent, false);

            viewHolder.mProgressBar = (ProgressBar) convertView.findViewById(2131363144);
            viewHolder.mRlContent = (RelativeLayout) convertView.findViewById(2131363238);
            viewHolder.mIvSelect = (ImageView) convertView.findViewById(2131362670);
            viewHolder.mIvIcon = (ImageView) convertView.findViewById(2131362620);
            viewHolder.mTvName = (TextView) convertView.findViewById(2131363994);
            viewHolder.mIvExecuteStatus = (ImageView) convertView.findViewById(2131362600);
            viewHolder.mRlExecute = (RelativeLayout) convertView.findViewById(2131363248);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        // Inner rows get half the vertical padding on each side, so two neighbours add up to one
        // full gap. With 10 dp, the first row has 10 on top and 5 below, middle rows have 5 and 5,
        // and the last row has 5 and 10.
        convertView.setPadding(mLRPadding,( position == 0 )?mTBPadding:mTBPadding/2,mLRPadding,( position == getCount()-1 )?mTBPadding:mTBPadding/2);
        viewHolder.mTvName.setText(getItem(position).getFriendlyName());
        BLImageLoader.load(getContext(), getItem(position).getIcon()).placeholder(2131755502).into(viewHolder.mIvIcon);

        // Read once per bind. The click handler below captures this value, so its isExecuting flag
        // reflects the state at bind time.
        final String executeState = mSceneExcStatusMap.get(getItem(position).getSceneId());

        if (SceneExecuteStatus.isRunning(executeState)) {
            viewHolder.mProgressBar.setVisibility(View.VISIBLE);
            viewHolder.mIvExecuteStatus.setVisibility(View.GONE);
        } else if(SceneExecuteStatus.isSuccess(executeState)){
            viewHolder.mProgressBar.setVisibility(View.GONE);
            viewHolder.mIvExecuteStatus.setVisibility(View.VISIBLE);
            viewHolder.mIvExecuteStatus.setImageResource(2131755523);
        } else {
            viewHolder.mProgressBar.setVisibility(View.GONE);
            viewHolder.mIvExecuteStatus.setVisibility(View.VISIBLE);
            viewHolder.mIvExecuteStatus.setImageResource(2131755525);
        }

        // Rows bound before setOnExecViewClickListener is called get no click handler until they
        // bind again.
        if(mOnExecViewClickListener!=null) {
            viewHolder.mRlExecute.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    mOnExecViewClickListener.onClick(getItem(position), SceneExecuteStatus.isRunning(executeState));
                }
            });
        }

        viewHolder.mIvSelect.setVisibility(View.GONE);
        viewHolder.mRlExecute.setVisibility(View.VISIBLE);

        // While a scene is running, the progress bar branch above governs. Otherwise, a scene with
        // no stored device commands has its status icon made invisible (keeping its space) and its
        // execute area made unclickable.
        if (!SceneExecuteStatus.isRunning(executeState)) {
            List<SceneDevItemInfo> sceneDevItemInfos = mSceneDBHelper.sceneDevCmdListList(getItem(position).getSceneId());
            if (sceneDevItemInfos != null && sceneDevItemInfos.size() > 0) {
                viewHolder.mIvExecuteStatus.setVisibility(View.VISIBLE);
                viewHolder.mRlExecute.setClickable(true);
            } else {
                viewHolder.mIvExecuteStatus.setVisibility(View.INVISIBLE);
                viewHolder.mRlExecute.setClickable(false);
            }
        }
        return convertView;
    }

    /**
     * Records one scene's state and refreshes at once. A success also schedules a main-thread
     * check after 3000 ms that clears the entry only if it still reads success, so a run started
     * in the meantime keeps its running state.
     */
    public void notifyDataSetChanged(final String sceneInfoId, String state) {
        mSceneExcStatusMap.put(sceneInfoId, state);
        if(SceneExecuteStatus.isSuccess(state)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void run() {
                    if (SceneExecuteStatus.isSuccess(mSceneExcStatusMap.get(sceneInfoId))) {
                        mSceneExcStatusMap.remove(sceneInfoId);
                        notifyDataSetChanged();
                    }
                }
            },SCENE_COMPLETED_DELAY_IN_MS);
        }
        super.notifyDataSetChanged();
    }

    public void setOnExecViewClickListener(OnExecViewClickListener onExecViewClickListener) {
        mOnExecViewClickListener = onExecViewClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataSetChanged(HashMap<String, SceneExecuteTaskInfo> sceneExcResultMap) {
        // Applies a batch of results keyed by scene id, where each success schedules its own 3000
        // ms removal, then refreshes once.
        for (String key : sceneExcResultMap.keySet()) {
            String state = sceneExcResultMap.get(key).getResult();
            mSceneExcStatusMap.put(key,state);
            if(SceneExecuteStatus.isSuccess(state)) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSceneExcStatusMap.remove(key);
                        notifyDataSetChanged();
                    }
                },SCENE_COMPLETED_DELAY_IN_MS);
            }
        }
        super.notifyDataSetChanged();
    }

    /**
     * Receives the scene and whether it was running when its row was last bound.
     */
    public interface OnExecViewClickListener {

        void onClick(BLSceneInfo sceneInfo, boolean isExecuting);
    }

    public class ViewHolder {

        ProgressBar mProgressBar;
        RelativeLayout mRlContent;
        ImageView mIvSelect;
        ImageView mIvIcon;
        TextView mTvName;
        ImageView mIvExecuteStatus;
        RelativeLayout mRlExecute;
    }

}
