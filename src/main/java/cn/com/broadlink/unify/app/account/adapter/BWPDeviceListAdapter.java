/*
 * Binds each endpoint in the list to a row of the device list layout, showing its icon, its
 * friendly name and the name of its room, which it looks up through the room manager passed in at
 * construction.
 */
package cn.com.broadlink.unify.app.account.adapter;

import cn.com.broadlink.unify.app.R;

import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.List;

public class BWPDeviceListAdapter extends BLBaseRecyclerAdapter<BLEndpointInfo> {
    private   BLRoomDataManager roomDataManager;
    private  boolean isRm;
    /**
     * The room manager is kept for the adapter's lifetime and queried on every bind, so it must
     * not be null.
     */
    public BWPDeviceListAdapter(List<BLEndpointInfo> dataList,BLRoomDataManager roomDataManager) {
        super(dataList);
        this.roomDataManager=roomDataManager;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BLEndpointInfo info = getItem(position);
        ImageView ivIcon = holder.get(R.id.iv_icon);
        TextView tvName = holder.get(R.id.tv_name);
        TextView tvRoomName= holder.get(R.id.tv_room_name);
        String iconUrl = info.getIcon();
        // The default device drawable is the placeholder while the icon URL loads, so a recycled
        // row does not keep showing the previous device's picture during the load.
        BLImageLoader.loadBitmap(holder.itemView.getContext(), iconUrl)
                .placeholder(R.drawable.ic_device_default)
                .into(ivIcon);
        tvName.setText(info.getFriendlyName());

        // The room name is set only when the room manager returns a room for this id. Otherwise
        // the room text view is cleared.
        BLRoomInfo item=roomDataManager.roomInfo(info.getRoomId());
        if (item!=null){
            tvRoomName.setText(item.getName());
        } else {
            tvRoomName.setText("");
        }
    }

    @Override
    public int layoutId() {
        return R.layout.item_device_list;
    }
}
