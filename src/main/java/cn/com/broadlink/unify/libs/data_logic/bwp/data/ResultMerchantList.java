/*
 * Response extending BaseResult whose data list of BWPMerchantInfo starts empty, so getData
 * returns non-null unless setData is given null.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ResultMerchantList extends BaseResult {
    private List<BWPMerchantInfo> data = new ArrayList<>();

    public List<BWPMerchantInfo> getData() {
        return data;
    }

    public void setData(List<BWPMerchantInfo> data) {
        this.data = data;
    }
}
