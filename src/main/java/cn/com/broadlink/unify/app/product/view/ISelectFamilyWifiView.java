/*
 * Loading view for picking the home Wi-Fi, given the scanned access points.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.sdk.data.controller.BLAPInfo;
import cn.com.broadlink.unify.base.mvp.IBaseLoadingMvpView;

import java.util.List;

public interface ISelectFamilyWifiView extends IBaseLoadingMvpView {

    void notifyScanResult(List<BLAPInfo> apInfoList);
}
