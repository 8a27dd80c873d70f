/*
 * Shows a RecyclerView list for picking devices by room, mixing room title rows and device rows in
 * one flat list. getItemViewType tells them apart by whether the item carries a device id.
 * onCreateViewHolder inflates the matching layout and the ViewHolder looks up only that layout's
 * views. Binding resolves room and device details through the room and endpoint managers passed
 * in. A check status of "1" marks the selected state. Clicks on either kind of row report the item
 * and its position to the listener set with setOnItemClickListener.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.scene.model.data.SceneOneKeySelectData;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

/**
 * 智能场景
 */
public class SceneOneKeySelectDevAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and the
     * ViewHolder constructor.
     */
    private static final int TITLE_VIEW_TYPE       = 1001;
    private static final int DATA_VIEW_TYPE        = 1002;

    private Context                    mContext;
    private List<SceneOneKeySelectData> mDatas;
    private OnItemClickListener        mOnItemClickListener;
    private BLRoomDataManager          mRoomDataManager;
    private BLEndpointDataManager      mEndpointDataManager;

    public SceneOneKeySelectDevAdapter(Context context, List<SceneOneKeySelectData> datas, BLRoomDataManager roomDataManager, BLEndpointDataManager endpointDataManager) {
        this.mContext = context;
        this.mDatas = datas;
        this.mRoomDataManager = roomDataManager;
        this.mEndpointDataManager = endpointDataManager;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Forwards to the typed overload. The cast holds because onCreateViewHolder only creates
        // this adapter's ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void  onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SceneOneKeySelectData data = mDatas.get(position);

        // Title rows only have the room name, check icon and outer layout looked up, so only those
        // are used here.
        if (getItemViewType(position) == TITLE_VIEW_TYPE){
            String roomId = data.getRoomId();
            // The room name comes from the room manager by id rather than from the list item
            // itself.
            BLRoomInfo roomInfo = mRoomDataManager.roomInfo(roomId);
            holder.roomName.setText(roomInfo.getName());
            // Only the exact string "1" shows the selected icon; any other value shows the
            // unselected one.
            if (data.getCheckStatus().equals("1")){
                holder.imgCheck.setImageResource(R.drawable.device_selector_icon_have_select);
            }else {
                holder.imgCheck.setImageResource(R.drawable.device_selector_icon_to_be_selected);
            }
        }else {
            String did = data.getDid();
            // The endpoint manager supplies the icon, name and online-state input for the device
            // row.
            BLEndpointInfo endpointInfo = mEndpointDataManager.endpointInfo(did);
            //加载设备图标
            BLImageLoader.loadBitmap(mContext, endpointInfo.getIcon())
                    .into(holder.devIcon);
            //设置设备名称
            holder.tvDevName.setText(endpointInfo.getFriendlyName());
            //判断设备的在线情况 添加状态
            int queryDeviceState = BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(endpointInfo);
            // Only state 3 shows the offline label; every other value returned by the helper shows
            // online.
            if (queryDeviceState == 3) {
                holder.tvDevStatus.setText(BLMultiResourceFactory.text(R.string.ac_scene_edit_dev_offline));
            } else {
                holder.tvDevStatus.setText(BLMultiResourceFactory.text(R.string.ac_scene_edit_dev_online));
            }
            //根据选中状态设置选择框
            if (data.getCheckStatus().equals("1")){
                holder.imgCheck.setImageResource(R.drawable.device_selector_icon_have_select);
                // The background colour is the same in both branches; only the check icon differs
                // between selected and unselected.
                holder.llDevLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorBgFF));
            }else {
                holder.imgCheck.setImageResource(R.drawable.device_selector_icon_to_be_selected);
                holder.llDevLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorBgFF));
            }

            // Each device row gets a fixed 87dp height. Only the last item in the list gets an
            // extra 20dp bottom margin, leaving space after the list's end.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BLConvertUtils.dip2px(mContext, 87));
            if (position== mDatas.size()-1) {
                layoutParams.setMargins(0,0,0,BLConvertUtils.dip2px(mContext, 20));
            }else {
                layoutParams.setMargins(0,0,0,0);
            }
            holder.itemLayout.setLayoutParams(layoutParams);
        }
        // Both row types share this click handling. The position is captured at bind time, so the
        // data passed on comes from mDatas at that index when clicked.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mDatas.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView;
        if (viewType == TITLE_VIEW_TYPE) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_device_title_layout, viewGroup, false);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_device_data_layout, viewGroup, false);
        }
        return new ViewHolder(itemView, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Any item with a non-null device id is a device row; an item without one is a room title.
        SceneOneKeySelectData data = mDatas.get(position);
        if (data.getDid() != null) {
            return DATA_VIEW_TYPE;
        } else {
            return TITLE_VIEW_TYPE;
        }
    }

    /**
     * Holds views for either row type. The fields not belonging to the row's type stay null, so
     * binding must branch on the view type first.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView roomName;
        private LinearLayout itemLayout;
        private LinearLayout llDevLayout;
        private TextView tvDevStatus;
        private TextView tvDevName;
        private ImageView devIcon;
        private ImageView imgCheck;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType == TITLE_VIEW_TYPE){
                imgCheck = itemView.findViewById(R.id.img_check);
                roomName = itemView.findViewById(R.id.room_name);
                itemLayout = itemView.findViewById(R.id.item_layout);
            }else {
                //item中设备信息
                imgCheck = itemView.findViewById(R.id.img_check);
                devIcon = itemView.findViewById(R.id.dev_icon);
                tvDevName = itemView.findViewById(R.id.tv_dev_name);
                tvDevStatus = itemView.findViewById(R.id.tv_dev_status);
                llDevLayout = itemView.findViewById(R.id.ll_dev_layout);
                //item最外层布局
                itemLayout = itemView.findViewById(R.id.item_layout);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(SceneOneKeySelectData data, int position);
    }
}
