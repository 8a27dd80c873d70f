/*
 * Response type that adds a list of device appliance entries under loadlist to BaseResult. The
 * list starts empty, so the getter returns a list rather than null unless setLoadlist(null) is
 * called.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevApplianceInfo;

import java.util.ArrayList;
import java.util.List;

public class QueryDevApplianceInfoResult extends BaseResult {

    private List<BLDevApplianceInfo> loadlist = new ArrayList<>();

    public List<BLDevApplianceInfo> getLoadlist() {
        return loadlist;
    }

    public void setLoadlist(List<BLDevApplianceInfo> loadlist) {
        this.loadlist = loadlist;
    }
}
