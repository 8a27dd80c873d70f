/*
 * Lists rooms by name with a device-count line. The count is looked up from the endpoint cache by
 * room id on every bind, and a room with no endpoints shows a separate text instead of a count.
 */
package cn.com.broadlink.unify.app.family.adapter;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class RoomListAdapter extends BLBaseRecyclerAdapter<BLRoomInfo> {

    private BLEndpointDataManager mBLEndpointDataManager;

    public RoomListAdapter(List<BLRoomInfo> list, BLEndpointDataManager endpointDataManager) {
        super(list, 2131558946);
        mBLEndpointDataManager = endpointDataManager;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.setText(2131364087, getItem(position).getName());
        holder.setVisible(2131364332, position != getItemCount()-1);

        // Nothing is stored in the adapter, so a rebound row reflects the cache at that moment.
        List<BLEndpointInfo> endpointInfos = mBLEndpointDataManager.endpointCacheListByRoom(getItem(position).getRoomid());
        // For example, a room with 2 endpoints shows the count text formatted with 2, while a room
        // with none picks the other text.
        holder.setText(2131364085, endpointInfos.isEmpty() ? BLMultiResourceFactory.text(2131953864):
                BLMultiResourceFactory.text(2131953851, endpointInfos.size()));
    }
}
