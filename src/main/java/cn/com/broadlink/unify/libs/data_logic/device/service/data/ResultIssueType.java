/*
 * Models the issue type query response: the BaseResult envelope plus issuetypelist, a
 * string-to-string map that stays null unless it is set.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.Map;

public class ResultIssueType extends BaseResult {
    private Map<String, String> issuetypelist;

    public Map<String, String> getIssuetypelist() {
        return issuetypelist;
    }

    public void setIssuetypelist(Map<String, String> issuetypelist) {
        this.issuetypelist = issuetypelist;
    }
}
