/*
 * Lists shops by name in the shared selection layout, marking the shop whose id equals the stored
 * shop id and hiding the divider on the last row.
 */
package cn.com.broadlink.unify.app.account.adapter;

import cn.com.broadlink.unify.app.R;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.BWPShopInfo;

import java.util.List;

public class BwpShopListAdapter extends BLBaseRecyclerAdapter<BWPShopInfo> {

    private String shopId;

    public BwpShopListAdapter(List<BWPShopInfo> bwpShopInfoList, String shopId) {
        super(bwpShopInfoList, R.layout.item_bwp_selection);
        this.shopId = shopId;
    }

    /**
     * Moves the mark to the given shop id and rebinds all rows. A null id leaves no row marked.
     */
    public void notifyDataSetChanged0(String selectId) {
        shopId = selectId;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tv_name, getItem(position).getName());
        holder.setVisible(R.id.view_line, position != getItemCount() - 1);
        holder.setVisible(R.id.ic_arrow, getItem(position).getDid().equals(shopId));
    }
}
