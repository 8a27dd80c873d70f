/*
 * Plain request body for checking a code: the company id, the address the code went to, and the
 * code itself, each set through its setter.
 */
package cn.com.broadlink.unify.libs.data_logic.account.data;

/**
 * type is "email" or "phone"; codetype names what the code was sent for.
 */
public class ParamCheckVerifyCode {

    private String companyid;

    private String type;

    /**
     * email and phone hold the address for the channel named by type.
     */
    private String email;

    private String phone;

    private String code;

    private String codetype;

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodetype() {
        return codetype;
    }

    public void setCodetype(String codetype) {
        this.codetype = codetype;
    }
}
