/*
 * Response type that adds a single product record, productinfo, to the common BaseResult fields.
 * The record is null until set.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

public class ProductInfoResult extends BaseResult {

    private BLProductInfo productinfo;

    public BLProductInfo getProductinfo() {
        return productinfo;
    }

    public void setProductinfo(BLProductInfo productinfo) {
        this.productinfo = productinfo;
    }
}
