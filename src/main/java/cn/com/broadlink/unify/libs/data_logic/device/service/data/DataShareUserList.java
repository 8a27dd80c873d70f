/*
 * Models the share-out list payload. Each ShareUserInfo records an endpoint id, a gateway id, the
 * shareTo value and the share time as a string.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import java.util.List;

public class DataShareUserList {
    /**
     * Is null, not empty, when the server omits the list, unlike the list fields in
     * DataEndpointList and ParamAddEndpoint.
     */
    private List<ShareUserInfo> shareToOther;

    public List<ShareUserInfo> getShareToOther() {
        return shareToOther;
    }

    public void setShareToOther(List<ShareUserInfo> shareToOther) {
        this.shareToOther = shareToOther;
    }

    /**
     * Has the same shape as DataShareDeviceList.ShareDeviceInfo, but names the other party shareTo
     * and carries no BLEndpointInfo.
     */
    public static class ShareUserInfo {
        private String endpointId;
        private String gatewayId;
        private String shareTime;
        private String shareTo;

        public String getEndpointId() {
            return endpointId;
        }

        public String getGatewayId() {
            return gatewayId;
        }

        public String getShareTime() {
            return shareTime;
        }

        public String getShareTo() {
            return shareTo;
        }

        public void setEndpointId(String endpointId) {
            this.endpointId = endpointId;
        }

        public void setGatewayId(String gatewayId) {
            this.gatewayId = gatewayId;
        }

        public void setShareTime(String shareTime) {
            this.shareTime = shareTime;
        }

        public void setShareTo(String shareTo) {
            this.shareTo = shareTo;
        }
    }
}
