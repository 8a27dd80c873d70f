/*
 * Mutable holder for one device's identifiers and settings, all strings except the int terminalid.
 * Unlike most classes in this package it is not Parcelable, and ParamPushBwpBoundDevice carries a
 * list of them.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

public class BWPDeviceInfo {
    private String pid;
    private String did;
    /**
     * The spelling fridendlyname also appears in both accessors, so a rename must change the
     * field, getter and setter together.
     */
    private String fridendlyname;
    private String moduleextend;
    private String sdid;
    private String endpointid;
    private String aeskey;
    /**
     * Primitive int, so an unset terminalid reads as 0 rather than null, and callers cannot tell
     * it apart from a real 0.
     */
    private int terminalid;
    private String spid;

    public String getAeskey() {
        return aeskey;
    }

    public String getDid() {
        return did;
    }

    public String getEndpointid() {
        return endpointid;
    }

    public String getFridendlyname() {
        return fridendlyname;
    }

    public String getModuleextend() {
        return moduleextend;
    }

    public String getPid() {
        return pid;
    }

    public String getSdid() {
        return sdid;
    }

    public String getSpid() {
        return spid;
    }

    public int getTerminalid() {
        return terminalid;
    }

    public void setAeskey(String aeskey) {
        this.aeskey = aeskey;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setEndpointid(String endpointid) {
        this.endpointid = endpointid;
    }

    public void setFridendlyname(String fridendlyname) {
        this.fridendlyname = fridendlyname;
    }

    public void setModuleextend(String moduleextend) {
        this.moduleextend = moduleextend;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSdid(String sdid) {
        this.sdid = sdid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setTerminalid(int terminalid) {
        this.terminalid = terminalid;
    }
}
