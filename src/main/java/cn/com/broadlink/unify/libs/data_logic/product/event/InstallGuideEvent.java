package cn.com.broadlink.unify.libs.data_logic.product.event;

import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallProductListResult;

/**
 * Event posted when a product of the install guide list is tapped.
 */
public class InstallGuideEvent {

    public final InstallProductListResult.ProductInfo productInfo;

    public InstallGuideEvent(InstallProductListResult.ProductInfo productInfo) {
        this.productInfo = productInfo;
    }
}
