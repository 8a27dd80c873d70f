/*
 * Response to a captcha request; captchaid must be sent back unchanged when the captcha is
 * confirmed.
 */
package cn.com.broadlink.unify.libs.ircode.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

public class GetCaptchaResult extends BaseResult {
    private String captchaid;

    public String getCaptchaid() {
        return captchaid;
    }

    public void setCaptchaid(String captchaid) {
        this.captchaid = captchaid;
    }
}
