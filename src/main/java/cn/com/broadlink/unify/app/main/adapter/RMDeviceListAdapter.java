/*
 * Feeds a RecyclerView from one mixed list: String items become section titles, Path items become
 * shortcut cards that open a route through ARouter, and every other item becomes an endpoint card
 * cast to BLEndpointInfo. getItemViewType picks the kind from each item's runtime class.
 * onCreateViewHolder inflates the title layout for titles and the shared card layout for the other
 * two kinds, and ViewHolder looks up only the views of that layout. Endpoint cards take their room
 * name from the room manager and are shown as offline when the endpoint is in the offline list.
 * Their clicks go to the registered OnItemClickListener.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class RMDeviceListAdapter extends RecyclerView.Adapter<RMDeviceListAdapter.ViewHolder> {

    /**
     * These codes are returned by getItemViewType and passed on to onCreateViewHolder and the
     * ViewHolder constructor.
     */
    public static final int                 TITLE_DATA_TYPE = 1001;
    public static final int                 DEV_DATA_TYPE   = 1002;
    public static final int                 PATH_DATA_TYPE  = 1003;

    private Context                         mContext;
    /**
     * The caller's list is kept by reference. Items must be String, Path or BLEndpointInfo,
     * because anything else falls into the endpoint branch and is cast to BLEndpointInfo.
     */
    private List<Object>                    mDatas;
    private BLRoomDataManager               mRoomDataManager;
    /**
     * Membership is tested with contains, so it depends on BLEndpointInfo's equals.
     */
    private List<BLEndpointInfo>            mOfflineEndpoints;
    private RMDeviceListAdapter.OnItemClickListener mOnItemClickListener;

    public RMDeviceListAdapter(Context context, List<Object> data , BLRoomDataManager roomDataManager,List<BLEndpointInfo> offlineEndpoints) {
        this.mContext = context;
        this.mDatas = data;
        this.mRoomDataManager = roomDataManager;
        this.mOfflineEndpoints = offlineEndpoints;

    }

    @Override
    public RMDeviceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate ;
        // Path and endpoint items share the card layout, so titles are the only kind with their
        // own layout.
        if(viewType == TITLE_DATA_TYPE){
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_rm_device_list_title, parent, false);
        }else {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_rm_device_list, parent, false);
        }
        return new RMDeviceListAdapter.ViewHolder(inflate, viewType);
    }

    @Override
    public void onBindViewHolder(RMDeviceListAdapter.ViewHolder holder, final int position) {
        if(getItemViewType(position) == TITLE_DATA_TYPE){
            String title = (String) mDatas.get(position);
            holder.tvTitle.setText(title );
        }else if(getItemViewType(position) == PATH_DATA_TYPE){
            final Path path = (Path) mDatas.get(position);
            holder.devName.setText(path.getTitle());
            holder.tvRoom.setText(path.getDesc());
            holder.tvOnlineState.setVisibility(View.GONE);
            holder.itemLayout.setBackgroundResource(R.mipmap.bg_device_list_shadow);
            holder.ivIcon.setImageResource(path.getPic());
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored route string is handed to ARouter as it is.
                    ARouter.getInstance().build(path.getPath()).navigation();
                }
            });
        }else {
            final BLEndpointInfo linkData = (BLEndpointInfo) mDatas.get(position);
            holder.devName.setText(linkData.getFriendlyName());

            // The room name is looked up each time the item is bound, from the endpoint's roomId.
            BLRoomInfo blRoomInfo = mRoomDataManager.roomInfo(linkData.getRoomId());
            holder.tvRoom.setText(blRoomInfo.getName());

            final boolean isOffline = isOffline(linkData);
            // The offline text is always set and only its visibility changes. INVISIBLE keeps the
            // view's space, so online and offline cards keep the same layout.
            holder.tvOnlineState.setText(BLMultiResourceFactory.text(R.string.common_main_offline));
            holder.tvOnlineState.setVisibility(isOffline ? View.VISIBLE : View.INVISIBLE);
            holder.itemLayout.setBackgroundResource(isOffline ? R.drawable.shape_device_list_gray : R.mipmap.bg_device_list_shadow);
            BLImageLoader.load(mContext,linkData.getIcon()).into(holder.ivIcon);

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // The listener is read at click time, so a listener set after binding still
                  // receives clicks. The position passed is the one captured at bind time.
                  if( mOnItemClickListener != null ){
                      mOnItemClickListener.onItemClick(position,isOffline);
                  }
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // String maps to title and Path maps to path. Any other class, including null, maps to the
        // device type.
        Object data = mDatas.get(position);
        if(data instanceof String){
            return TITLE_DATA_TYPE;
        }else if(data instanceof Path) {
            return PATH_DATA_TYPE;
        }
        return DEV_DATA_TYPE;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Only the fields for its own type are looked up. A title holder leaves the card fields null
     * and a card holder leaves tvTitle null, so binding must use the same type the holder was
     * created with.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView       devName;
        ImageView      ivIcon;

        RelativeLayout itemLayout;
        TextView       tvRoom;
        TextView       tvOnlineState;

        TextView tvTitle;

        public ViewHolder(View itemView, int type) {
            super(itemView);

            if(type == TITLE_DATA_TYPE ){
                tvTitle = (TextView) itemView.findViewById(R.id.gateway_title);
            }else {

                itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
                devName = (TextView) itemView.findViewById(R.id.dev_name);
                tvRoom = (TextView) itemView.findViewById(R.id.tv_room);
                tvOnlineState = (TextView) itemView.findViewById(R.id.tv_online_state);
                ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            }

        }
    }

    public void setOnItemClickListener(RMDeviceListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, boolean isOffline);
    }

    /**
     * An endpoint counts as offline only if the offline list given to the constructor contains it.
     */
    private boolean isOffline(BLEndpointInfo linkData) {
        return mOfflineEndpoints.contains(linkData);
    }

    /**
     * Converts dp to pixels with the device's display metrics and truncates the result to int. For
     * example, 16dp at density 2.0 gives 32.
     */
    public int dp2px(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * Data for a shortcut card: the title, the description, the ARouter route and pic, a drawable
     * resource id passed to setImageResource.
     */
    public static class Path{
        private String title;
        private String desc;
        private String path;
        private int pic;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getPic() {
            return pic;
        }

        public void setPic(int pic) {
            this.pic = pic;
        }
    }
}
