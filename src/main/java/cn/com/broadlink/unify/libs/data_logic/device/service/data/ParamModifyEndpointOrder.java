/*
 * Request body carrying a list of BLEndpointInfo. The list starts empty, and setEndpoints keeps
 * the caller's list rather than copying it.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.ArrayList;
import java.util.List;

public class ParamModifyEndpointOrder {
    private List<BLEndpointInfo> endpoints = new ArrayList<>();

    public List<BLEndpointInfo> getEndpoints() {
        return endpoints;
    }

    public void setEndpoints(List<BLEndpointInfo> endpoints) {
        this.endpoints = endpoints;
    }
}
