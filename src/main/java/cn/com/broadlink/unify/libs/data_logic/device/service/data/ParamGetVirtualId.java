/*
 * Request holder made of an int devicetypeFlag and a productId string.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

public class ParamGetVirtualId {

    /**
     * An int, so it is 0 unless set.
     */
    private int devicetypeFlag;

    private String productId;

    public int getDevicetypeFlag() {
        return devicetypeFlag;
    }

    public void setDevicetypeFlag(int devicetypeFlag) {
        this.devicetypeFlag = devicetypeFlag;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
