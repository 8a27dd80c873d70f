/*
 * Plain request body carrying three strings (extend, pid, spid), with no defaults or checks.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

public class ParamVTDeviceApply {

    private String extend;
    private String pid;
    private String spid;

    public String getExtend() {
        return extend;
    }

    public String getPid() {
        return pid;
    }

    public String getSpid() {
        return spid;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }
}
