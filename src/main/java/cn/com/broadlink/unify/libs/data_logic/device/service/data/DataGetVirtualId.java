/*
 * Plain holder of one endpointId value, set and read only through its getter and setter.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

public class DataGetVirtualId {

    private String endpointId;

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }
}
