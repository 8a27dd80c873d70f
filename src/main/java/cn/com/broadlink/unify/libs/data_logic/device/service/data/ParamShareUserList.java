/*
 * Request holder carrying a single endpointId.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

public class ParamShareUserList {

    private String endpointId;

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }
}
