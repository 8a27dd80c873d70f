/*
 * Lists sub-devices, each with an icon, its friendly name and a room line. On every bind, room
 * names are looked up by the endpoint's room id in the BLRoomDataManager given at construction.
 * The rm flag, also fixed at construction, keeps MAC addresses off every row.
 */
package cn.com.broadlink.unify.app.device.adapter;

import android.text.TextUtils;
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

public class SubDeviceListAdapter extends BLBaseRecyclerAdapter<BLEndpointInfo> {

    private BLRoomDataManager roomDataManager;
    /**
     * When true, no MAC address is ever appended to the room line.
     */
    private boolean isRm;
    public SubDeviceListAdapter(List<BLEndpointInfo> dataList, BLRoomDataManager roomDataManager, boolean rm) {
        super(dataList);
        this.roomDataManager = roomDataManager;
        isRm = rm;
    }

    @Override
    public int layoutId() {
        return R.layout.item_subdevice_layout;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BLEndpointInfo info = getItem(position);
        ImageView imageIcon = (ImageView) holder.get(R.id.imageIcon);
        TextView textName = (TextView) holder.get(R.id.textName);
        TextView textInfo = (TextView) holder.get(R.id.textInfo);

        // The placeholder shape shows while the icon bitmap loads.
        BLImageLoader.loadBitmap(holder.itemView.getContext(), info.getIcon())
                .placeholder(R.drawable.shape_sub_device_placeholder)
                .into(imageIcon);
        textName.setText(info.getFriendlyName());

        BLRoomInfo roomInfo = roomDataManager.roomInfo(info.getRoomId());
        // The room line is written only when the room id resolves to a room. The MAC is added only
        // when it is non-empty and isRm is false; for example, room Kitchen with MAC aa:bb gives
        // "Kitchen | aa:bb(MAC)".
        if(roomInfo != null){
            textInfo.setText(roomInfo.getName());

            if(!TextUtils.isEmpty(info.getMac()) && !isRm){
                textInfo.append(" | "+info.getMac()+"(MAC)");
            }
        }
    }

}
