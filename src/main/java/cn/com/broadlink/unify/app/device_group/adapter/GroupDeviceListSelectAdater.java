/*
 * Backs a RecyclerView list in which room header rows and device rows are interleaved in one list
 * of DeviceGroupSelectData, told apart by whether an entry carries a device id. Each header row
 * looks up its room name through the room data manager. Each device row looks up its endpoint to
 * get an icon, a name and a status text chosen by state. Both kinds draw a check icon from the
 * entry's check status string, and taps on any row go to the registered OnItemClickListener.
 * setSelectGroupProductInfos decides whether header rows show their check icon at all, and then
 * redraws the whole list.
 */
package cn.com.broadlink.unify.app.device_group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.device_group.data.DeviceGroupSelectData;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

public class GroupDeviceListSelectAdater extends RecyclerView.Adapter<GroupDeviceListSelectAdater.ViewHolder> {

    /**
     * View type ids that are only compared with each other: getItemViewType picks one, and
     * onCreateViewHolder and ViewHolder read it back.
     */
    private static final int TITLE_TYPE     = 1001;
    private static final int ITEM_TYPE      = 1002;
    /**
     * Compared with equals against each entry's getCheckStatus; any other string is drawn the same
     * as unselected.
     */
    public static final  String CHECK_STATUS_SELECTED     = "1";
    public static final  String CHECK_STATUS_UNSELECTED   = "0";
    public static final  String CHECK_STATUS_UNENABLE     = "-1";

    private Context                 mContext;
    /**
     * Held by reference, not copied, so changes to the caller's list reach the adapter but are
     * only redrawn after a notify call.
     */
    private List<DeviceGroupSelectData>        mDatas;
    private OnItemClickListener     mOnItemClickListener;
    private BLEndpointDataManager   mEndpointDataManager;
    private BLRoomDataManager       mRoomDataManager;
    /**
     * Only its size is read: an empty list hides every header check icon, and a non-empty one
     * shows them. Filled only by setSelectGroupProductInfos.
     */
    private List<BLProductInfo> mSelectGroupProductInfos = new ArrayList<>();

