/*
 * Binds each DeviceTypeData into the item layout given to the constructor, after the base
 * adapter's own binding, by writing its title and description into two text views and its picture
 * into an image view.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.product.model.data.DeviceTypeData;

import java.util.List;

public class AddRemoteDeviceTypeListAdapter  extends BLBaseRecyclerAdapter<DeviceTypeData> {

    public AddRemoteDeviceTypeListAdapter(List<DeviceTypeData> beans, int layoutId) {
        super(beans, layoutId);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(2131362222, getItem(position).getTitle());
        holder.setText(2131364083, getItem(position).getDesc());
        holder.setImageResource(2131362620, getItem(position).getPic());
    }
}
