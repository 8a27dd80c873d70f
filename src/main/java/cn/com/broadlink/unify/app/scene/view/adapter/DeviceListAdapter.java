/*
 * Backs a device list that shows the first list's devices, then, when the second list is
 * non-empty, a header row followed by the second list's devices. The five-argument constructor and
 * notifyDataSetChanged(List, List) build the same row order: first list, a blank BLEndpointInfo as
 * the header, then the second list, with mDivideIndex holding the header's position.
 * getItemViewType turns that index into a row type and layoutId picks the layout for it.
 * onBindViewHolder fills each device row's icon, name and state text, and adds the room name when
 * mRoomId is "ID_ALL_DEVICE".
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends BLBaseRecyclerAdapter<BLEndpointInfo> {

    public static final  int    TYPE_VALID   = 1;
    public static final  int    TYPE_TITLE   = 2;
    public static final  int    TYPE_INVALID = 3;
    /**
     * Position of the header row, equal to the size of the first list. It stays -1 with the
     * two-argument constructor, so every row is TYPE_VALID.
     */
    private              int    mDivideIndex = -1;
    /**
     * Only the value "ID_ALL_DEVICE" makes rows show their room name. It stays null with the
     * two-argument constructor.
     */
    private              String mRoomId;
    private              BLRoomDataManager mRoomDataManger;
    private Context mContext;

    public DeviceListAdapter(Context context, List<BLEndpointInfo> beans) {
        super(beans);
        mContext = context;
    }

    public DeviceListAdapter(Context context, List<BLEndpointInfo> beans, List<BLEndpointInfo> mBLDevInvalidInfoList, String roomId, BLRoomDataManager dataManager) {
        super(beans);
        mContext = context;
        // Taken before the header and the second list are appended, so it is exactly the header's
        // position.
        mDivideIndex = beans.size();
        mRoomId = roomId;
        mRoomDataManger = dataManager;

        if (mBLDevInvalidInfoList != null && !mBLDevInvalidInfoList.isEmpty()) {
            // Blank placeholder for the header row. Its data is never read, because
            // onBindViewHolder only sets the title text for TYPE_TITLE.
            mBeans.add(new BLEndpointInfo());
            mBeans.addAll(mBLDevInvalidInfoList);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 3 first-list items and 2 second-list items give rows 0–2 TYPE_VALID, row 3
        // TYPE_TITLE and rows 4–5 TYPE_INVALID. If the second list was empty, no header was added,
        // so no position reaches mDivideIndex and every row is TYPE_VALID.
        return (position >= mDivideIndex && mDivideIndex != -1) ? (position == mDivideIndex ? TYPE_TITLE : TYPE_INVALID) : TYPE_VALID;
    }

    @Override
    public int layoutId(int viewType) {
        // Both device row types share one layout. An unknown type falls through with 0.
        int layoutId = 0;
        switch (viewType) {
            case TYPE_VALID:
            case TYPE_INVALID:
                layoutId = R.layout.item_ir_device_staus;
                break;
            case TYPE_TITLE:
                layoutId = R.layout.item_adddevice_title;
                break;
            default:
                break;
        }
        return layoutId;
    }

    public void notifyDataSetChanged(List<BLEndpointInfo> beans, List<BLEndpointInfo> mBLDevInvalidInfoList) {
        // Copies the first list into a new ArrayList, so the appended header and second list never
        // go into the caller's list.
        mBeans = new ArrayList<>(beans);
        // Uses the same rule as the constructor and is set before anything is appended.
        mDivideIndex = beans.size();

        if (mBLDevInvalidInfoList != null && !mBLDevInvalidInfoList.isEmpty()) {
            mBeans.add(new BLEndpointInfo());
            mBeans.addAll(mBLDevInvalidInfoList);
        }

        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int viewType = getItemViewType(position);
        if (viewType != TYPE_TITLE) {
            ImageView mIvAdd = holder.itemView.findViewById(R.id.iv_icon);
            BLImageLoader.load(mContext, getItem(position).getIcon()).into(mIvAdd);
            holder.setText(R.id.tv_dev_name, getItem(position).getFriendlyName());
            // The helper's state code picks the text: 4 gives the lan_dev_no_bind string, 3 the
            // dev_offline string, and any other value the dev_online string.
            int state = BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(getItem(position));
            String stateInfo;
            if (state == 4) {
                stateInfo = BLMultiResourceFactory.text(R.string.lan_dev_no_bind);
            } else if (state == 3) {
                stateInfo = BLMultiResourceFactory.text(R.string.dev_offline);
            } else {
                stateInfo = BLMultiResourceFactory.text(R.string.dev_online);
            }

            // mRoomDataManger is read only in this branch, so it is needed only when mRoomId is
            // "ID_ALL_DEVICE".
            if (!TextUtils.isEmpty(mRoomId) && mRoomId.equals("ID_ALL_DEVICE")) {
                BLRoomInfo roomInfo = mRoomDataManger.roomInfo(getItem(position).getRoomId());
                if (roomInfo != null) {
                    holder.setVisible(R.id.tv_room_name, true);
                    holder.setText(R.id.tv_room_name,roomInfo.getName());
                    // With a room name shown, the state is prefixed with " | " to follow it.
                    // Without one, the state stands alone.
                    holder.setText(R.id.tv_dev_scene_state, " | " + stateInfo);
                } else {
                    holder.setVisible(R.id.tv_room_name, false);
                    holder.setText(R.id.tv_dev_scene_state, stateInfo);
                }
            } else {
                holder.setVisible(R.id.tv_room_name, false);
                holder.setText(R.id.tv_dev_scene_state, stateInfo);
            }
            RelativeLayout detailView = holder.get(R.id.rl_content);
            // Only the background selector differs between the two device row types.
            switch (viewType) {
                case TYPE_VALID:
                    detailView.setBackgroundResource(R.drawable.dialog_list_divide_button_white_selector);
                    break;
                case TYPE_INVALID:
                    detailView.setBackgroundResource(R.drawable.dialog_list_divide_white_button_selector);
                    break;
                default:
                    break;
            }
        } else {
            // The header row only gets the fixed group title in tv_dev_name.
            holder.setText(R.id.tv_dev_name, BLMultiResourceFactory.text(R.string.eldto_group_exec_sub_lan_device));
        }
    }
}
