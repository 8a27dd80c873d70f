/*
 * Holds the endpoint list payload returned by the family endpoint query.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.ArrayList;
import java.util.List;

public class DataEndpointList {
    /**
     * Starts as an empty list, so getEndpoints returns a list, not null, unless setEndpoints is
     * given null. The setter keeps the caller's list itself.
     */
    private List<BLEndpointInfo> endpoints = new ArrayList<>();

    public List<BLEndpointInfo> getEndpoints() {
        return endpoints;
    }

    public void setEndpoints(List<BLEndpointInfo> endpoints) {
        this.endpoints = endpoints;
    }
}
