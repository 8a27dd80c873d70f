/*
 * Holds three product-related values, the product info from an SN result, a stored product record
 * and the product info used for adding a device, each set and read on its own through a plain
 * setter and getter. There is no constructor, so any field not yet set stays null and a reader has
 * to check each one separately.
 */
package cn.com.broadlink.unify.app.product.view.activity.data;

import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNResult;

public class EventBusGetSnInfo {

    private SNResult.ProductInfo deviceInfo;

    private BLProductInfo productinfo;

    private AddDeviceProductInfo addDeviceProductInfo;

    public AddDeviceProductInfo getAddDeviceProductInfo() {
        return addDeviceProductInfo;
    }

    public SNResult.ProductInfo getDeviceInfo() {
        return deviceInfo;
    }

    public BLProductInfo getProductinfo() {
        return productinfo;
    }

    public void setAddDeviceProductInfo(AddDeviceProductInfo addDeviceProductInfo) {
        this.addDeviceProductInfo = addDeviceProductInfo;
    }

    public void setDeviceInfo(SNResult.ProductInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setProductinfo(BLProductInfo productinfo) {
        this.productinfo = productinfo;
    }
}
