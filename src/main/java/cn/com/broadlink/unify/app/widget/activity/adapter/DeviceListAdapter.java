/*
 * Binds a list of endpoint records into recycler rows that show each endpoint's icon, friendly
 * name and room name. The base adapter supplies the rows and item lookup, and onBindViewHolder
 * passes each item to showDeviceItem. showDeviceItem loads the icon, sets the name in a weight
 * that the constructor fixes once from the device maker, hides the drag handle and resolves the
 * room through a room data manager that the adapter owns.
 */
package cn.com.broadlink.unify.app.widget.activity.adapter;

import cn.com.broadlink.unify.app.R;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.List;

public class DeviceListAdapter extends BLBaseRecyclerAdapter<BLEndpointInfo> {

    private BLRoomDataManager mBLRoomDataManager = new BLRoomDataManager();
    
    /**
     * True when names are drawn bold; it is set only in the constructor and read on every bind.
     */
    private boolean mBold;

    public DeviceListAdapter(List<BLEndpointInfo> list) {
        super(list);
        String manufacturer = Build.MANUFACTURER;
        // The match is exact and case-sensitive, so a maker string of "HUAWEI" or "OPPO" gives
        // normal-weight names while any other value, such as "huawei", gives bold.
        if ("HUAWEI".equals(manufacturer) || "OPPO".equals(manufacturer)) {
            mBold = false;
        } else {
            mBold = true;
        }
    }

    @Override
    public int layoutId(int viewType) {
        return 2131558981;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        showDeviceItem(holder, getItem(position));

    }

    private void showDeviceItem(BLBaseViewHolder holder, BLEndpointInfo item) {

        BLImageLoader.loadBitmap(holder.itemView.getContext(), item.getIcon()).placeholder(2131755288)
                .into(((ImageView) holder.get(R.id.device_icon)));

        holder.setText(R.id.device_name, item.getFriendlyName());
        ((TextView) holder.get(R.id.device_name)).setTypeface(Typeface.defaultFromStyle(mBold ? Typeface.BOLD : Typeface.NORMAL));

        // Rows from this adapter never show the drag handle.
        holder.setVisible(R.id.item_device_drag, false);

        // The room label shows the room name when the lookup finds a room for the endpoint's room id, and is cleared otherwise.
        BLRoomInfo room = mBLRoomDataManager.roomInfo(item.getRoomId());
        if (room != null) {
            holder.setText(R.id.device_room_name, room.getName());

        } else {
            holder.setText(R.id.device_room_name, "");
        }

    }
}
