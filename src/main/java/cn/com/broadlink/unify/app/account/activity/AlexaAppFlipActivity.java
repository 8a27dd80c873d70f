/*
 * Handles an Alexa app-to-app account-link request on top of AppFlipBaseActivity. It reads the
 * OAuth query parameters from the launching intent's URI and gives the client id and redirect URI
 * to the base screen. When authorization succeeds, it opens the redirect URI with the code and
 * state appended. A missing URI or a rejection simply leaves the screen.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.account.data.ResultGetAuthCode;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class AlexaAppFlipActivity extends AppFlipBaseActivity {

    private String  QUERY_PARAMETER_KEY_CLIENT_ID     = "client_id";

    private String  QUERY_PARAMETER_KEY_RESPONSE_TYPE = "response_type";

    private String  QUERY_PARAMETER_KEY_STATE         = "state";

    private String  QUERY_PARAMETER_KEY_SCOPE         = "scope";

    private String  QUERY_PARAMETER_KEY_REDIRECT_URI  = "redirect_uri";

    private String  USER_ACCEPT                       = "ACCEPT";

    private String  USER_DENY                         = "DENY";

    private String  mClientId;

    private String  responseType;

    private String  mState;

    private String  scope;

    private String  mRedirectUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        Uri uri = getIntent().getData();
        // Without a URI there is nothing to authorize, so the screen closes and every parameter
        // field stays null.
        if (uri == null) {
            back();
            return;
        }
        // Uri.getQueryParameter returns the decoded value, or null when the key is absent, so any
        // of these fields may be null.
        mClientId = uri.getQueryParameter(QUERY_PARAMETER_KEY_CLIENT_ID);
        responseType = uri.getQueryParameter(QUERY_PARAMETER_KEY_RESPONSE_TYPE);
        mState = uri.getQueryParameter(QUERY_PARAMETER_KEY_STATE);
        scope = uri.getQueryParameter(QUERY_PARAMETER_KEY_SCOPE);
        mRedirectUri = uri.getQueryParameter(QUERY_PARAMETER_KEY_REDIRECT_URI);

        BLLogUtils.i(" AlexaAppFlip->clientId:" + mClientId);
        BLLogUtils.i(" AlexaAppFlip->responseType:" + responseType);
        BLLogUtils.i(" AlexaAppFlip->state:" + mState);
        BLLogUtils.i(" AlexaAppFlip->scope:" + scope);
        BLLogUtils.i(" AlexaAppFlip->redirectUri:" + mRedirectUri);
    }

    /**
     * The URL goes to any app that handles ACTION_VIEW for it. If no app handles it, startActivity
     * throws ActivityNotFoundException.
     */
    private void openUrl(String url) {
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(it);
    }

    @Override
    public String pageTitle() {
        return BLMultiResourceFactory.text(2131952059);
    }

    @Override
    public String authTitle(String nickname) {
        return BLMultiResourceFactory.text(2131952052, BLMultiResourceFactory.text(2131951726));
    }

    @Override
    public String clientId() {
        return mClientId;
    }

    @Override
    public String redirectUri() {
        return mRedirectUri;
    }

    @Override
    public void authSuccess(ResultGetAuthCode data) {
        // State is echoed back so the caller can match this reply to its request. For example,
        // redirect "R", code "abc" and state "xyz" give "R?code=abc&state=xyz&source=app"; %1s
        // only sets a minimum width of one and leaves non-empty values unchanged.
        String url = mRedirectUri + String.format("?code=%1s&state=%2s&source=app", data.getCode(), mState);
        openUrl(url);
    }

    @Override
    public void rejectAuth() {
        // Rejection sends no reply to the redirect URI; the screen just closes.
        back();
    }

    @Override
    public String unSupportTips() {
        return BLMultiResourceFactory.text(2131952054);
    }

    @Override
    public String authDescribe() {
        return BLMultiResourceFactory.text(2131952051);
    }

}
