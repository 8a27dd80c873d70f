package cn.com.broadlink.unify.app.account.data;

/**
 * WeChat's answer to the OAuth code exchange, posted on the EventBus to the screen that started
 * the WeChat sign-in. Field names are WeChat's JSON keys; errcode is 0 on success.
 */
public class WXAcessTokenResult {

    private int errcode;

    private String openid;

    private String access_token;

    public int getErrcode() {
        return errcode;
    }

    public String getOpenid() {
        return openid;
    }

    public String getAccess_token() {
        return access_token;
    }
}
