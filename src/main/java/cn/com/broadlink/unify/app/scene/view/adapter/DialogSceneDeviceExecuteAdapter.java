/*
 * Shows the steps of a scene while it runs: each row names the target device with its room, the
 * command, any delay and a status icon. notifyExecuteChanged stores the latest
 * SceneExecuteTaskInfo and rebinds, and getExecuteStatus maps each row to its step result from
 * that info. A waiting step with a delay shows a loading icon and starts a timer through
 * delayExecuteTask, which keeps one timer at a time. When the timer fires, the row's position goes
 * into mDelayCompletePosition and the list rebinds, so that row switches to its state icon.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.DBRoomHelper;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.BLSceneContentInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DialogSceneDeviceExecuteAdapter extends BLBaseRecyclerAdapter<SceneDevItemInfo> {

    /**
     * Latest progress report. It is null until notifyExecuteChanged is first called, and while it
     * is null every row shows no status.
     */
    private       SceneExecuteTaskInfo     mExecuteTaskInfo;
    /**
     * The pending delay timer, if any. Starting a timer for a different row disposes it.
     */
    private       Disposable               mDisposable;
    /**
     * Row whose delay timer has fired. While that row's step is still waiting, it shows the state
     * icon instead of the loading icon.
     */
    private       int                      mDelayCompletePosition = -1;
    /**
     * Row the current timer was started for, so rebinding that same row doesn't restart the timer.
     */
    private       int                      mDelayPendingPosition  = -1;
    private final DBEndpointHelper         mEndpointDBHelper      = new DBEndpointHelper(AppDBHelper.class);
    private final DBRoomHelper             mRoomDBHelper          = new DBRoomHelper(AppDBHelper.class);

    public DialogSceneDeviceExecuteAdapter(List<SceneDevItemInfo> objects) {
        super(objects, R.layout.item_scene_device);
    }

    public void notifyExecuteChanged(SceneExecuteTaskInfo sceneExecuteTaskInfo) {
        mExecuteTaskInfo = sceneExecuteTaskInfo;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        SceneDevItemInfo itemInfo = getItem(position);

        String extersAid = itemInfo.executeDid();

        String devName = "";
        String roomName = "";
        // Looked up on every bind. An unknown device id leaves both names empty, so the row text
        // becomes a single space.
        BLEndpointInfo deviceInfos = mEndpointDBHelper.endpointInfo(extersAid);
        if (deviceInfos != null) {
            devName = deviceInfos.getFriendlyName();
            BLRoomInfo roomInfo = mRoomDBHelper.roomInfo(deviceInfos.getRoomId());
            if (roomInfo != null) {
                roomName = roomInfo.getName();
            }
        }
        holder.setText(R.id.tv_dev_name, roomName + " " + devName);

        BLSceneContentInfo contentInfo = itemInfo.getContentInfo();
        if (contentInfo != null) {
            holder.setText(R.id.tv_content, contentInfo.getName());

            // The delay is in milliseconds, matching getDelayStr's divisions and the timer's
            // TimeUnit.MILLISECONDS.
            if (contentInfo.getDelay() > 0) {
                holder.setVisible(R.id.tv_delay_time, View.VISIBLE);
                holder.setText(R.id.tv_delay_time, getDelayStr(contentInfo.getDelay()));
            } else {
                holder.setVisible(R.id.tv_delay_time, View.GONE);
            }
        }

        String executeStatus = getExecuteStatus(position);

        // With no status yet, the refresh, state and loading icons are all hidden.
        if (TextUtils.isEmpty(executeStatus)) {
            holder.setVisible(R.id.img_refresh, false);
            holder.setVisible(R.id.img_state, false);
            holder.setVisible(R.id.img_load, false);
        } else {
            holder.setVisible(R.id.img_refresh, true);
            if ("waiting".equalsIgnoreCase(executeStatus)) {
                if (contentInfo != null && contentInfo.getDelay() > 0 && mDelayCompletePosition != position) {
                    holder.setVisible(R.id.img_state, false);
                    holder.setVisible(R.id.img_load, true);
                    holder.setImageResource(R.id.img_load, R.mipmap.common_loading);
                    // A bind of this row keeps its timer if one is already pending for it.
                    delayExecuteTask(position, contentInfo.getDelay());
                } else {
                    holder.setVisible(R.id.img_state, true);
                    holder.setVisible(R.id.img_load, false);
                }
            } else {
                holder.setVisible(R.id.img_state, false);
                holder.setVisible(R.id.img_load, true);
                if ("success".equalsIgnoreCase(executeStatus)) {
                    holder.setImageResource(R.id.img_load, R.mipmap.scene_execute_success);
                } else if ("fail".equalsIgnoreCase(executeStatus)) {
                    holder.setImageResource(R.id.img_load, R.mipmap.scene_execute_fail);
                }
            }
        }
    }

    private String getExecuteStatus(int position) {
        if (mExecuteTaskInfo != null) {
            // An overall success marks every row as success, whatever the per-step details say.
            // getResult() is dereferenced directly, so it must not be null.
            if (mExecuteTaskInfo.getResult().equalsIgnoreCase("success")) {
                return "success";
            }

            // Rows beyond the detail list get no status. Example: details [success, waiting,
            // waiting] give row 0 "success" and row 1 "waiting", while row 2 gets null because row
            // 1 is still waiting.
            if (mExecuteTaskInfo.getDetail() != null && position < mExecuteTaskInfo.getDetail().size()) {
                if (position == 0) {
                    return mExecuteTaskInfo.getDetail().get(position).getResult();
                }

                // a step's status is only shown once the previous step is no longer waiting
                if (!mExecuteTaskInfo.getDetail().get(position - 1).getResult().equalsIgnoreCase("waiting")) {
                    return mExecuteTaskInfo.getDetail().get(position).getResult();
                }
            }
        }

        return null;
    }

    private void delayExecuteTask(final int position, long delay) {
        // Only one timer lives at a time. A live timer for the same row is kept; one for a
        // different row is cancelled and replaced.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            if (mDelayPendingPosition == position) {
                return;
            }
            mDisposable.dispose();
            mDisposable = null;
        }
        mDelayPendingPosition = position;
        // Waits delay milliseconds on the io scheduler and delivers the position on the main
        // thread, where the adapter's fields are set and the rebind is requested.
        mDisposable = Observable.just(position).delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer executeTaskInfo) {
                        setDelayCompletePosition(DialogSceneDeviceExecuteAdapter.this, executeTaskInfo);
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Static setter that the timer callback uses to record the finished row on the given adapter.
     */
    public static void setDelayCompletePosition(DialogSceneDeviceExecuteAdapter sceneDeviceListAdapter, int delayCompletePosition) {
        sceneDeviceListAdapter.mDelayCompletePosition = delayCompletePosition;
    }

    private String getDelayStr(int delay) {

        // Example: 90500 gives minute 1 and second 30500, so the minutes-and-seconds text with
        // "30.5". 60000 gives the minutes-only text. 45000 gives minute 0 and the seconds text
        // with "45.0", since String.valueOf prints a float with at least one decimal.
        int minute = delay / 60 / 1000;
        float second = delay - minute * 1000 * 60;

        if (minute > 0) {
            if (second > 0) {
                return BLMultiResourceFactory.text(R.string.eldto_group_delay_min_sec, minute, String.valueOf(second / 1000));
            } else {
                return BLMultiResourceFactory.text(R.string.eldto_group_delay_min, minute);
            }
        } else {
            return BLMultiResourceFactory.text(R.string.eldto_group_delay_s, String.valueOf(second / 1000));
        }
    }
}
