/*
 * Shows a sectioned list of gateway endpoints to pick from when adding a sub-device. String
 * entries in the data list become section titles and BLEndpointInfo entries become device rows.
 * Each device row shows the device's name and icon and a room name looked up through
 * BLRoomDataManager. A separate list of offline endpoints decides between a stroked and a solid
 * background. Taps on device rows report the position and the offline state to the listener.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.List;

public class FastconSubDeviceAddSelectGatewayAdapter extends RecyclerView.Adapter<FastconSubDeviceAddSelectGatewayAdapter.ViewHolder> {

    public static final int              TITLE_DATA_TYPE = 1001;
    public static final int              DEV_DATA_TYPE   = 1002;
    private             Context          mContext;
    private             List<Object>     mDatas;// String titles or BLEndpointInfo items
    private             BLRoomDataManager mRoomDataManager;
    /**
     * Membership is tested with contains, so an endpoint counts as offline when it is equal, by
     * BLEndpointInfo's equals, to an entry here.
     */
    private             List<BLEndpointInfo> mOfflineEndpoints;
    private             OnItemClickListener mOnItemClickListener;

    public FastconSubDeviceAddSelectGatewayAdapter(Context context, List<Object> datas, List<BLEndpointInfo> offlineEndpoints) {
        mContext = context;
        mDatas = datas;
        mRoomDataManager = new BLRoomDataManager();
        mOfflineEndpoints = offlineEndpoints;
    }

    private boolean isOffline(BLEndpointInfo endpointInfo){
        return mOfflineEndpoints.contains(endpointInfo);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // Title rows and device rows inflate different layouts, and the ViewHolder fills only the
        // fields of the layout it receives.
        if (viewType == TITLE_DATA_TYPE) {
            v = LayoutInflater.from(mContext).inflate(R.layout.bldl_item_fastcon_remove_gw_add_group, parent, false);
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.bldl_item_sensor_add_offline_dev, parent, false);
        }
        return new ViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (getItemViewType(position) == TITLE_DATA_TYPE) {
            // The cast holds because getItemViewType returns the title type only for String
            // entries.
            String title = (String) mDatas.get(position);
            holder.tvTitle.setText(title);
            return;
        }

        BLEndpointInfo endpointInfo = (BLEndpointInfo) mDatas.get(position);
        holder.devName.setText(endpointInfo.getFriendlyName());
        BLImageLoader.load(mContext, endpointInfo.getIcon()).into(holder.devIcon);
        // Room lookup by the endpoint's room id. When it gives null the room text is hidden, and
        // when it doesn't the text is shown again, because holders are recycled.
        BLRoomInfo roomInfo = mRoomDataManager.roomInfo(endpointInfo.getRoomId());
        final boolean offline = isOffline(endpointInfo);
        if (roomInfo != null) {
            holder.tvRoom.setVisibility(View.VISIBLE);
            holder.tvRoom.setText(roomInfo.getName());
        } else {
            holder.tvRoom.setVisibility(View.GONE);
        }
        // Offline endpoints get the stroked-outline background and online ones the solid
        // background.
        holder.itemLayout.setBackgroundResource(offline ? R.drawable.bl_bg_white_stroke_2_trans_radius_16_selector : R.drawable.bl_bg_white_solid_trans_radius_16_selector);

        // The listener captures the position and offline flag computed at bind time; title rows
        // get no listener at all.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, offline);
                }
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        // The row type depends on the runtime class of the entry, so any non-String entry is
        // treated as a device row and cast to BLEndpointInfo when bound.
        if (mDatas.get(position) instanceof String) {
            return TITLE_DATA_TYPE;
        }
        return DEV_DATA_TYPE;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only the fields for the holder's view type are looked up; the rest stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        RelativeLayout itemLayout;
        ImageView devIcon;
        TextView devName;
        TextView tvRoom;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType == TITLE_DATA_TYPE) {
                tvTitle = itemView.findViewById(R.id.tv_title);
            } else {
                itemLayout = itemView.findViewById(R.id.rl_item);
                devIcon = itemView.findViewById(R.id.img_device);
                devName = itemView.findViewById(R.id.tv_device_name);
                tvRoom = itemView.findViewById(R.id.tv_room_name);
            }
        }
    }

    /**
     * Converts dp to pixels with the screen's display metrics and truncates toward zero; for
     * example, 16 dp at density 2.0 gives 32.
     */
    public int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, mContext.getResources().getDisplayMetrics());
    }

    public interface OnItemClickListener{
        /**
         * The offline flag is the value computed when the row was bound.
         */
        void onItemClick(int position, boolean offline);
    }
}
