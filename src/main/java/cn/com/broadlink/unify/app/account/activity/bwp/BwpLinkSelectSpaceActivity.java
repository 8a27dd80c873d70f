/*
 * Second linking step. It takes the family, endpoint list, merchant list and request headers from
 * the launching Intent, lets the user pick a merchant and then one of that merchant's shops
 * through two picker activities, and on Next asks BWPBoundDevicePresenter to push the devices. The
 * presenter answers through onBoundCompleted from IBWPBoundDeviceView; on success the app returns
 * to ThirdPartyVoiceServiceActivity. The presenter is attached in onCreate and detached in
 * onDestroy. The shop picker opens only after a merchant is chosen, and switching to a different
 * merchant drops the chosen shop.
 */
package cn.com.broadlink.unify.app.account.activity.bwp;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.account.presenter.BWPBoundDevicePresenter;
import cn.com.broadlink.unify.app.account.view.IBWPBoundDeviceView;
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceServiceActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.BWPMerchantInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.BWPShopInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ParamBwpHeaders;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;

public class BwpLinkSelectSpaceActivity extends TitleActivity implements IBWPBoundDeviceView {

    @BLViewInject(id = R.id.sivSelectMerchant, textKey = R.string.bwp_select_merchant)
    private BLSingleItemView mSivSelectMerchant;
    @BLViewInject(id = R.id.sivSelectShop, textKey = R.string.bwp_select_shop)
    private BLSingleItemView mSivSelectShop;
    @BLViewInject(id = R.id.btnNext, textKey = R.string.success)
    private Button           mBtnNext;
    @BLViewInject(id = R.id.tvSelectMerchants, textKey = R.string.bwp_select_merchants)
    private TextView         mTvSelectMerchants;
    @BLViewInject(id = R.id.tvSelectOutlet, textKey = R.string.bwp_select_outlet)
    private TextView         mTvSelectOutlet;

    /**
     * Received from the previous step and only forwarded to the presenter.
     */
    private List<BLEndpointInfo>   mEndpointInfoList;
    private BLFamilyInfo           mSelectFamily;
    private BWPMerchantInfo mBwpMerchantInfo;
    private BWPShopInfo     mBwpShopInfo;
    private BWPBoundDevicePresenter mBWPBoundDevicePresenter;

    private ParamBwpHeaders mParamBwpHeaders;
    /**
     * Full merchant list from the Intent, handed unchanged to the merchant picker each time it
     * opens.
     */
    private ArrayList<BWPMerchantInfo> mMerchantList;
    private final int REQ_SELECT_MERCHANT = 100;
    private final int REQ_SELECT_SHOP     = 101;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bwp_device_link_select_sapce_layout);
        setTitle(2131953076);
        setBackBlackVisible();
        // The presenter is created and attached before the listeners are set, so a Next click
        // always has a presenter with this view attached.
        mBWPBoundDevicePresenter = new BWPBoundDevicePresenter();
        mBWPBoundDevicePresenter.attachView(this);
        initData();
        setListener();
    }

    private void initData() {
        // Reads all four extras once. None of them changes later in this activity.
        mMerchantList = getIntent().getParcelableArrayListExtra("INTENT_MERCHANT_ARRAY");
        mParamBwpHeaders = getIntent().getParcelableExtra("INTENT_ID");
        mSelectFamily = getIntent().getParcelableExtra("INTENT_FAMILY");
        mEndpointInfoList = getIntent().getParcelableArrayListExtra("INTENT_ARRAY");
    }

    /**
     * Example: after picking a merchant but no shop, the merchant name shows, the shop row shows
     * the placeholder text, and Next stays disabled.
     */
    private void refreshView() {
        if (mBwpMerchantInfo != null) {
            mSivSelectMerchant.setValue(mBwpMerchantInfo.getName());
        }
        if (mBwpShopInfo != null) {
            mSivSelectShop.setValue(mBwpShopInfo.getName());
        } else {
            mSivSelectShop.setValue(BLMultiResourceFactory.text(R.string.device_list_padding));
        }
        mBtnNext.setEnabled(mBwpMerchantInfo != null && mBwpShopInfo != null);
    }

    private void setListener() {
        mSivSelectMerchant.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                Intent intent = new Intent();
                intent.setClass(BwpLinkSelectSpaceActivity.this, BwpMerchantListActivity.class);
                // The current merchant goes out under "INTENT_MERCHANT", but
                // BwpMerchantListActivity returns its choice under "INTENT_VALUE".
                intent.putExtra("INTENT_MERCHANT", mBwpMerchantInfo);
                intent.putParcelableArrayListExtra("INTENT_MERCHANT_ARRAY", mMerchantList);
                startActivityForResult(intent, REQ_SELECT_MERCHANT);
            }
        });
        mSivSelectShop.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                // Shops are listed per merchant, so without a merchant the user only gets a toast.
                if (mBwpMerchantInfo != null) {
                    Intent intent = new Intent();
                    intent.setClass(BwpLinkSelectSpaceActivity.this, BwpShopListActivity.class);
                    intent.putExtra("INTENT_MERCHANT", mBwpMerchantInfo);
                    // The current shop, which may be null, is passed so the shop picker receives
                    // the existing choice.
                    intent.putExtra("INTENT_VALUE", mBwpShopInfo);
                    startActivityForResult(intent, REQ_SELECT_SHOP);
                } else {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.bwp_please_select_merchant));
                }
            }
        });
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                // Checks both selections again even though the button's enabled state already
                // depends on them.
                if (mBwpMerchantInfo != null && mBwpShopInfo != null) {
                    mBWPBoundDevicePresenter.pushDevice(mParamBwpHeaders, mBwpMerchantInfo, mBwpShopInfo, mSelectFamily, mEndpointInfoList);
                }
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (REQ_SELECT_MERCHANT == requestCode) {
                // Picking a merchant with the same did as the current one changes nothing, so the
                // earlier shop is kept.
                BWPMerchantInfo bwpMerchantInfo = data.getParcelableExtra("INTENT_VALUE");
                // a different merchant invalidates the selected shop
                if (mBwpMerchantInfo == null || !mBwpMerchantInfo.getDid().equals(bwpMerchantInfo.getDid())) {
                    mBwpMerchantInfo = bwpMerchantInfo;
                    mBwpShopInfo = null;
                }
            } else if (REQ_SELECT_SHOP == requestCode) {
                // The shop result replaces the previous shop as returned.
                mBwpShopInfo = data.getParcelableExtra("INTENT_VALUE");
            }
            refreshView();
        }
    }

    /**
     * On failure nothing happens here, and the user stays on this screen with the selections
     * intact.
     */
    @Override
    public void onBoundCompleted(final boolean success) {
        if (success) {
            Intent intent = new Intent();
            // CLEAR_TOP with SINGLE_TOP brings an existing ThirdPartyVoiceServiceActivity in the
            // task to the front, finishing the activities above it, instead of stacking a new
            // copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClass(BwpLinkSelectSpaceActivity.this, ThirdPartyVoiceServiceActivity.class);
            startActivity(intent);
            back();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this activity after it is
        // destroyed.
        mBWPBoundDevicePresenter.detachView();
    }
}
