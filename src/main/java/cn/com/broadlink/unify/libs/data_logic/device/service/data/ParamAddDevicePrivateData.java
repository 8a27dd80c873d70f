/*
 * Request body for storing private data on a device: the device's did, pid and token, plus a list
 * of tagged data entries.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import java.util.List;

public class ParamAddDevicePrivateData {

    private String did;

    private String pid;

    private String token;

    /**
     * No default is set, so this stays null until setDataList is called.
     */
    private List<DeviceData> dataList;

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

    public List<DeviceData> getDataList() {
        return dataList;
    }

    public void setDataList(List<DeviceData> dataList) {
        this.dataList = dataList;
    }

    /**
     * One entry to store, made of a tag (mtag), its data string and an int validTime. The units of
     * validTime are not set here.
     */
    public static class DeviceData {

        private String mtag;

        private String data;

        /**
         * An int, so it is 0 when the caller never sets it.
         */
        private int validTime;

        public String getMtag() {
            return mtag;
        }

        public void setMtag(String mtag) {
            this.mtag = mtag;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public int getValidTime() {
            return validTime;
        }

        public void setValidTime(int validTime) {
            this.validTime = validTime;
        }
    }
}
