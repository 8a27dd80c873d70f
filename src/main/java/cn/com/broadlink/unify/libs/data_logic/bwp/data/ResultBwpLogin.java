/*
 * Login response extending BaseResult; it adds the user record in info and a tenants list of
 * BWPCompanyInfo, both null unless set.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.List;

public class ResultBwpLogin extends BaseResult {

    private DataBwpUserInfo info;
    private List<BWPCompanyInfo> tenants;

    public DataBwpUserInfo getInfo() {
        return info;
    }

    public List<BWPCompanyInfo> getTenants() {
        return tenants;
    }

    public void setInfo(DataBwpUserInfo info) {
        this.info = info;
    }

    public void setTenants(List<BWPCompanyInfo> tenants) {
        this.tenants = tenants;
    }
}
