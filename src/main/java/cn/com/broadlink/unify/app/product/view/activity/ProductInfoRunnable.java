package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

/**
 * Defers handling of a product info. With type 0 the target must be
 * AddWifiDeviceProductListActivity$3, otherwise the activity itself.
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
        // The type tells which kind of object the target is
        switch (type) {
            case 0:
                // A mismatched type and target is not caught at construction. It throws a
                // ClassCastException only when run.
                AddWifiDeviceProductListActivity$3.handleProductInfo((AddWifiDeviceProductListActivity$3) target, productInfo);
                return;
            default:
                AddWifiDeviceProductListActivity.handleProductInfo((AddWifiDeviceProductListActivity) target, productInfo);
                return;
        }
    }
}
