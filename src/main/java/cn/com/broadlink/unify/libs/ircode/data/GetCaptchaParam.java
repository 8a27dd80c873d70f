package cn.com.broadlink.unify.libs.ircode.data;

/**
 * Body for getCaptcha; the server tells the caller apart by the request headers.
 */
public class GetCaptchaParam {
}
