/*
 * Whitelist add view, told on success with the add-device product, its stored product info, the
 * gateway endpoint, and a did and model id.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

public interface IAddDeviceWhiteListMvpView extends IBaseMvpView {

    void onAddWhitListSuccess(AddDeviceProductInfo info, BLProductInfo productinfo, BLEndpointInfo gatewayinfo, String did, String modelId);
}
