/*
 * View for Wi-Fi networks found over BLE: shows the found list or a scan timeout, and shows or
 * hides a progress bar.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.libs.ble.data.BLEWiFiInfo;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

import java.util.List;

public interface IBLEScanConfigApListMvpView extends IProgressDialogMvpView {

    void onConfigApListFound(List<BLEWiFiInfo> apList);

    void onScanApListTimeOut();

    void showProgressBar();

    void hideProgressBar();
}
