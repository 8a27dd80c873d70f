/*
 * Request body for querying product scores by country. It collects a de-duplicated list of product
 * ids, either set directly or gathered from a list of endpoints.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.ArrayList;
import java.util.List;

public class ParamQuerySupportProductScore {

    private String country;
    /**
     * Starts as an empty list so setEndpointList can append to it without first calling setPid.
     */
    private List<String> pid = new ArrayList<>();

    public String getCountry() {
        return country;
    }

    public List<String> getPid() {
        return pid;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Appends each endpoint's product id unless it is already present, and keeps existing entries.
     * Endpoints with ids A, B, A give [A, B]. If the list already held B, the result is still [A,
     * B]. endpointList must not be null.
     */
    public void setEndpointList(List<BLEndpointInfo> endpointList) {
        for (BLEndpointInfo endpointInfo : endpointList) {
            if (!pid.contains(endpointInfo.getProductId())){
                pid.add(endpointInfo.getProductId());
            }
        }
    }

    public void setPid(List<String> pid) {
        this.pid = pid;
    }
}
