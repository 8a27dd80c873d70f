/*
 * Request body for device authorization. It holds the device's did, pid and lid, an extend string,
 * and the list of services.
 */
package cn.com.broadlink.unify.libs.data_logic.common.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the cloud to authorize a device for the listed services; the list starts empty.
 */
public class ParamDeviceAuth {

    private String did;

    private String pid;

    private String lid;

    private String extend;

    /**
     * Starts as an empty list, so services can be added through getServerlist() without a null
     * check. setServerlist replaces the list, and a null passed to it is kept.
     */
    private List<String> serverlist = new ArrayList<>();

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

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public List<String> getServerlist() {
        return serverlist;
    }

    public void setServerlist(List<String> serverlist) {
        this.serverlist = serverlist;
    }
}
