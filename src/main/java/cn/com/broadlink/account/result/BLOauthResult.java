/*
 * Tokens of an OAuth grant with the time until they expire.
 */
package cn.com.broadlink.account.result;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Tokens of an OAuth grant; expires_in is in seconds.
 */
public class BLOauthResult extends BLBaseResult {

    private String accessToken;

    private String refreshToken;

    /**
     * Seconds, not milliseconds; the value is kept as the server's count and no expiry time is
     * derived here.
     */
    private int expires_in;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }
}
