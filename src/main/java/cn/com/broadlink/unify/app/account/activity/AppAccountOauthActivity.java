/*
 * Authorizes a request from another app that started this screen for a result, on top of
 * AppFlipBaseActivity. AppAccountOauthPresenter checks the calling activity and intent and
 * supplies the client id, response type, redirect URI and app name. A success returns the code,
 * token fields, user id, nickname and server id. Every outcome is returned with RESULT_OK, and the
 * "error" extra (0 on success) tells the caller what happened.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.unify.app.account.presenter.AppAccountOauthPresenter;
import cn.com.broadlink.unify.libs.data_logic.account.data.ResultGetAuthCode;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class AppAccountOauthActivity extends AppFlipBaseActivity {

    /**
     * Created directly in onCreate rather than injected. The base-class callbacks below read its
     * getters, so it must exist before any of them runs.
     */
    protected AppAccountOauthPresenter mAppAccountOauthPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAppAccountOauthPresenter = new AppAccountOauthPresenter();
        // getCallingActivity is null unless this screen was started with startActivityForResult.
        // The presenter's check returns 0 to continue or a nonzero error code, which is passed
        // back unchanged.
        int checkResult = mAppAccountOauthPresenter.initData(getCallingActivity(), getIntent());
        if (checkResult == 0) {
            initView();
        } else {
            backError(checkResult);
        }

    }

    private void initView() {
        // Adjusts the base layout for this screen: the cancel tip is hidden and the title is
        // centred and bold.
        setCancelAuthTipVisibility(View.GONE);
        setAuthTitleGravity(Gravity.CENTER);
        setAuthTitleTypeface(Typeface.BOLD);
    }

    @Override
    public String pageTitle() {
        return BLMultiResourceFactory.text(2131951823);
    }

    @Override
    public String authTitle(String nickname) {
        return BLMultiResourceFactory.text(2131952011, mAppAccountOauthPresenter.getAppName());
    }

    @Override
    public String clientId() {
        return mAppAccountOauthPresenter.getClientId();
    }

    @Override
    public String responseType() {
        return mAppAccountOauthPresenter.getResponseType();
    }

    @Override
    public String redirectUri() {
        return mAppAccountOauthPresenter.getRedirectUri();
    }

    @Override
    public void authSuccess(ResultGetAuthCode data) {
        // The server id taken here is returned to the caller as "service_id".
        ServiceBaseInfo serviceBaseInfo = AppServiceManager.getInstance()
            .serverInfo(this);
        Intent intent = new Intent();
        // An error of 0 is what marks success for the caller, because errors are also returned
        // with RESULT_OK.
        intent.putExtra("error", 0);
        intent.putExtra("code", data.getCode());
        intent.putExtra("refresh_token", data.getToken_type());
        intent.putExtra("access_token", data.getAccess_token());
        intent.putExtra("expires_in", data.getExpires_in());
        // The user id and nickname come from the cached account of whoever is signed in on this
        // device.
        intent.putExtra("user_id", BLAccountCacheHelper.userInfo()
            .getUserId());
        intent.putExtra("nickname", BLAccountCacheHelper.userInfo()
            .getUserNickName());
        intent.putExtra("service_id", serviceBaseInfo.getServerId());

        setResult(Activity.RESULT_OK, intent);
        back();
    }

    @Override
    public void rejectAuth() {
        // A rejection is reported as the fixed code -80003 through the same path as validation
        // failures.
        backError(-80003);
    }

    @Override
    public String unSupportTips() {
        return "";
    }

    @Override
    public String authDescribe() {
        return null;
    }

    /**
     * Always true, so this screen reports authorization as supported in every case.
     */
    @Override
    public boolean supportAuth() {
        return true;
    }

    /**
     * Returns only the "error" extra, with no code or token fields, so the caller must check it
     * before reading anything else.
     */
    private void backError(int error) {
        Intent intent = new Intent();
        intent.putExtra("error", error);
        setResult(Activity.RESULT_OK, intent);
        back();
    }
}
