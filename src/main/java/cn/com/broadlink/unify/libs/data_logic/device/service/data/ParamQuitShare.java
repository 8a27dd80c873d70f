/*
 * Request body for leaving a share. It identifies the share by endpoint id, gateway id and
 * shareFrom, the same three values a DataShareDeviceList.ShareDeviceInfo carries, so it can be
 * filled from one.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

public class ParamQuitShare {
    private String endpointId;
    private String gatewayId;
    private String shareFrom;

    public String getEndpointId() {
        return endpointId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getShareFrom() {
        return shareFrom;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setShareFrom(String shareFrom) {
        this.shareFrom = shareFrom;
    }
}
