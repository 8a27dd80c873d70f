/*
 * Login request body: the company id, the account as email or phone, and the password. Each is a
 * plain field with a getter and setter, and ParamBwpLogin reuses the class unchanged.
 */
package cn.com.broadlink.unify.libs.data_logic.account.data;

public class ParamLogin {

    private String companyid;

    private String email;

    private String phone;

    private String password;

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
