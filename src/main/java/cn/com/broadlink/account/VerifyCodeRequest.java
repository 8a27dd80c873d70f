package cn.com.broadlink.account;

/**
 * A verify code request for a phone (with its country code) or an email.
 */
final class VerifyCodeRequest {

    final String account;

    final String countrycode;

    VerifyCodeRequest(String account, String countrycode) {
        this.account = account;
        this.countrycode = countrycode;
    }
}
