/*
 * Hidden Wi-Fi entry view: refreshes the next button's state and auto-fills a network.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IInputHiddenWifiView extends IBaseMvpView {

    void refreshNextEnable();

    void autoFill(BLWifiInfo blWifiInfo);
}
