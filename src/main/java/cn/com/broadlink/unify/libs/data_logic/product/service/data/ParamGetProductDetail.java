/*
 * Request parameter naming one product by pid. The no-argument constructor leaves pid null until
 * setPid is called.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

public class ParamGetProductDetail {

    private String pid;

    public ParamGetProductDetail() {
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public ParamGetProductDetail(String pid) {
        this.pid = pid;
    }
}
