/*
 * Lists merchants by name in the shared selection layout, marking the one whose id equals the
 * stored merchant id and drawing a divider under every row but the last.
 */
package cn.com.broadlink.unify.app.account.adapter;

import cn.com.broadlink.unify.app.R;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.BWPMerchantInfo;

import java.util.List;

public class BwpMerchantListAdapter extends BLBaseRecyclerAdapter<BWPMerchantInfo> {

    private String merchantId;

    public BwpMerchantListAdapter(List<BWPMerchantInfo> bwpMerchantInfoList, String merchantId) {
        super(bwpMerchantInfoList, R.layout.item_bwp_selection);
        this.merchantId = merchantId;
    }

    /**
     * Moves the mark and rebinds all rows. A null id marks none, since each row's id is compared
     * with equals.
     */
    public void notifyDataSetChanged0(String selectId) {
        merchantId = selectId;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tv_name, getItem(position).getName());
        holder.setVisible(R.id.view_line, position != getItemCount() - 1);
        holder.setVisible(R.id.ic_arrow, getItem(position).getDid().equals(merchantId));
    }
}
