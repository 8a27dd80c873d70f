/*
 * Holds a company's companyid and name as plain strings; ResultBwpLogin carries a list of these as
 * its tenants.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

public class BWPCompanyInfo {
    private String companyid;
    private String name;

    public String getCompanyid() {
        return companyid;
    }

    public String getName() {
        return name;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setName(String name) {
        this.name = name;
    }
}
