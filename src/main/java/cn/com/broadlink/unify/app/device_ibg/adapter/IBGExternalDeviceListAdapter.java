/*
 * Lists gateway service entries, one row each, from a fixed item layout. Each row shows the
 * entry's name, and a line with its IP address plus a localized count of its sub-devices.
 */
package cn.com.broadlink.unify.app.device_ibg.adapter;

import android.widget.TextView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGDeviceServiceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class IBGExternalDeviceListAdapter extends BLBaseRecyclerAdapter<IBGDeviceServiceInfo> {

    @Override
    public int layoutId() {
        return R.layout.item_ibg_external_device_list;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        IBGDeviceServiceInfo item = getItem(position);

        ((TextView) holder.get(R.id.dev_name)).setText(item.getName());
        ((TextView) holder.get(R.id.dev_info)).setText(new StringBuilder().append(item.getIp()).append(",").append(BLMultiResourceFactory.text(R.string.common_roomset_devices, item.getSubdevice_list() == null ? 0 : item.getSubdevice_list().size())).toString());
    }

    public IBGExternalDeviceListAdapter(List<IBGDeviceServiceInfo> list) {
        super(list);
    }
}
