/*
 * Lists the shops of the merchant passed under "INTENT_MERCHANT" and returns the one the user
 * picks under "INTENT_VALUE", the same key that carries any earlier choice in. onCreate builds the
 * adapter from the merchant's list, then registers the item click and creates the right-hand
 * confirm button, then lets refreshView set visibility from the list. The confirm button stays
 * disabled, in the second colour, until mBWPShopInfo holds a shop.
 */
package cn.com.broadlink.unify.app.account.activity.bwp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.account.adapter.BwpShopListAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.BWPMerchantInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.BWPShopInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;

public class BwpShopListActivity extends TitleActivity {

    @BLViewInject(id = 2131363289)
    private RecyclerView         mRcvMerchanList;
    private BwpShopListAdapter   mBwpShopListAdapter;
    /**
     * Never null after initRcvView, because a null merchant list is replaced with an empty one.
     */
    private List<BWPShopInfo>    mDataList;
    private BWPMerchantInfo      mBwpMerchantInfo;
    private Button               mBtnSelect;
    @BLViewInject(id = 2131363840, textKey = 2131951784)
    private TextView             mTvEmpty;
    /**
     * The current choice: it starts as the shop passed in, or null, and is replaced on each tap.
     */
    private BWPShopInfo          mBWPShopInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558491);
        setTitle(2131951782);
        setBackBlackVisible();
        mBwpMerchantInfo = getIntent().getParcelableExtra("INTENT_MERCHANT");
        mBWPShopInfo = getIntent().getParcelableExtra("INTENT_VALUE");
        // initRcvView must come before setListener, which registers on the adapter. setListener
        // must come before refreshView, which uses the mBtnSelect created there.
        initRcvView();
        setListener();
        refreshView();
    }

    /**
     * An empty shop list hides both the list and the confirm button and shows mTvEmpty. Otherwise
     * the button's enabled state and colour follow whether a shop is chosen.
     */
    private void refreshView() {
        mRcvMerchanList.setVisibility(!mDataList.isEmpty() ? View.VISIBLE : View.GONE);
        mTvEmpty.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
        mBtnSelect.setVisibility(!mDataList.isEmpty() ? View.VISIBLE : View.GONE);
        mBtnSelect.setEnabled(mBWPShopInfo != null);
        mBtnSelect.setTextColor(
                getResources().getColor((mBWPShopInfo != null) ? 2131100773 : 2131100767));
    }

    private void setListener() {
        mBwpShopListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The tapped shop becomes the choice, and its did is passed to the adapter's
                // notifyDataSetChanged0 before the button is re-enabled and recoloured.
                mBWPShopInfo = mBwpShopListAdapter.getItem(position);
                mBwpShopListAdapter.notifyDataSetChanged0(mBWPShopInfo.getDid());
                mBtnSelect.setEnabled(mBWPShopInfo != null);
                mBtnSelect
                        .setTextColor(getResources().getColor((mBWPShopInfo != null) ? 2131100773 : 2131100767));
            }
        });

        mBtnSelect = addRightBtn(BLMultiResourceFactory.text(2131953609), getResources().getColor(2131100773),
                new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent intent = new Intent();
                        // Returns the chosen shop with RESULT_OK; the button is enabled only once
                        // a shop has been chosen.
                        intent.putExtra("INTENT_VALUE", mBWPShopInfo);
                        setResult(RESULT_OK, intent);
                        back();
                    }
                });
    }

    private void initRcvView() {
        // The caller must supply INTENT_MERCHANT, since getList is called on it here without a
        // null check.
        mDataList = mBwpMerchantInfo.getList() == null ? new ArrayList<BWPShopInfo>() : mBwpMerchantInfo.getList();
        mRcvMerchanList.setLayoutManager(new LinearLayoutManager(mRcvMerchanList.getContext()));
        // The adapter receives the did of the passed-in shop, or null when none was given.
        mBwpShopListAdapter = new BwpShopListAdapter(mDataList, mBWPShopInfo == null ? null : mBWPShopInfo.getDid());
        mRcvMerchanList.setAdapter(mBwpShopListAdapter);
    }
}
