/*
 * Builds an account-authorization consent screen. Subclasses supply the title, description, client
 * id, redirect URI, denial handling and unsupported-auth text, while this base class sets up the
 * shared layout, wires the buttons and delegates the work to an AppFlipPresenter. onCreate creates
 * and attaches the presenter, hands it the launching Intent, then binds views, sets texts and adds
 * listeners; onDestroy detaches it. Each onResume asks the presenter for user info, and the view
 * callbacks fill the title and account, go back on bad parameters, or open the login screen.
 * Granting calls authCode only when the server info allows third-party auth; otherwise an alert is
 * shown.
 */
package cn.com.broadlink.unify.app.account.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;


import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.account.presenter.AppFlipPresenter;
import cn.com.broadlink.unify.app.account.view.IGoogleAppFlipMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public abstract class AppFlipBaseActivity extends TitleActivity implements IGoogleAppFlipMvpView {

    /**
     * Request code shared by both paths that launch AccountLoginActivity.
     */
    private final static int REQ_LOGIN_RESULT = 100;
    protected ImageView mIvAppLogo;
    protected TextView  mTvAppName;
    private   Button    btn_auth;
    private   Button    btn_deny_auth;
    private   TextView  tv_app_account;
    private   TextView  tv_title;
    private   TextView  tv_tips;
    private   TextView  tv_cancel_auth;

    protected AppFlipPresenter mAppFlipPresenter;

    /**
     * Must run after setContentView in onCreate, otherwise every lookup returns null and later
     * calls on these fields fail.
     */
    private void findView() {
        mIvAppLogo = findViewById(R.id.iv_app_logo);
        mTvAppName = findViewById(R.id.tv_app_name);
        tv_app_account = findViewById(R.id.tv_app_account);
        tv_title = findViewById(R.id.tv_title);
        tv_tips = findViewById(R.id.tv_tips);
        tv_cancel_auth = findViewById(R.id.tv_cancel_auth);

        btn_auth = findViewById(R.id.btn_auth);
        btn_deny_auth = findViewById(R.id.btn_deny_auth);
    }

    /**
     * 展示不支持授权的提示框
     */
    public static void showUnSupportAuthDialogTip(AppFlipBaseActivity appFlipBaseActivity) {
        // Static entry point that lets other code show the same alert that the grant button shows
        // when auth is unsupported.
        appFlipBaseActivity.unSupportAuthDialogTip();
    }

    private void initView() {
        // The tips text comes from the subclass; the other three labels are read from
        // multi-language resources by id.
        tv_tips.setText(authDescribe());
        tv_cancel_auth.setText(BLMultiResourceFactory.text(2131953202));
        btn_auth.setText(BLMultiResourceFactory.text(2131953199));
        btn_deny_auth.setText(BLMultiResourceFactory.text(2131953200));
    }

    private void setListener() {
        btn_auth.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The support flag is checked on each click rather than once, so a change in
                // server info is seen by the next tap.
                if (supportAuth()) {
                    // Sends the fixed "code" response type with the subclass client id and
                    // redirect URI.
                    mAppFlipPresenter.authCode(responseType(), clientId(), redirectUri());
                } else {
                    showUnSupportAuthDialogTip(AppFlipBaseActivity.this);
                }
            }
        });
        btn_deny_auth.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                rejectAuth();
            }
        });
    }

    private void unSupportAuthDialogTip() {
        BLAlertDialog dialog = BLAlertDialog.Builder(this)
                .setMessage(unSupportTips());
        // The only button is the confirm button, so the alert just informs and leads nowhere.
        dialog.setConfimButton(BLMultiResourceFactory.text(2131953609)).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackBlackVisible();
        setTitle(pageTitle());
        setContentView(R.layout.app_activity_third_party_auth);
        // The presenter is created before listeners are set, so a button click never finds
        // mAppFlipPresenter null.
        mAppFlipPresenter = new AppFlipPresenter();
        mAppFlipPresenter.attachView(this);
        // Called before the views are bound, so it must not depend on any view field.
        mAppFlipPresenter.initData(getIntent());
        findView();
        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy so the presenter stops holding this view.
        mAppFlipPresenter.detachView();
    }

    @Override
    public void onGetPhoneAndEmailSucc(String userInfo) {
        String title = authTitle(userInfo);
        // An empty title from authTitle, for example "", hides the view; any non-empty title makes
        // it visible.
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_title.setText(title);
        // The account text comes from the cached account, not from the userInfo argument.
        tv_app_account.setText(BLAccountCacheHelper.userInfo().getAccount());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after the login screen closes, so the
        // title and account reflect the newest session.
        mAppFlipPresenter.requestUserInfo();
    }

    @Override
    public void paramsError() {
        // Bad launch parameters simply leave the screen.
        back();
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    /**
     * 授权请求的 response_type
     */
    public String responseType() {
        return "code";
    }

    @Override
    public void sessionInvalid() {
        // Unlike toLoginActivity, this opens login without first checking the stored host.
        Intent intent = new Intent();
        intent.setClass(this, AccountLoginActivity.class);
        startActivityForResult(intent, REQ_LOGIN_RESULT);
    }

    public void setAuthTitleGravity(int gravity) {
        tv_title.setGravity(gravity);
    }

    public void setAuthTitleTypeface(int type) {
        tv_title.setTypeface(Typeface.defaultFromStyle(type));
    }

    public void setCancelAuthTipVisibility(int visibility) {
        tv_cancel_auth.setVisibility(visibility);
    }


    /**
     * 是否支持第三方授权
     */
    public boolean supportAuth() {
        APPServerInfo serverInfo = AppServiceManager.getInstance().serverInfo(this);
        // A missing server info counts as no support, rather than failing.
        return serverInfo != null && serverInfo.isSupport3rdAuth();
    }

    @Override
    public void toLoginActivity() {
        String host = APPSettingConfig.info().getHost();
        // When no host has been saved yet, the server info's host, proxy host and default country
        // code are stored and the SDK is restarted before login opens.
        if (TextUtils.isEmpty(host)) {
            APPServerInfo serverInfo = AppServiceManager.getInstance().serverInfo(this);
            APPSettingConfig.info().commmint(serverInfo.getHost(),
                    serverInfo.getVtProxyHost(), serverInfo.getDefaultCountryCode());
            ((UnifyApplication) BLAppUtils.getApp()).restartBLSdk();
        }
        Intent intent = new Intent();
        intent.setClass(this, AccountLoginActivity.class);
        startActivityForResult(intent, REQ_LOGIN_RESULT);
    }

    /**
     * 获取页面标题
     */
    public abstract String pageTitle();

    /**
     * 授权名称描述
     */
    public abstract String authDescribe();

    /**
     * 该授权界面的标题
     *
     * @param userInfo 用户信息
     */
    public abstract String authTitle(String userInfo);

    /**
     * 获取client_id
     */
    public abstract String clientId();

    /**
     * 重定向地址
     */
    public abstract String redirectUri();

    /**
     * 拒绝授权
     */
    public abstract void rejectAuth();

    /**
     * 不支持授权的提示
     */
    public abstract String unSupportTips();
}
