/*
 * Adapter for a list made of one fixed header row followed by one row per NfcPrivateData bean.
 * Position 0 is the header, which shows a localized title, a localized hint and a fixed icon. Each
 * position n from 1 upward shows bean n−1, with its tag name after a localized label and its
 * action description.
 */
package cn.com.broadlink.unify.app.nfc.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.nfc.model.bean.NfcPrivateData;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class NfcActionAdapter extends BLBaseRecyclerAdapter<NfcPrivateData> {
    private static final int ITEM_TYPE_BODY = 2;
    private static final int ITEM_TYPE_TOP  = 1;

    public NfcActionAdapter(List<NfcPrivateData> list) {
        super(list);
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty bean list still shows the header alone.
        return this.mBeans.size() + 1;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(BLBaseViewHolder bLBaseViewHolder, int i) {
        super.onBindViewHolder(bLBaseViewHolder, i);
        // Type 1 is the header. The return keeps the bean binding below from running for it, since
        // no bean belongs to position 0.
        if (getItemViewType(i) == 1) {
            ((TextView) bLBaseViewHolder.get(R.id.tv_choose_action)).setText(BLMultiResourceFactory.text(R.string.stage_nfc_setting_tag_abctitle));
            ((TextView) bLBaseViewHolder.get(R.id.tv_nfc_setting_hint)).setText(BLMultiResourceFactory.text(R.string.stage_nfc_setting_abc_tag));
            ((ImageView) bLBaseViewHolder.get(R.id.iv_nfc_public_action)).setImageResource(R.drawable.ic_nfc_public_action);
            return;
        }
        // Shifts by one because the header occupies position 0; for example, position 3 binds the
        // bean at index 2.
        NfcPrivateData nfcPrivateData = this.mBeans.get(i - 1);
        ((TextView) bLBaseViewHolder.get(R.id.tv_nfc_action_title)).setText(BLMultiResourceFactory.text(R.string.rm_rf_device_name) + nfcPrivateData.tagName);
        ((TextView) bLBaseViewHolder.get(R.id.tv_nfc_action_describe)).setText(nfcPrivateData.actionDescribe);
    }

    @Override
    public int layoutId(int i) {
        // A value of 1 maps to item_nfc_action and any other value to item_nfc_action_select;
        // getItemViewType yields 1 only for the header.
        return i == 1 ? R.layout.item_nfc_action : R.layout.item_nfc_action_select;
    }

    @Override
    public int getItemViewType(int i) {
        // Only position 0 is type 1, the header; every other position is type 2.
        return i == 0 ? 1 : 2;
    }
}
