/*
 * One entry of the list that IShareDeviceService.getQrCode sends, naming an endpoint id and a
 * gateway id. Both fields stay null unless they are set.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

public class ParamGetQrCode {
    private String endpointId;
    private String gatewayId;

    public String getEndpointId() {
        return endpointId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }
}
