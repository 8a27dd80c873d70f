/*
 * Request body listing the devices whose private data is wanted; each device gives its did, pid,
 * token and the tags to read.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import java.util.List;

public class ParamQueryDevicePrivateData {

    /**
     * No default, so it is null until setDevList is called.
     */
    private List<DeviceInfo> devList;

    public List<DeviceInfo> getDevList() {
        return devList;
    }

    public void setDevList(List<DeviceInfo> devList) {
        this.devList = devList;
    }

    public static class DeviceInfo {

        private String did;

        private String pid;

        private String token;

        /**
         * The mtag values to read for this device. It is null until set.
         */
        private List<String> mtagList;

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

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public List<String> getMtagList() {
            return mtagList;
        }

        public void setMtagList(List<String> mtagList) {
            this.mtagList = mtagList;
        }
    }
}
