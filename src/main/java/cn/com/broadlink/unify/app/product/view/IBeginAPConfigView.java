/*
 * Callbacks for a view that shows an AP name and reports connection results by SSID.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IBeginAPConfigView extends IBaseMvpView {

    void updateApName(String mApName);

    void onConnectSuccess(String ssid);

    void onConnectFailure(String ssid);

}
