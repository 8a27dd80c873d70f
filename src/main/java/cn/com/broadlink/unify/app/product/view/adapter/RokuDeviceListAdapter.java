/*
 * Binds discovered Roku devices into rows showing name, host and an online or offline icon. The
 * base recycler adapter gets its row layout from layoutId rather than from the constructor.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

import cn.com.broadlink.unify.app.R;
import java.util.List;

import cn.com.broadlink.unify.app.roku.ecp.RokuDeviceInfo;
public class RokuDeviceListAdapter extends BLBaseRecyclerAdapter<RokuDeviceInfo> {

    public RokuDeviceListAdapter(List<RokuDeviceInfo> data) {
        super(data);
    }

    @Override
    public int layoutId() {
        return R.layout.bl_adapter_roku_device_item;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tv_device_name, getItem(position).name);
        holder.setText(R.id.tv_device_address, getItem(position).host);
        // The online flag picks between the online and offline state drawables on every bind, so
        // recycled rows never keep a stale icon.
        holder.setImageResource(R.id.iv_device_online, getItem(position).online ? R.drawable.bl_ui_device_state_online : R.drawable.bl_ui_device_offline);
    }
}
