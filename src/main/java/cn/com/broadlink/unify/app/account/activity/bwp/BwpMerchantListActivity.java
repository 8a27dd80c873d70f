/*
 * Merchant picker started for a result by BwpLinkSelectSpaceActivity. It shows the merchant list
 * from the Intent with the current merchant marked by its did, lets the user tap one, and returns
 * it under "INTENT_VALUE" with RESULT_OK when the title-bar OK button is pressed. The OK button is
 * disabled and grey until a merchant is selected.
 */
package cn.com.broadlink.unify.app.account.activity.bwp;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.account.adapter.BwpMerchantListAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.BWPMerchantInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.List;

public class BwpMerchantListActivity extends TitleActivity {

    @BLViewInject(id = R.id.rcvMerchanList)
    private RecyclerView           mRcvMerchanList;

    private BWPMerchantInfo        mBwpMerchantInfo;
    private List<BWPMerchantInfo>  mMerchantList;
    private BwpMerchantListAdapter mBwpMerchantListAdapter;

    private Button                 mBtnSave;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bwp_r1_merchan_list_layout);
        setTitle(R.string.bwp_select_merchants);
        setBackBlackVisible();
        mBwpMerchantInfo = getIntent().getParcelableExtra("INTENT_MERCHANT");
        mMerchantList = getIntent().getParcelableArrayListExtra("INTENT_MERCHANT_ARRAY");
        // initRcvView must run before setListener, because setListener attaches the item listener
        // to the adapter created here.
        initRcvView();
        setListener();
        // Must follow setListener, which creates mBtnSave through addRightBtn; called earlier, it
        // would find the button still null.
        refreshSaveBtn();
    }

    private void initRcvView(){
        mRcvMerchanList.setLayoutManager(new LinearLayoutManager(this));
        mBwpMerchantListAdapter =
                new BwpMerchantListAdapter(mMerchantList, mBwpMerchantInfo == null ? null : mBwpMerchantInfo.getDid());
        mRcvMerchanList.setAdapter(mBwpMerchantListAdapter);
    }

    private void setListener(){
        mBwpMerchantListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(final int pos) {
                mBwpMerchantInfo = mBwpMerchantListAdapter.getItem(pos);
                // Marks the tapped row by its did and keeps the tapped merchant as the value
                // returned on OK.
                mBwpMerchantListAdapter.notifyDataSetChanged0(mBwpMerchantInfo.getDid());
                refreshSaveBtn();
            }
        });

        mBtnSave = addRightBtn(BLMultiResourceFactory.text(R.string.ok), getResources().getColor(R.color.color_E45659), new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                Intent intent = new Intent();
                intent.putExtra("INTENT_VALUE", mBwpMerchantInfo);
                setResult(Activity.RESULT_OK, intent);
                // The result is always RESULT_OK with the selected merchant; backing out without
                // OK returns no data, and the caller then ignores it.
                back();
            }
        });
    }

    /**
     * With nothing selected the button is disabled and grey (C0C0C0); once a merchant is picked it
     * is enabled and red (E45659).
     */
    private void refreshSaveBtn(){
        mBtnSave.setEnabled(mBwpMerchantInfo != null);
        mBtnSave.setTextColor(getResources().getColor(mBwpMerchantInfo != null ? R.color.color_E45659 : R.color.color_C0C0C0));
    }
}
