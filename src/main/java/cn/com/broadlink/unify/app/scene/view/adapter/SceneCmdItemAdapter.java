/*
 * Backs a ListView of a scene's commands, with one row per SceneDevItemInfo showing the room and
 * device name, the command name and its delay. getView reuses rows through a ViewHolder kept in
 * the view's tag. It reads names through weakly held endpoint and room data managers and wires the
 * delete, detail and delay controls to three listeners that receive the row position. The activity
 * is also held weakly and is used to inflate new rows.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.BLSceneContentInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.lang.ref.WeakReference;
import java.util.List;

public class SceneCmdItemAdapter extends BaseAdapter {
    /**
     * Read live by getCount and getItem, so the owner calls notifyDataSetChanged after changing
     * it.
     */
    private List<SceneDevItemInfo> beans;
    private OnDetailClickListener mOnDetalClickListener;
    private OnDelClickListener    mOnDelClickListener;
    private OnDelayClickListener  mOnDealyClickListener;

    /**
     * Held weakly, so the adapter doesn't keep the activity alive. It must still be reachable
     * whenever a new row is inflated.
     */
    private final WeakReference<Activity> mReference;

    /**
     * When this manager is no longer reachable, getView only sets the divider and skips the names,
     * command text and listeners.
     */
    protected WeakReference<BLEndpointDataManager> mEndpointDataManager;
    protected WeakReference<BLRoomDataManager>     mRoomDataManager;

    public SceneCmdItemAdapter(Activity activity, List<SceneDevItemInfo> infos, BLEndpointDataManager endpointDataManager, BLRoomDataManager roomDataManager) {
        beans = infos;
        mReference = new WeakReference<>(activity);
        mEndpointDataManager = new WeakReference<>(endpointDataManager);
        mRoomDataManager = new WeakReference<>(roomDataManager);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public SceneDevItemInfo getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are plain positions, so an item's id changes when rows are moved or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated and its views are looked up once. A recycled row brings its
        // ViewHolder back from the tag.
        if (convertView == null) {
            convertView = mReference.get().getLayoutInflater().inflate(R.layout.item_scene_device_list, parent, false);
            holder = new ViewHolder();
            holder.mIVDelete = convertView.findViewById(R.id.img_del);
            holder.mTVName = convertView.findViewById(R.id.tv_dev_name);
            holder.mTVState = convertView.findViewById(R.id.tv_dev_state);
            holder.mIVDrag = convertView.findViewById(R.id.img_drag);
            holder.mTVDelay = convertView.findViewById(R.id.tv_delay_time);
            holder.mLine = convertView.findViewById(R.id.dialog_divide);
            holder.mRlDetail = convertView.findViewById(R.id.rl_detail);
            holder.mIvDelay = convertView.findViewById(R.id.img_delay);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The last row hides its divider but keeps its space, because INVISIBLE is used rather
        // than GONE.
        if (position != getCount() - 1) {
            holder.mLine.setVisibility(View.VISIBLE);
        } else {
            holder.mLine.setVisibility(View.INVISIBLE);
        }

        SceneDevItemInfo info = getItem(position);

        if (mEndpointDataManager.get() != null) {
            String extersAid = info.executeDid();
            BLEndpointInfo deviceInfos = mEndpointDataManager.get().endpointInfo(extersAid);

            // If no endpoint matches, the name text is cleared.
            if (deviceInfos != null) {
                // A room name that is found is followed by a space, giving "room device".
                BLRoomInfo roomInfo = mRoomDataManager.get().roomInfo(deviceInfos.getRoomId());
                String roomName = "";
                if (roomInfo != null) {
                    roomName = roomInfo.getName() + " ";
                }
                holder.mTVName.setText(roomName + deviceInfos.getFriendlyName());
            } else {
                holder.mTVName.setText("");
            }

            BLSceneContentInfo contentInfo = info.getContentInfo();

            // A missing content info clears the command text and hides the delay, so a recycled
            // row keeps none of its earlier values.
            if (contentInfo != null) {
                holder.mTVState.setText(contentInfo.getName());

                if (contentInfo.getDelay() > 0) {
                    holder.mTVDelay.setVisibility(View.VISIBLE);
                    holder.mTVDelay.setText(getDelayStr(contentInfo.getDelay()));
                } else {
                    holder.mTVDelay.setVisibility(View.GONE);
                }
            } else {
                holder.mTVDelay.setVisibility(View.GONE);
                holder.mTVState.setText("");
            }

            // New listeners are set on each bind, so a recycled row reports its current position.
            // Each one checks its listener field at click time, so a listener set later still
            // takes effect.
            holder.mIVDelete.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    if (mOnDelClickListener != null) {
                        mOnDelClickListener.onClick(position);
                    }
                }
            });
            holder.mRlDetail.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    if (mOnDetalClickListener != null) {
                        mOnDetalClickListener.onClick(position);
                    }
                }
            });
            holder.mIvDelay.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    if (mOnDealyClickListener != null) {
                        mOnDealyClickListener.onClick(position);
                    }
                }
            });
        }
        return convertView;
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        mOnDelClickListener = onDelClickListener;
    }

    public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
        mOnDetalClickListener = onDetailClickListener;
    }

    public void setOnDelayClickListener(OnDelayClickListener onDelayClickListener) {
        mOnDealyClickListener = onDelayClickListener;
    }

    private String getDelayStr(int delay) {

        // Example: 125000 ms gives minute 2 and second 5000, so the minutes-and-seconds text with
        // "5.0". 120000 gives the minutes-only text. 1500 gives minute 0 and the seconds text with
        // "1.5".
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

    /**
     * Views of one row, found once when the row is inflated and reused each time it is recycled.
     */
    public class ViewHolder {
        ImageView mIVDelete;
        TextView  mTVName;
        TextView  mTVState;
        ImageView mIVDrag;
        TextView  mTVDelay;
        View      mLine;
        RelativeLayout    mRlDetail;
        ImageView         mIvDelay;
    }

    /**
     * The three listener interfaces have the same shape: each receives the position of the row
     * whose control was tapped.
     */
    public interface OnDelClickListener {
        void onClick(int pos);
    }

    public interface OnDelayClickListener {
        void onClick(int pos);
    }

    public interface OnDetailClickListener {
        void onClick(int pos);
    }
}
