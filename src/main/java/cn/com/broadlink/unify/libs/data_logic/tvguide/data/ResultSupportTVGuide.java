/*
 * Response wrapper that adds a single HasProviderInfo under data to BaseResult; data is null until
 * set.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

public class ResultSupportTVGuide extends BaseResult {

    private HasProviderInfo data;

    public HasProviderInfo getData() {
        return data;
    }

    public void setData(HasProviderInfo data) {
        this.data = data;
    }
}
