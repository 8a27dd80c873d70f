/*
 * Request parameter carrying one serial number, null until set.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

public class SNParam {

    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
