/*
 * Device AP view: scan results, a scan start error, the AP connection result with the current
 * SSID, a progress bar toggle, and a Context.
 */
package cn.com.broadlink.unify.app.product.view;

import android.content.Context;
import android.net.wifi.ScanResult;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

import java.util.List;

public interface IProductDeviceApMvpView extends IProgressDialogMvpView {

    void onDeviceAPConnectResult(String currentSSID, boolean success);

    void onDeviceAPScanResult(List<ScanResult> resultList);

    void onStartScanWifiError();

    void showProgressBar();

    void hideProgressBar();

    Context getContext();
}
