/*
 * Request body for updating one endpoint through modifyEndpointInfo. It wraps a single
 * BLEndpointInfo, which is null until setEndpoint is called.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

public class ParamUpdateEndpoint {

    private BLEndpointInfo endpoint;

    public BLEndpointInfo getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(BLEndpointInfo endpoint) {
        this.endpoint = endpoint;
    }
}
