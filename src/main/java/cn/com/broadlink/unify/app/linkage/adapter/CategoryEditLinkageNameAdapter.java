/*
 * Lists linkage rules in a RecyclerView, showing each IFTTTInfo's rule name in its row and drawing
 * a divider under every row except the last.
 */
package cn.com.broadlink.unify.app.linkage.adapter;

import cn.com.broadlink.unify.app.R;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;

import java.util.List;

public class CategoryEditLinkageNameAdapter extends BLBaseRecyclerAdapter<IFTTTInfo> {

    public CategoryEditLinkageNameAdapter( List<IFTTTInfo> list) {
        super(list, R.layout.linkage_item_category_edit_name);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tv_name, getItem(position).getRulename());
        // With 3 items, positions 0 and 1 show the divider and position 2 hides it.
        holder.setVisible(R.id.view_divide, position != getItemCount() - 1);
    }
}
