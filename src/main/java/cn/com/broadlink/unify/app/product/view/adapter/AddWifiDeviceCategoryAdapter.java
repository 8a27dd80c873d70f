/*
 * Lists AddDeviceCategoryInfo entries in one fixed item layout and shows each category's name, an
 * optional description and an image. BLImageLoader loads the image with a placeholder shown until
 * it arrives.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceCategoryInfo;

import java.util.List;

public class AddWifiDeviceCategoryAdapter extends BLBaseRecyclerAdapter<AddDeviceCategoryInfo> {
    public AddWifiDeviceCategoryAdapter(List<AddDeviceCategoryInfo> beans) {
        super(beans, 2131558834);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(2131362540, getItem(position).getName());
        holder.setText(2131362538, getItem(position).getDesc());
        // The description view is hidden when the text is null or empty, and this is decided on
        // every bind, so a reused row never keeps another row's visibility.
        holder.setVisible(2131362538, !TextUtils.isEmpty(getItem(position).getDesc()));
        BLImageLoader.load(holder.itemView.getContext(),getItem(position).getProducttypeimage()).placeholder(2131755288).into((ImageView) holder.get(2131362620));
    }
}
