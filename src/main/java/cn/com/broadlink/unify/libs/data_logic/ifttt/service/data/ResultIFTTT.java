/*
 * Adds one IFTTTInfo to BaseResult, and the getter returns null when none was set.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

public class ResultIFTTT extends BaseResult {

    private IFTTTInfo iftttInfo;

    public IFTTTInfo getIftttInfo() {
        return iftttInfo;
    }

    public void setIftttInfo(IFTTTInfo iftttInfo) {
        this.iftttInfo = iftttInfo;
    }
}
