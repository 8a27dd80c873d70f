/*
 * Fastcon config view: start, failure with an isBack flag, or success with the configured device.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IFastconDeviceConfigMvpView extends IBaseMvpView {

    void onStartConfig();

    void configFail(boolean isBack);

    void configSuccess(BLDNADevice device);
}
