/*
 * Completes a Google App Flip account-linking request on top of AppFlipBaseActivity. It supplies
 * the titles, texts and client details through the overridden getters and turns the user's
 * decision into an activity result. GoogleAppFlipPresenter receives the incoming intent in
 * onCreate and answers clientId and redirectUri. Success returns the authorization code with
 * RESULT_OK, while rejection returns APP_FLIP_RESULT_ERROR with an error type and code.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.com.broadlink.unify.app.account.presenter.GoogleAppFlipPresenter;
import cn.com.broadlink.unify.libs.data_logic.account.data.ResultGetAuthCode;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class GoogleAppFlipActivity extends AppFlipBaseActivity {
    /**
     * Result values and extra keys of the App Flip protocol; the caller reads the returned intent
     * by these keys.
     */
    private static final int APP_FLIP_USER_DENIED_3P_CONSENT_ERROR_CODE = 13;
    private static final int APP_FLIP_RESULT_ERROR = -2;
    private static final int APP_FLIP_UNRECOVERABLE_ERROR = 2;
    private static final int APP_FLIP_INVALID_REQUEST_ERROR = 3;
    private static final String EXTRA_APP_FLIP_ERROR_TYPE = "ERROR_TYPE";
    private static final String EXTRA_APP_FLIP_ERROR_CODE = "ERROR_CODE";
    private static final String EXTRA_APP_FLIP_AUTHORIZATION_CODE = "AUTHORIZATION_CODE";

    protected GoogleAppFlipPresenter mGoogleAppFlipPresenter;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is constructed here rather than injected and is given the launching
        // intent. clientId and redirectUri read from this presenter.
        mGoogleAppFlipPresenter = new GoogleAppFlipPresenter();
        mGoogleAppFlipPresenter.initData(getIntent());
    }

    @Override
    public void authSuccess(ResultGetAuthCode result) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_APP_FLIP_AUTHORIZATION_CODE, result.getCode());
        setResult(RESULT_OK, intent);
        back();
    }

    @Override
    public String unSupportTips() {
        return BLMultiResourceFactory.text(2131953204);
    }

    @Override
    public String clientId() {
        return mGoogleAppFlipPresenter.getClientId();
    }

    @Override
    public String redirectUri() {
        return mGoogleAppFlipPresenter.getRedirectUri();
    }

    /**
     * The parameter is ignored; the title is always formatted from fixed text resources.
     */
    @Override
    public String authTitle(String mBizSystemName) {
        return BLMultiResourceFactory.text(2131953203, BLMultiResourceFactory.text(2131951726));
    }

    @Override
    public String pageTitle() {
        return BLMultiResourceFactory.text(2131953205);
    }

    @Override
    public String authDescribe() {
        return BLMultiResourceFactory.text(2131953201);
    }

    @Override
    public void rejectAuth() {
        // Reports the denial as APP_FLIP_UNRECOVERABLE_ERROR with
        // APP_FLIP_USER_DENIED_3P_CONSENT_ERROR_CODE under result code APP_FLIP_RESULT_ERROR, then
        // leaves through back().
        Intent intent = new Intent();
        intent.putExtra(EXTRA_APP_FLIP_ERROR_TYPE, APP_FLIP_UNRECOVERABLE_ERROR);
        intent.putExtra(EXTRA_APP_FLIP_ERROR_CODE, APP_FLIP_USER_DENIED_3P_CONSENT_ERROR_CODE);
        setResult(APP_FLIP_RESULT_ERROR, intent);
        back();
    }
}
