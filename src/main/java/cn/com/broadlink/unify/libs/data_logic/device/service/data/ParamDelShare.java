/*
 * Request holder naming an endpoint, its gateway and the list of users in shareTo.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import java.util.List;

public class ParamDelShare {

    private String endpointId;

    private String gatewayId;

    /**
     * Stays null until set. The class makes no copy of the list it is given.
     */
    private List<String> shareTo;

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public List<String> getShareTo() {
        return shareTo;
    }

    public void setShareTo(List<String> shareTo) {
        this.shareTo = shareTo;
    }
}
