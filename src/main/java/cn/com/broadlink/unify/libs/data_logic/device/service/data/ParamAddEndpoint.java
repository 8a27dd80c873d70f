/*
 * Request body for adding endpoints to a family. The endpoints list starts empty; callers fill it
 * through getEndpoints or replace it with setEndpoints, which keeps the given list itself.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.ArrayList;
import java.util.List;

public class ParamAddEndpoint {
    private List<BLEndpointInfo> endpoints = new ArrayList<>();

    public List<BLEndpointInfo> getEndpoints() {
        return endpoints;
    }

    public void setEndpoints(List<BLEndpointInfo> endpoints) {
        this.endpoints = endpoints;
    }
}
