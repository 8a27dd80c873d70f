/*
 * Shows the privacy policy in a web view above a single button whose action depends on how the
 * screen was opened. In withdraw mode the button asks for confirmation, then logs out through the
 * injected presenter and restarts the app at the loading screen. Otherwise the button only returns
 * RESULT_OK to the caller. The presenter field is filled by the members injector during onCreate,
 * so injection has to happen before initView attaches the view.
 */
package cn.com.broadlink.unify.app.account.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity;
import cn.com.broadlink.unify.app.main.activity.web.BaseCordovaActivity;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import dagger.android.AndroidInjection;

public class PrivacyTermWithdrawActivity extends BaseCordovaActivity implements IProgressDialogMvpView {

    @BLViewInject(id = R.id.ll_btn)
    private LinearLayout mLLBtn;
    @BLViewInject(id = R.id.tv_content)
    private TextView     mTvContent;

    @BLViewInject(id = R.id.bt_commit, textKey = R.string.account_privacy_cancellation)
    private Button       mBtCommit;
    /**
     * True unless the caller passes false, and it is only read when the button is clicked.
     */
    private boolean      mPrivacyTermWithdraw = true;
    private String       mAccount;

    protected AccountLogoutPresenter mAccountInfoPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which calls attachView on the presenter that this injection
        // assigns.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_privacy_login_out);
        setTitle(R.string.mine_use_privacyterm);
        // The click handler reads mPrivacyTermWithdraw only when clicked, so registering it before
        // the intent extras are read is harmless.
        setListener();
        // A missing extra means withdraw mode, so only an explicit false gives the plain exit
        // button.
        mPrivacyTermWithdraw = getIntent().getBooleanExtra("INTENT_PIVACY_TERAM_WITHDRAW", true);
        mAccount = getIntent().getStringExtra("INTENT_ACCOUNT");
        initView();
    }

    private void initView() {
        removeLeftAllViews();
        setBackBlackVisible();
        // Global builds resolve the policy page through the online H5 URL manager; other builds
        // load a fixed Chinese-language page.
        if (AppFlavor.isGlobal()) {
            loadUrl(OnlineH5UrlManager.getInstance().url(OnlineH5Ids.PRIVACY_POLICY_ACCOUNT));
        } else {
            loadUrl("https://app-service-chn-467a8f05.ibroadlink.com/appfront/v1/webui/app-h5-privacy_notice-1353/?language=zh");
        }
        mAccountInfoPresenter.attachView(this);
        // With no account in the intent, falls back to the cached logged-in user's account.
        if (TextUtils.isEmpty(mAccount)){
            mAccount = BLAccountCacheHelper.userInfo().getAccount();
        }

        // Reserves 60dp of bottom padding on the web view, converted to pixels for this screen's
        // density.
        mBLWebView.setPadding(0,0,0, BLConvertUtils.dip2px(this,60));
        // The label follows the mode: the cancellation text in withdraw mode, the exit text
        // otherwise.
        mBtCommit.setText(BLMultiResourceFactory.text(mPrivacyTermWithdraw ? R.string.account_privacy_cancellation : R.string.account_exit));
    }

    private void setListener() {

        mBtCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mPrivacyTermWithdraw){
                    withdrawHint();
                }else {
                    setResult(RESULT_OK);
                    back();
                }

            }
        });
    }

    private void withdrawHint(){
        BLAlertDialog.Builder(this)
                .setTitle(BLMultiResourceFactory.text(R.string.account_privacy_hint))
                .setMessage(BLMultiResourceFactory.text(R.string.account_privacy_hint_msg))
                .setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.common_confirm), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        mAccountInfoPresenter.loginOut(new AccountLogoutPresenter.LogoutListener() {
                            @Override
                            public void finish() {
                                // Clears the "show_pricy_dialog" preference before the restart.
                                BLPreferencesUtils.putBoolean(PrivacyTermWithdrawActivity.this, "show_pricy_dialog", false);
                                Intent loginIntent = new Intent(mApplication, LoadingActivity.class);
                                // NEW_TASK together with CLEAR_TASK drops every activity in the
                                // current task, so Back cannot lead back to screens from the
                                // logged-out session.
                                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(loginIntent);
                                back();
                            }
                        });
                    }
                }).show();

    }


    /**
     * Satisfies IProgressDialogMvpView by building a new dialog on each call instead of reusing
     * one.
     */
    @Override public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }
}
