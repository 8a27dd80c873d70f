/*
 * Whitelist step view: submit failure, gateway update notice and its timeout, sub-device scan
 * start and timeout, and success with the added device; timeouts carry isFromInterface.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IWhiteListConfigStepMvpView extends IBaseMvpView {

    void onSubmitWhitListFailed();

    void onNotifyGatewayUpdateWhitList();

    void onNotifyGatewayUpdateWhitListTimeOut(boolean isFromInterface);

    void onStartScanSubDevice();

    void onAddSubDeviceSuccess(BLDNADevice device);

    void onScanSubDeviceTimeOut(boolean isFromInterface);
}
