/*
 * Lists AddDeviceProductInfo entries using one of two item layouts, chosen when the adapter is
 * built by AppFunctionConfigs.deviceAdd.productListUIIsGrid(). Each row shows the product name and
 * an image loaded with a placeholder, and only the non-grid layout also shows the product model.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

import java.util.List;

public class AddWifiDeviceProductAdapter extends BLBaseRecyclerAdapter<AddDeviceProductInfo> {
    public AddWifiDeviceProductAdapter(List<AddDeviceProductInfo> beans) {
        // The layout is fixed at construction, while onBindViewHolder reads the same flag again,
        // so both reads must give the same answer.
        super(beans, AppFunctionConfigs.deviceAdd.productListUIIsGrid() ? 2131558835 : 2131558834);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(2131362540, getItem(position).getName());
        BLImageLoader.load(holder.itemView.getContext(),getItem(position).getProductimage())
                .placeholder(2131755288).into((ImageView) holder.get(2131362620));
        // In grid mode the model view is never touched; in list mode it is hidden when the model
        // is null or empty.
        if(!AppFunctionConfigs.deviceAdd.productListUIIsGrid()) {
            holder.setText(2131362538, getItem(position).getProductmodel());
            holder.setVisible(2131362538, !TextUtils.isEmpty(getItem(position).getProductmodel()));
        }
    }
}
