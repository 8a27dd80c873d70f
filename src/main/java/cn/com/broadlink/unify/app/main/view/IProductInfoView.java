/*
 * Product info view: supplies a progress dialog and receives the stored product info with its
 * add-device info, or a plain failure.
 */
package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

public interface IProductInfoView extends IBaseMvpView {

    void onProductInfo(BLProductInfo productInfo, AddDeviceProductInfo addDeviceProductInfo);

    void onFail();

    BLProgressDialog progressDialog();
}
