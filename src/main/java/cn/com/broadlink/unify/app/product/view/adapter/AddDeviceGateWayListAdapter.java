/*
 * Shows a mixed RecyclerView list in which String entries become section title rows and
 * BLEndpointInfo entries become device rows with a name, an icon, a room label and a background
 * that depends on offline state. getItemViewType picks the row kind from each entry's runtime
 * type. onCreateViewHolder inflates one of two item views for that kind, and the ViewHolder looks
 * up only that kind's views, so binding may touch only the fields for that type. An entry counts
 * as offline when it is in the list given to the constructor, and a click sends the bound position
 * and that state to the listener set through setOnItemClickListener.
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

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.List;

public class AddDeviceGateWayListAdapter extends RecyclerView.Adapter<AddDeviceGateWayListAdapter.ViewHolder> {

    /**
     * View type for device rows; every entry that is not a String gets it.
     */
    public static final int DEV_DATA_TYPE = 1002;

    /**
     * View type for title rows, given to String entries.
     */
    public static final int TITLE_DATA_TYPE = 1001;

    private Context mContext;

    /**
     * Held as given, not copied; any non-String entry is cast to BLEndpointInfo when bound.
     */
    private List<Object> mDatas;

    private BLRoomDataManager mRoomDataManager;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Offline status is membership in this list through contains, so it relies on BLEndpointInfo
     * equality; it must be non-null because isOffline does not check it.
     */
    private List<BLEndpointInfo> mOfflineEndpoints;

    public AddDeviceGateWayListAdapter(Context mContext, List<Object> mDatas, List<BLEndpointInfo> offlineEndpoints) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        // Used while binding to turn each endpoint's room id into a room name.
        mRoomDataManager = new BLRoomDataManager();
        this.mOfflineEndpoints = offlineEndpoints;
    }

    private boolean isOffline(BLEndpointInfo endpoint){
        return mOfflineEndpoints.contains(endpoint);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mDatas.get(position) instanceof String){
            return TITLE_DATA_TYPE;
        } else {
            return DEV_DATA_TYPE;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (getItemViewType(position) == TITLE_DATA_TYPE){
            String title = (String) mDatas.get(position);
            holder.tvTitle.setText(title);
        } else {
            final BLEndpointInfo endpointInfo = (BLEndpointInfo) mDatas.get(position);
            holder.devName.setText(endpointInfo.getFriendlyName());
            BLImageLoader.load(mContext, endpointInfo.getIcon()).into(holder.devIcon);
            // A null room hides the label with GONE so it takes no space, and VISIBLE is set again
            // otherwise because holders are reused across rows.
            BLRoomInfo roomInfo = mRoomDataManager.roomInfo(endpointInfo.getRoomId());
            final boolean isOffline = isOffline(endpointInfo);
            if (roomInfo != null) {
                holder.tvRoom.setVisibility(View.VISIBLE);
                holder.tvRoom.setText(roomInfo.getName());
            } else {
                holder.tvRoom.setVisibility(View.GONE);
            }
            // The background is set on every bind so that a reused holder does not keep the
            // previous row's offline look.
            holder.itemLayout.setBackgroundResource(isOffline ? 2131231260 : 2131231116);
            // The listener captures the position and offline flag of this bind.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored until a listener has been set.
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(position, isOffline);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if (viewType == TITLE_DATA_TYPE) {
            itemView = LayoutInflater.from(mContext).inflate(2131558882, parent, false);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(2131558836, parent, false);
        }
        return new ViewHolder(itemView, viewType);
    }

    /**
     * Converts dp to pixels using the display density, and the cast truncates: 10 dp at density
     * 1.5 gives 15, and 1.3 dp gives 1.95, which becomes 1.
     */
    public int dp2px(float dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView devIcon;
        TextView devName, tvRoom;
        RelativeLayout itemLayout;

        TextView tvTitle;

        /**
         * Only the views of the given type are looked up; the other type's fields stay null.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == TITLE_DATA_TYPE){
                tvTitle = itemView.findViewById(2131362365);
            } else {
                itemLayout = itemView.findViewById(2131362539);
                devIcon = itemView.findViewById(2131362220);
                devName = itemView.findViewById(2131362222);
                tvRoom = itemView.findViewById(2131364083);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, boolean isOffline);
    }
}
