/*
 * Wraps an AlexaSkillBoundStatus as the result payload of a BaseResult response. The result stays
 * null until it is set.
 */
package cn.com.broadlink.unify.libs.data_logic.account.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

public class ResultAlexaSkillBoundStatus extends BaseResult {
    private AlexaSkillBoundStatus result;

    public AlexaSkillBoundStatus getResult() {
        return result;
    }

    public void setResult(AlexaSkillBoundStatus result) {
        this.result = result;
    }
}
