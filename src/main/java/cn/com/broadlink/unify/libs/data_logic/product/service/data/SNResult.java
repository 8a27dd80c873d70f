/*
 * Server answer to a serial number lookup. It carries the fields inherited from BaseResult plus a
 * nested object that holds a device id and a product id.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

/**
 * The device a serial number belongs to.
 */
public class SNResult extends BaseResult {

    /**
     * Stays null until set, so the nested did and pid can only be read once it is present.
     */
    private ProductInfo productinfo;

    public ProductInfo getProductinfo() {
        return productinfo;
    }

    public void setProductinfo(ProductInfo productinfo) {
        this.productinfo = productinfo;
    }

    public static class ProductInfo {

        private String did;

        private String pid;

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
    }
}
