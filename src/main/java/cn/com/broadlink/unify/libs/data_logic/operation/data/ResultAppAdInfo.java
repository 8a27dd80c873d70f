/*
 * Response wrapper for the ad query, carrying the list of ads in data next to the BaseResult
 * fields.
 */
package cn.com.broadlink.unify.libs.data_logic.operation.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ResultAppAdInfo extends BaseResult {

    private List<AppAdInfo> data = new ArrayList<>();

    public List<AppAdInfo> getData() {
        return data;
    }

    public void setData(List<AppAdInfo> data) {
        this.data = data;
    }
}
