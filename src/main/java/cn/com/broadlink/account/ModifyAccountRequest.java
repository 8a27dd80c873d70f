package cn.com.broadlink.account;

/**
 * A change of the account's phone or email: the new account, its verify code and the passwords.
 */
final class ModifyAccountRequest {

    final String password;

    final String countrycode;

    final String account;

    final String code;

    final String newpassword;

    ModifyAccountRequest(String password, String countrycode, String account, String code, String newpassword) {
        this.password = password;
        this.countrycode = countrycode;
        this.account = account;
        this.code = code;
        this.newpassword = newpassword;
    }
}
