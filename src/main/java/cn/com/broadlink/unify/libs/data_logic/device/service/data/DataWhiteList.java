/*
 * Holds a device white list as a list of entries, each with a did, a pid and an int delAfterCfg
 * value.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The white list kept in a device's private data ("dev_whitelist").
 */
public class DataWhiteList {

    /**
     * Starts as an empty list, so the getter returns null only if setWhitelist(null) was called.
     */
    private List<DeviceInfo> whitelist = new ArrayList<>();

    public List<DeviceInfo> getWhitelist() {
        return whitelist;
    }

    public void setWhitelist(List<DeviceInfo> whitelist) {
        this.whitelist = whitelist;
    }

    /**
     * One white-list entry. delAfterCfg defaults to 0 when not set.
     */
    public static class DeviceInfo {

        private String did;

        private String pid;

        private int delAfterCfg;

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

        public int getDelAfterCfg() {
            return delAfterCfg;
        }

        public void setDelAfterCfg(int delAfterCfg) {
            this.delAfterCfg = delAfterCfg;
        }
    }
}
