package cn.com.broadlink.unify.app.account.data;

/**
 * App id and secret of a third-party sign-in (google, wechat, apple) as registered for this app.
 */
public class ThirdAccountInfo {

    private String appid;

    private String appsecret;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppsecret() {
        return appsecret;
    }

    public void setAppsecret(String appsecret) {
        this.appsecret = appsecret;
    }
}
