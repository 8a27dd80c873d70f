package cn.com.broadlink.unify.app.main.adapter;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

/**
 * One list mixes String section titles with BLEndpointInfo devices. The view type is decided per
 * element.
 */
public class GateWayListAdapter extends RecyclerView.Adapter<GateWayListAdapter.ViewHolder> {

    public static final int TITLE_DATA_TYPE = 1001;
    public static final int DEV_DATA_TYPE = 1002;

    private List<Object> mDatas;
    private List<BLEndpointInfo> mOfflineEndpoints;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * 分组码数据库管理操作类
     */
    private BLRoomDataManager mRoomDataManager;

    /**
     * Both lists are kept by reference, so changes made by the caller show up only after a notify
     * call.
     */
    public GateWayListAdapter(Context context, List<Object> dataList, List<BLEndpointInfo> offlineEndpoints) {
        this.mContext = context;
        this.mDatas = dataList;
        mRoomDataManager = new BLRoomDataManager();
        this.mOfflineEndpoints = offlineEndpoints;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a String counts as a device and is cast to BLEndpointInfo when
        // bound.
        if (mDatas.get(position) instanceof String)
            return TITLE_DATA_TYPE;
        else
            return DEV_DATA_TYPE;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView devIcon;
        TextView devName;
        ImageView ivSelect;
        RelativeLayout itemLayout;
        TextView tvRoom;
        TextView tvOnlineState;

        /**
         * Only the views for this holder's type are looked up. Title holders leave the device
         * fields null, and device holders leave tvTitle null.
         */
        public ViewHolder(View itemView, int dataType) {
            super(itemView);
            if (dataType == TITLE_DATA_TYPE) {
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            } else {
                itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
                devIcon = (ImageView) itemView.findViewById(R.id.dev_icon);
                devName = (TextView) itemView.findViewById(R.id.dev_name);
                tvRoom = (TextView) itemView.findViewById(R.id.tv_room);
                tvOnlineState = (TextView) itemView.findViewById(R.id.tv_state);
                ivSelect = (ImageView) itemView.findViewById(R.id.iv_select);
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (getItemViewType(position) == TITLE_DATA_TYPE) {
            String title = (String) mDatas.get(position);
            holder.tvTitle.setText(title);
        } else {
            final BLEndpointInfo endpointInfo = (BLEndpointInfo) mDatas.get(position);

            holder.devName.setText(endpointInfo.getFriendlyName());
            BLImageLoader.load(mContext, endpointInfo.getIcon()).into(holder.devIcon);
            BLRoomInfo roomInfo = mRoomDataManager.roomInfo(endpointInfo.getRoomId());
            // Offline means the endpoint is contained in mOfflineEndpoints, compared with
            // BLEndpointInfo.equals.
            final boolean isOffline = isOffline(endpointInfo);

            if (roomInfo != null) {
                holder.tvRoom.setVisibility(View.VISIBLE);
                holder.tvRoom.setText(roomInfo.getName());

                // With a room, the state gets a " | " prefix so it reads after the room name, e.g.
                // "Kitchen" then " | Offline".
                String onlineState = isOffline ? (" | " + BLMultiResourceFactory.text(R.string.cw_common_state_off_line))
                        : (" | " + BLMultiResourceFactory.text(R.string.cw_common_state_on_line));
                holder.tvOnlineState.setText(onlineState);
            } else {
                holder.tvRoom.setVisibility(View.GONE);
                String onlineState = isOffline ? BLMultiResourceFactory.text(R.string.cw_common_state_off_line)
                        : BLMultiResourceFactory.text(R.string.cw_common_state_on_line);
                holder.tvOnlineState.setText(onlineState);
            }
            holder.itemLayout.setBackgroundResource(isOffline ? R.drawable.endpoint_bg_offline_grid : R.drawable.endpoint_bg_grid);

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // position and isOffline are captured at bind time. The click reports
                        // those values until the row is rebound.
                        mOnItemClickListener.onItemClick(position, isOffline);
                    }
                }
            });
            // The check mark shows only on the row whose position equals mSelectPosition.
            holder.ivSelect.setVisibility(mSelectPosition == position ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TITLE_DATA_TYPE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_gateway_grid_title, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_gateway_grid_dev, parent, false);
        }
        return new ViewHolder(view, viewType);
    }

    private boolean isOffline(BLEndpointInfo info) {
        return mOfflineEndpoints.contains(info);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, boolean isOffline);
    }

    /**
     * -1 means no row is selected.
     */
    private int mSelectPosition = -1;

    public void setSelectPosition(int position) {
        this.mSelectPosition = position;
        // Rebinds every row so the check mark leaves the previously selected row.
        notifyDataSetChanged();
    }

    /**
     * Converts dp to pixels for this display and truncates the result, e.g. 8.5dp at density 2.0
     * gives 17px.
     */
    public int dp2px(float dp) {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
