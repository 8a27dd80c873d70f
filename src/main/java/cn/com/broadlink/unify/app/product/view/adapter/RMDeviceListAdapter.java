/*
 * Shows a mixed list in which String entries are section titles and every other entry is an
 * endpoint row. An endpoint row shows the name, room, icon and an offline label with a matching
 * background. Room names come from the room data manager. Offline status comes from membership in
 * a separate offline-endpoint list given at construction. Clicks on endpoint rows go to the
 * listener with the position and the offline flag computed when the row was bound.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.card.BLCardView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class RMDeviceListAdapter extends RecyclerView.Adapter<RMDeviceListAdapter.ViewHolder> {
    /**
     * These two view-type ids choose the title layout or the endpoint layout in onCreateViewHolder
     * and decide which views the holder looks up.
     */
    public static final int TITLE_DATA_TYPE = 1001;
    public static final int DEV_DATA_TYPE   = 1002;
    private             Context mContext;

    /**
     * Every entry must be either a String or a BLEndpointInfo, because any non-String entry is
     * cast to BLEndpointInfo when bound.
     */
    private List<Object>          mDatas;
    private List<BLEndpointInfo>  mOfflineEndpoints;
    private OnItemClickListener   mOnItemClickListener;
    private BLRoomDataManager     mRoomDataManager;

    public RMDeviceListAdapter(Context context, List<Object> datas, BLRoomDataManager roomDataManager, List<BLEndpointInfo> offlineEndpoints) {
        this.mContext = context;
        this.mDatas = datas;
        mRoomDataManager = roomDataManager;
        mOfflineEndpoints = offlineEndpoints;
    }

    /**
     * Membership uses contains, so it depends on BLEndpointInfo equality and scans the whole
     * offline list on every bind.
     */
    private boolean isOffline(BLEndpointInfo endpointInfo) {
        return mOfflineEndpoints.contains(endpointInfo);
    }

    /**
     * Converts dp to pixels with the display density, truncating toward zero; for example, 8dp at
     * density 2.0 gives 16.
     */
    public int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, mContext.getResources().getDisplayMetrics());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView     tvTitle, devName, tvRoom, tvOnlineState;
        ImageView    ivIcon;
        BLCardView itemLayout;

        /**
         * A title holder finds only tvTitle, and the endpoint fields stay null, so bind touches
         * them only for DEV_DATA_TYPE.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == TITLE_DATA_TYPE) {
                tvTitle = itemView.findViewById(R.id.tv_item_title);
            } else {
                itemLayout = itemView.findViewById(R.id.bl_card_view);
                devName = itemView.findViewById(R.id.tv_dev_name);
                tvRoom = itemView.findViewById(R.id.tv_device_room);
                tvOnlineState = itemView.findViewById(R.id.tv_device_offline);
                ivIcon = itemView.findViewById(R.id.iv_dev_icon);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only String entries count as titles, and every other object becomes an endpoint row.
        if (mDatas.get(position) instanceof String) {
            return TITLE_DATA_TYPE;
        }
        return DEV_DATA_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The binding adapter position is used both to pick the view type and to fetch the entry,
        // so both read the same item.
        if (getItemViewType(holder.getBindingAdapterPosition()) == TITLE_DATA_TYPE) {
            String title = (String) mDatas.get(holder.getBindingAdapterPosition());
            holder.tvTitle.setText(title);
        } else {
            BLEndpointInfo endpoint = (BLEndpointInfo) mDatas.get(holder.getBindingAdapterPosition());
            holder.devName.setText(endpoint.getFriendlyName());

            // When no room matches the endpoint's room id, the lookup gives null and the room
            // label is hidden rather than left showing a recycled value.
            BLRoomInfo roomInfo = mRoomDataManager.roomInfo(endpoint.getRoomId());
            if (roomInfo != null) {
                holder.tvRoom.setVisibility(View.VISIBLE);
                holder.tvRoom.setText(roomInfo.getName());
            } else {
                holder.tvRoom.setVisibility(View.GONE);
            }

            boolean isOffline = isOffline(endpoint);
            holder.tvOnlineState.setText(BLMultiResourceFactory.text(R.string.bl_device_offline));
            // INVISIBLE rather than GONE keeps the label's space, so online and offline rows line
            // up the same way.
            holder.tvOnlineState.setVisibility(isOffline ? View.VISIBLE : View.INVISIBLE);
            holder.itemLayout.setBackgroundColor(holder.itemView.getContext().getResources().getColor(isOffline ?
                    R.color.bl_unify_device_bg_offline_color :
                    R.color.bl_unify_device_bg_online_color));
            BLImageLoader.load(mContext, endpoint.getIcon()).into(holder.ivIcon);
            // The listener captures isOffline at bind time, so the flag it reports reflects the
            // offline list as it was at the last bind.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is read at click time so it stays correct if rows move
                        // after binding.
                        mOnItemClickListener.onItemClick(holder.getBindingAdapterPosition(), isOffline);
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TITLE_DATA_TYPE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.bl_scene_device_title_item, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.bl_adapter_rm_device_item, parent, false);
        }
        return new ViewHolder(view, viewType);
    }

    public interface OnItemClickListener {
        /**
         * The offline flag tells the handler the state shown on the row, so it can treat offline
         * devices differently without looking them up again.
         */
        void onItemClick(int position, boolean offline);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
