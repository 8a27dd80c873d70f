/*
 * Product list view for adding devices, where each callback routes one chosen product: an
 * unsupported product or gateway, a Wi-Fi device add, a whitelist add, or a sub-device add with a
 * list of endpoints.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

import java.util.List;

public interface IAddDeviceProductListMvpView extends IBaseMvpView {

    void unSupportedAdd(AddDeviceProductInfo info);

    void toAddWiFiDevice(AddDeviceProductInfo info);

    void unSupportedGateway(AddDeviceProductInfo info);

    void toAddWhitList(AddDeviceProductInfo info);

    void toAddSubDevice(AddDeviceProductInfo info, List<BLEndpointInfo> data);
}
