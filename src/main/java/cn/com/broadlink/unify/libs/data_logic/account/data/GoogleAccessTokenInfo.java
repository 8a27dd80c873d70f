package cn.com.broadlink.unify.libs.data_logic.account.data;

/**
 * The token Google gives for an authorization code.
 */
public class GoogleAccessTokenInfo {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
