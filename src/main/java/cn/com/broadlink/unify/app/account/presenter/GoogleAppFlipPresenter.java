package cn.com.broadlink.unify.app.account.presenter;

import android.content.Intent;

/**
 * Holds the client ID, scopes and redirect URI read from the launching Intent's extras for an app
 * flip request. initData must run before the getters. Until then they return null, and any missing
 * extra also gives null.
 */
public class GoogleAppFlipPresenter {

    /**
     * These are the extra keys the launching Intent must use.
     */
    private static final String EXTRA_APP_FLIP_CLIENT_ID   = "CLIENT_ID";
    private static final String EXTRA_APP_FLIP_SCOPES      = "SCOPE";
    private static final String EXTRA_APP_FLIP_REDIRECT_URI      = "REDIRECT_URI";
    private              String mClientId;
    private              String mScopes;
    private              String mRedirectUri;

    public String getClientId() {
        return mClientId;
    }

    public String getRedirectUri() {
        return mRedirectUri;
    }

    public String getScopes() {
        return mScopes;
    }

    public void initData(Intent intent) {
        mClientId = intent.getStringExtra(EXTRA_APP_FLIP_CLIENT_ID);
        mScopes = intent.getStringExtra(EXTRA_APP_FLIP_SCOPES);
        mRedirectUri =intent.getStringExtra(EXTRA_APP_FLIP_REDIRECT_URI);
    }
}
