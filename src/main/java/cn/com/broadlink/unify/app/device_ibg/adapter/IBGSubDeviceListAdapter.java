/*
 * Lists endpoint records with the device icon, friendly name and room name. Room names are looked
 * up through a room manager that the caller provides.
 */
package cn.com.broadlink.unify.app.device_ibg.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.List;

public class IBGSubDeviceListAdapter extends BLBaseRecyclerAdapter<BLEndpointInfo> {
    /**
     * Supplied by the caller and used to turn each endpoint's room id into a room name on every
     * bind.
     */
    private BLRoomDataManager roomDataManager;

    public IBGSubDeviceListAdapter(List<BLEndpointInfo> list, BLRoomDataManager roomDataManager) {
        super(list);
        this.roomDataManager = roomDataManager;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        BLEndpointInfo item = this.getItem(position);

        ImageView img_dev_icon = (ImageView) holder.get(R.id.dev_icon);
        TextView  tv_dev_name  = (TextView) holder.get(R.id.dev_name);
        TextView  tv_dev_info  = (TextView) holder.get(R.id.dev_info);

        // The placeholder image shows until the endpoint's icon loads, and it remains if the load
        // fails.
        BLImageLoader.loadBitmap(holder.itemView.getContext(), item.getIcon()).placeholder(R.mipmap.icon_homepage_equ).into(img_dev_icon);
        tv_dev_name.setText(item.getFriendlyName());

        BLRoomInfo bLRoomInfo = this.roomDataManager.roomInfo(item.getRoomId());
        // The room text is cleared when the endpoint's room id does not resolve to a room.
        if(bLRoomInfo != null){
            tv_dev_info.setText(bLRoomInfo.getName());
        } else {
            // The text must be cleared, or a recycled row would keep the previous item's room
            // name.
            tv_dev_info.setText("");
        }
    }

    @Override
    public int layoutId() {
        return R.layout.item_ibg_sub_device_list;
    }

}
