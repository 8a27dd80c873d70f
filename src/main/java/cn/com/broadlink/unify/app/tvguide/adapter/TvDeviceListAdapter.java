/*
 * Lists TV endpoints by friendly name. The room view is shown with the room's name only when the
 * endpoint's room id resolves through BLRoomDataManager.
 */
package cn.com.broadlink.unify.app.tvguide.adapter;

import cn.com.broadlink.unify.app.R;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.List;

public class TvDeviceListAdapter extends BLBaseRecyclerAdapter<BLEndpointInfo> {

    private BLRoomDataManager   mRoomManager            = new BLRoomDataManager();

    public TvDeviceListAdapter(List<BLEndpointInfo> beans) {
        super(beans, R.layout.item_tv_device_list);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tv_name, getItem(position).getFriendlyName());
        BLRoomInfo roomInfo = mRoomManager.roomInfo(getItem(position).getRoomId());
        // When the room lookup returns null, the room view is hidden and its text is left
        // unchanged.
        holder.setVisible(R.id.room_view, roomInfo != null);
        if (roomInfo != null) {
            holder.setText(R.id.room_view, roomInfo.getName());
        }
    }
}
