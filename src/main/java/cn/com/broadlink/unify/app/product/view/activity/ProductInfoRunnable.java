package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

/**
 * Defers showing the SN scan sheet for a product info; the target is the activity itself.
 */
public final class ProductInfoRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final AddDeviceProductInfo productInfo;

    public ProductInfoRunnable(Object target, AddDeviceProductInfo productInfo, int type) {
        this.type = type;
        this.target = target;
        this.productInfo = productInfo;
    }

    @Override
    public final void run() {
        AddWifiDeviceProductListActivity.showScanSnDialog((AddWifiDeviceProductListActivity) target, productInfo);
    }
}
