/*
 * Shows the About screen: app name, version, icon, and items that open app info, privacy terms,
 * user agreement, web site and data download, plus personal-info, third-party SDK and permission
 * items for the China flavor. onCreate reads the guest flag before initView, because initView uses
 * that flag to hide items. It then wires clicks and registers a debug-mode callback. Tapping the
 * icon triggers debug mode through AppDebugHelper, and the callback shows or hides the debug
 * label.
 */
package cn.com.broadlink.unify.app.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.account.activity.PrivacyTermWithdrawActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppDebugHelper;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.appactivate.AppActivateFileManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import java.io.File;

public class AboutActivity extends TitleActivity {

    /**
     * Boolean intent extra. When it is absent, mGuestFlag is false and no item is hidden for
     * guests.
     */
    public static final String INTENT_KEY_GUEST = "intent_key_guest";

    /**
     * None of these view fields is assigned in this class. They carry BLViewInject ids and text
     * keys and are first used in initView.
     */
    @BLViewInject(id = 2131363376, textKey = 2131953513)
    private BLSingleItemView   mSivAppInfo;
    @BLViewInject(id = 2131363491, textKey = 2131953686)
    private BLSingleItemView   mSivUserAgree;
    @BLViewInject(id = 2131363455, textKey = 2131951950)
    private BLSingleItemView   mSivPrivacyTems;
    @BLViewInject(id = 2131363382, textKey = 2131953519)
    private BLSingleItemView   mSivBroadlinkWebSite;
    @BLViewInject(id = 2131363697, textKey = 2131953518)
    private TextView           mTvAppName;
    @BLViewInject(id = 2131364233)
    private TextView           mTvVersion;
    @BLViewInject(id = 2131362559)
    private ImageView          mIVAppIcon;
    @BLViewInject(id = 2131363418, textKey = 2131951881)
    private BLSingleItemView   mSivDownloadData;
    @BLViewInject(id = 2131363439, textKey = 2131954105)
    private BLSingleItemView   mSivShareInfo;
    @BLViewInject(id = 2131363438, textKey = 2131954104)
    private BLSingleItemView   mSivUserInfo;
    @BLViewInject(id = 2131363454, textKey = 2131953694)
    private BLSingleItemView   mSivPrivacySet;
    @BLViewInject(id = 2131363787)
    private TextView           mTvDebugFlag;
    /**
     * Set once in onCreate from INTENT_KEY_GUEST and read only in initView.
     */
    private boolean mGuestFlag;

    /**
     * AppFunctionConfigs first decides the download, privacy-terms and web site items. The China
     * branch runs afterwards and overrides them: for a guest it hides four items, and in that
     * flavor it always shows the personal-info, share-info and privacy-setting items, guest or
     * not.
     */
    private void initView() {
        mTvVersion.setText("v1.8.33.1a7fbc2ce");
        mSivDownloadData.setVisibility(AppFunctionConfigs.account.isDataDownload());
        mSivPrivacyTems.setVisibility(AppFunctionConfigs.more.isPrivacyTerm());
        mSivBroadlinkWebSite.setVisibility(AppFunctionConfigs.more.isOfficicalWebsite());
        // When the download item is not shown, the web site item is given the "bottom" position
        // instead.
        if (!AppFunctionConfigs.account.isDataDownload()) {
            mSivBroadlinkWebSite.setPosition("bottom");
        }

        // A custom icon is loaded only when scan-to-activate is on and a non-empty file path
        // exists, with a placeholder shown while it loads. Otherwise the layout's icon stays.
        if (AppFunctionConfigs.scanToActivate) {
            String aboutAppIcon = AppActivateFileManager.getInstance().aboutAppIcon();
            if (!TextUtils.isEmpty(aboutAppIcon)) {
                GlideApp.with(this).load(new File(aboutAppIcon))
                        .placeholder(2131755688)
                        .into(mIVAppIcon);
            }
        }

        if (AppFlavor.isChina()) {
            // Guests in the China flavor lose download, user agreement, privacy terms and web
            // site, even if AppFunctionConfigs enabled them above.
            if (mGuestFlag) {
                mSivDownloadData.setVisibility(View.GONE);
                mSivUserAgree.setVisibility(View.GONE);
                mSivPrivacyTems.setVisibility(View.GONE);
                mSivBroadlinkWebSite.setVisibility(View.GONE);
            }
            mSivUserInfo.setVisibility(View.VISIBLE);
            mSivShareInfo.setVisibility(View.VISIBLE);
            mSivPrivacySet.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each item opens its own screen: some start an activity directly, and others go through
     * Router to "BaseCordovaActivity" with a "url" pair.
     */
    private void setListener() {

        mSivAppInfo.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AboutActivity.this, AboutAppInfoActivity.class);
                startActivity(intent);
            }
        });

        mSivPrivacyTems.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AboutActivity.this, PrivacyTermWithdrawActivity.class);
                startActivity(intent);
            }
        });

        mSivUserAgree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The user agreement address is looked up in OnlineH5UrlManager at click time.
                Router.INSTANCE.navigateTo(AboutActivity.this, "BaseCordovaActivity",
                        new Pair[] {new Pair<>("url", OnlineH5UrlManager.getInstance()
                                .url(OnlineH5Ids.USER_AGREE))});

            }
        });

        mSivDownloadData.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AboutActivity.this, DataDownloadActivity.class);
                startActivity(intent);
            }
        });

        mIVAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only triggers the switch. The visible result arrives through the callback
                // registered in subcribeAppDebugModeCallBack.
                AppDebugHelper.getInstance().triggerDebugMode();
            }
        });

        mSivBroadlinkWebSite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The web site address comes from the server info fetched on each click, so it
                // follows whichever server is currently selected.
                APPServerInfo appServerInfo =
                        AppServiceManager.getInstance().serverInfo(AboutActivity.this);
                Router.INSTANCE.navigateTo(AboutActivity.this, "BaseCordovaActivity",
                        new Pair[] {new Pair<>("url", appServerInfo.getBroadlinkWebSiteUrl())});

            }
        });

        mSivUserInfo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The personal-info and third-party SDK pages use fixed addresses rather than
                // server info.
                Router.INSTANCE.navigateTo(AboutActivity.this, "BaseCordovaActivity",
                        new Pair[] {new Pair<>("url",
                                "https://app-service.example/appfront/v1/webui/app_h5_personal_information_tip")});
            }
        });
        mSivShareInfo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Router.INSTANCE.navigateTo(AboutActivity.this, "BaseCordovaActivity", new Pair[] {new Pair<>("url",
                        "https://app-service.example/appfront/v1/webui/app_h5_third_party_sdk_tip")});
            }
        });
        mSivPrivacySet.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AboutActivity.this, PermissionSetActivity.class);
                startActivity(intent);
            }
        });
    }

    private void subcribeAppDebugModeCallBack() {
        AppDebugHelper.getInstance()
                .subcribeAppDebugModeCallBack(new AppDebugHelper.AppDebugModeCallBack() {
                    @Override
                    public void onDebugModeChanged(boolean isDebugMode) {
                        // The label is visible only while debug mode is on and gone otherwise.
                        mTvDebugFlag.setVisibility(
                                isDebugMode ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558429);
        setTitle(BLMultiResourceFactory.text(2131953490));
        setBackBlackVisible();

        // Must be read before initView, which hides items based on it.
        mGuestFlag = getIntent().getBooleanExtra(INTENT_KEY_GUEST, false);
        initView();
        setListener();
        subcribeAppDebugModeCallBack();
    }
}
