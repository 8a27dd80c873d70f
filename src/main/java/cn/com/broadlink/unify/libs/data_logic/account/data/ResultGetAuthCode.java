/*
 * Result of an authorization request on top of BaseResult. code serves the code flow, while
 * access_token, token_type and expires_in describe a token handed out directly.
 */
package cn.com.broadlink.unify.libs.data_logic.account.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

/**
 * An OAuth answer for a third party app: the code, or the token itself.
 */
public class ResultGetAuthCode extends BaseResult {

    private String code;

    private String access_token;

    private String token_type;

    /**
     * A primitive long, so it reads 0 until set.
     */
    private long expires_in;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }
}
