/*
 * Holds the sign-up fields of a new account. Sex, country, icon path and birthday have getters but
 * no setters, so country, iconpath and birthday stay null and sex stays "male".
 */
package cn.com.broadlink.account.params;

/**
 * What a new account is registered with. The sign-up screen sets no sex, so it starts as "male".
 */
public class BLRegistParam {

    /**
     * One field holds either a phone number or an email address.
     */
    private String phoneOrEmail;

    /**
     * Country code that goes with a phone number.
     */
    private String countrycode;

    private String password;

    private String nickname;

    /**
     * Has a getter and no setter, so every instance reports "male".
     */
    private String sex = "male";

    private String code;

    private String country;

    private String iconpath;

    private String birthday;

    public String getPhoneOrEmail() {
        return phoneOrEmail;
    }

    public void setPhoneOrEmail(String phoneOrEmail) {
        this.phoneOrEmail = phoneOrEmail;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountry() {
        return country;
    }

    public String getIconpath() {
        return iconpath;
    }

    public String getBirthday() {
        return birthday;
    }
}
