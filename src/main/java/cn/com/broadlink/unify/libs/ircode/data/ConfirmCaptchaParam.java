/*
 * Request body for confirmCaptcha, pairing a captcha id with the value the user entered for it.
 */
package cn.com.broadlink.unify.libs.ircode.data;

public class ConfirmCaptchaParam {
    /**
     * This is the id that getCaptcha returned.
     */
    private String captchaid;
    private String captchavalue;

    public String getCaptchaid() {
        return captchaid;
    }

    public String getCaptchavalue() {
        return captchavalue;
    }

    public void setCaptchaid(String captchaid) {
        this.captchaid = captchaid;
    }

    public void setCaptchavalue(String captchavalue) {
        this.captchavalue = captchavalue;
    }
}
