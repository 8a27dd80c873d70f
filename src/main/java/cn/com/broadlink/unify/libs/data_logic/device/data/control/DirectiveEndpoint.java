/*
 * Describes the target of a directive as an endpointId plus a PairedInfo. PairedInfo holds the
 * did, pid and mac of the paired device and a CookieInfo, which in turn wraps a DirectiveDevice
 * with its own did, pid and mac. Nothing here copies one set of these values into the other, so
 * each level holds whatever its setter was given.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data.control;

public class DirectiveEndpoint {

    private String endpointId;

    private PairedInfo devicePairedInfo;

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public PairedInfo getDevicePairedInfo() {
        return devicePairedInfo;
    }

    public void setDevicePairedInfo(PairedInfo devicePairedInfo) {
        this.devicePairedInfo = devicePairedInfo;
    }

    /**
     * Only a holder for the DirectiveDevice; the reference is kept as given, not copied.
     */
    public static class CookieInfo {

        private DirectiveDevice device;

        public DirectiveDevice getDevice() {
            return device;
        }

        public void setDevice(DirectiveDevice device) {
            this.device = device;
        }
    }

    public static class PairedInfo {

        private String did;

        private String pid;

        private String mac;

        private CookieInfo cookieInfo;

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public CookieInfo getCookieInfo() {
            return cookieInfo;
        }

        public void setCookieInfo(CookieInfo cookieInfo) {
            this.cookieInfo = cookieInfo;
        }
    }
}
