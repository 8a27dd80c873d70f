/*
 * Models the shared-device list payload: a list of ShareDeviceInfo records. Each record ties an
 * endpoint id and a gateway id to a full BLEndpointInfo, to the shareFrom value and to the share
 * time. The fields are plain and are filled through the setters or by JSON deserialization.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.List;

public class DataShareDeviceList {
    /**
     * Has no default, so it is null when the response omits the list. Check it before iterating.
     */
    private List<ShareDeviceInfo> shareFromOther;

    public List<ShareDeviceInfo> getShareFromOther() {
        return shareFromOther;
    }

    public void setShareFromOther(List<ShareDeviceInfo> shareFromOther) {
        this.shareFromOther = shareFromOther;
    }

    /**
     * Declared static so it can be created without an enclosing DataShareDeviceList instance.
     */
    public static class ShareDeviceInfo {
        private BLEndpointInfo devinfo;
        private String endpointId;
        private String gatewayId;
        private String shareFrom;
        /**
         * Kept as the raw string the server sends; no date parsing happens here.
         */
        private String shareTime;

        public BLEndpointInfo getDevinfo() {
            return devinfo;
        }

        public String getEndpointId() {
            return endpointId;
        }

        public String getGatewayId() {
            return gatewayId;
        }

        public String getShareFrom() {
            return shareFrom;
        }

        public String getShareTime() {
            return shareTime;
        }

        public void setDevinfo(BLEndpointInfo devinfo) {
            this.devinfo = devinfo;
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

        public void setShareTime(String shareTime) {
            this.shareTime = shareTime;
        }
    }
}
