/*
 * Response type that adds one string, endpointid, to the common BaseResult fields.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

public class ResultVTDeviceApply extends BaseResult {

    private String endpointid;

    public String getEndpointid() {
        return endpointid;
    }

    public void setEndpointid(String endpointid) {
        this.endpointid = endpointid;
    }
}
