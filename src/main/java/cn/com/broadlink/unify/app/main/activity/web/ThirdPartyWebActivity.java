package cn.com.broadlink.unify.app.main.activity.web;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

/**
 * Shows a shop page picked from the current family's country code. The title button opens the same
 * URL in the external browser.
 */
public class ThirdPartyWebActivity extends BaseCordovaActivity {

    public static final String SHOW_BROWSER_GUIDE = "show_browser_guide";

    private Button mRightBtn;

    private void initData() {
        BLFamilyInfo familyInfo = HomeFamilyDataModel.getInstance().getFamilyInfo();
        // With no family info, mLoadUrl is not assigned here and keeps its existing value.
        if (familyInfo != null) {
            //国内用淘宝、国外用亚马逊、美国用Shopify
            if ("1".equals(familyInfo.getCountryCode())) {
                // Taobao only for code "1" and Shopify only for "USA". Any other code, including
                // null, falls through to the Amazon shop.
                mLoadUrl = OnlineH5UrlManager.getInstance().url(OnlineH5Ids.TAOBAO_SHOP);
            } else if ("USA".equals(familyInfo.getCountryCode())) {
                mLoadUrl = OnlineH5UrlManager.getInstance().url(OnlineH5Ids.SHOP_SHOPIFY);
            } else {
                mLoadUrl = OnlineH5UrlManager.getInstance().url(OnlineH5Ids.AMAZON_SHOP);
            }
        }
    }

    private void initView() {

        String guideString = BLMultiResourceFactory.text(R.string.cw_open_by_browser);

        // The guide is shown once: the flag defaults to false and is set to true as soon as the
        // guide is shown.
        boolean show = BLPreferencesUtils.getBoolean(this, SHOW_BROWSER_GUIDE, false);

        if (!show) {
            showTilteRightGuidView(mRightBtn, guideString);
            BLPreferencesUtils.putBoolean(this, SHOW_BROWSER_GUIDE, true);
        }
    }

    private void setListener() {
        mRightBtn = addRightBtn(getResources().getDrawable(R.drawable.ic_self_browser_title), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mLoadUrl));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();

        // Must run before initView, which anchors the guide on mRightBtn; mRightBtn stays null
        // until addRightBtn returns.
        setListener();

        initView();

        loadUrl(mLoadUrl);
    }
}
