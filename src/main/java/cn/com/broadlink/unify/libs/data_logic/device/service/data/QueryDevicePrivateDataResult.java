/*
 * Reply to a private-data query. It extends BaseResult, so it carries the status and message plus
 * one entry per device, each with its own list of tag/data pairs.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.List;

public class QueryDevicePrivateDataResult extends BaseResult {

    /**
     * Stays null until set.
     */
    private List<DevicePrivateData> data;

    public List<DevicePrivateData> getData() {
        return data;
    }

    public void setData(List<DevicePrivateData> data) {
        this.data = data;
    }

    public static class DevicePrivateData {

        private String did;

        private List<DeviceData> dataList;

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public List<DeviceData> getDataList() {
            return dataList;
        }

        public void setDataList(List<DeviceData> dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * A separate class from ParamAddDevicePrivateData.DeviceData; this one has only mtag and data,
     * with no validTime.
     */
    public static class DeviceData {

        private String mtag;

        private String data;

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
    }
}
