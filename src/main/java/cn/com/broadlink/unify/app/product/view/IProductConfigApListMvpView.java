/*
 * View of a device's Wi-Fi list: networks found with an error code, whether the SSID check passed,
 * and a progress bar shown or hidden.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.sdk.data.controller.BLAPInfo;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

import java.util.List;

public interface IProductConfigApListMvpView extends IProgressDialogMvpView {

    void showProgressBar();

    void onConfigApListFound(List<BLAPInfo> apInfoList, int errorCode);

    void checkWifiSSidResult(boolean isSSidRight);

    void hideProgressBar();
}