    /**
     * With no listener set, row taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public GroupDeviceListSelectAdater(Context context, List<DeviceGroupSelectData> data, BLRoomDataManager roomDataManager,
                                 BLEndpointDataManager iDeviceDataManager) {
        this.mContext = context;
        this.mDatas = data;
        this.mRoomDataManager = roomDataManager;
        this.mEndpointDataManager = iDeviceDataManager;
    }

    @Override
    public GroupDeviceListSelectAdater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Header rows and device rows inflate different layouts, and the same viewType is passed
        // on so the ViewHolder looks up only the views that layout has.
        if (viewType == TITLE_TYPE) {
            view = LayoutInflater.from(mContext).inflate(2131558823, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(2131558822, parent, false);
        }
        return new ViewHolder(view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // A null device id marks an entry as a room header; every other entry is a device row.
        // onCreateViewHolder, ViewHolder and onBindViewHolder all rely on this one split.
        if (mDatas.get(position).getDid() != null) {
            return ITEM_TYPE;
        }
        return TITLE_TYPE;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final DeviceGroupSelectData deviceGroupSelectData = mDatas.get(position);
        // Branches on the same type that created the holder, so only the views the ViewHolder
        // looked up for that type are touched.
        int viewType = getItemViewType(position);
        if (viewType == TITLE_TYPE) {
            String roomId = deviceGroupSelectData.getRoomId();
            BLRoomInfo roomInfo = mRoomDataManager.roomInfo(roomId);
            holder.roomName.setText(roomInfo.getName());
            // Every header shows or hides its icon together: hidden while no product infos are
            // set, shown once at least one is set.
            holder.imgCheck.setVisibility(mSelectGroupProductInfos.size() > 0 ? View.VISIBLE : View.GONE);
           // Unenabled is checked first, then selected; anything else, such as "0" or an
           // unexpected value, gets the unselected icon.
           if(deviceGroupSelectData.getCheckStatus().equals(CHECK_STATUS_UNENABLE)){
                holder.imgCheck.setImageResource(2131755518);
            }else if (deviceGroupSelectData.getCheckStatus().equals(CHECK_STATUS_SELECTED)) {
                holder.imgCheck.setImageResource(2131755521);
            } else {
                holder.imgCheck.setImageResource(2131755519);
            }

        } else {
            String did = deviceGroupSelectData.getDid();
            BLEndpointInfo endpointInfo = mEndpointDataManager.endpointInfo(did);
            BLImageLoader.loadBitmap(mContext, endpointInfo.getIcon())
                    .into(holder.devIcon);
            holder.tvDevName.setText(endpointInfo.getFriendlyName());

            // One string is shown when the online status helper reports state 3, and the other
            // string for any other state.
            if (BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(endpointInfo) == 3) {
                holder.tvDevStatus
                        .setText(BLMultiResourceFactory.text(2131953496));
            } else {
                holder.tvDevStatus
                        .setText(BLMultiResourceFactory.text(2131953498));
            }
            // For device rows, the unenabled status also changes the row background. Selected and
            // unselected rows share one background colour, so only the icon tells them apart.
            if(deviceGroupSelectData.getCheckStatus().equals(CHECK_STATUS_UNENABLE)){
                holder.imgCheck.setImageResource(2131755518);
                holder.llDevLayout.setBackgroundColor(mContext.getResources().getColor(2131099868));
            }else if(deviceGroupSelectData.getCheckStatus().equals(CHECK_STATUS_SELECTED)){
                holder.imgCheck.setImageResource(2131755521);
                holder.llDevLayout.setBackgroundColor(mContext.getResources().getColor(2131099743));
            } else {
                holder.imgCheck.setImageResource(2131755519);
                holder.llDevLayout.setBackgroundColor(mContext.getResources().getColor(2131099743));

            }

        }
        // Set again on every bind because holders are recycled; replacing the listener keeps a
        // reused row from reporting the entry it showed before.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The listener field is read at tap time, so a listener registered after
                    // binding still receives taps.
                    mOnItemClickListener.onItemClick(mDatas.get(position), deviceGroupSelectData.getCheckStatus(), position);
                }
            }
        });
    }


    /**
     * Copies the given items into the adapter's own list instead of keeping the caller's
     * reference, then rebinds every row so header icons pick up the new visibility.
     */
    public void setSelectGroupProductInfos(List<BLProductInfo> bLProductInfos){
        mSelectGroupProductInfos.clear();
        mSelectGroupProductInfos.addAll(bLProductInfos);
        notifyDataSetChanged();
    }

    /**
     * Looks up only the views its row type's layout uses; the fields for the other type stay null,
     * so binding code must not touch them for that type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView roomName;
        private LinearLayout itemLayout;
        private ImageView imgCheck;
        private ImageView devIcon;
        private TextView tvDevName;
        private TextView tvDevStatus;
        private LinearLayout llDevLayout;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == TITLE_TYPE) {
                imgCheck = (ImageView) itemView.findViewById(R.id.img_check);
                roomName = (TextView) itemView.findViewById(R.id.textView_room_name);
                itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
            } else {
                imgCheck = (ImageView) itemView.findViewById(R.id.img_check);
                devIcon = (ImageView) itemView.findViewById(R.id.iv_dev_icon);
                tvDevName = (TextView) itemView.findViewById(R.id.tv_dev_name_item);
                tvDevStatus = (TextView) itemView.findViewById(R.id.tv_dev_status_item);
                llDevLayout = (LinearLayout) itemView.findViewById(R.id.ll_dev_layout);
                itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
            }
        }
    }

    /**
     * Receives the tapped entry, its check status as read at tap time, and the adapter position
     * captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(DeviceGroupSelectData data, String checkStatus, int position);
    }
}
