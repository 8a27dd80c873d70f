/*
 * Shows product type names and marks exactly one position as selected through the view's selected
 * state. The mark starts at position 0, and changeSelectPosition moves it.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import android.widget.TextView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallProductListResult;

import java.util.List;

public class DeviceCategoryTypeAdapter extends BLBaseRecyclerAdapter<InstallProductListResult.ProductType> {

    private int mSelectPos = 0;

    public DeviceCategoryTypeAdapter(List<InstallProductListResult.ProductType> beans) {
        super(beans, 2131558863);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        final TextView textView = (TextView) holder.get(2131364221);
        textView.setText(mBeans.get(position).getName());
        // Every bind sets the selected state to true or false, so a reused view never keeps a
        // stale mark.
        textView.setSelected(position == mSelectPos);
    }

    public void changeSelectPosition(int selectPos) {
        mSelectPos = selectPos;
        // The full list is redrawn because both the previously selected row and the new one must
        // be rebound.
        notifyDataSetChanged();
    }
}
