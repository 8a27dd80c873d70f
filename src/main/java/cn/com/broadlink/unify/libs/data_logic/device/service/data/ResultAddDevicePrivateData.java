/*
 * Models the response to adding device private data: the BaseResult envelope plus a list of
 * PrivateVersion entries, each pairing a did with a devVersion string.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ResultAddDevicePrivateData extends BaseResult {
    /**
     * Starts empty, so a new instance returns an empty list rather than null until setData
     * replaces it.
     */
    private List<PrivateVersion> data = new ArrayList<>();

    public List<PrivateVersion> getData() {
        return data;
    }

    public void setData(List<PrivateVersion> data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created without an enclosing result instance.
     */
    public static class PrivateVersion {
        private String devVersion;
        private String did;

        public String getDevVersion() {
            return devVersion;
        }

        public String getDid() {
            return did;
        }

        public void setDevVersion(String devVersion) {
            this.devVersion = devVersion;
        }

        public void setDid(String did) {
            this.did = did;
        }
    }
}
