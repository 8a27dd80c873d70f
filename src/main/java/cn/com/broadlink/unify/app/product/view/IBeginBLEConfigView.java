/*
 * Loading view told of a BLE connection, either with the connected device or as a failure.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.unify.base.mvp.IBaseLoadingMvpView;

public interface IBeginBLEConfigView extends IBaseLoadingMvpView {

    void onConnectSuccess(BLEDeviceInfo device);

    void onConnectFailed();
}
