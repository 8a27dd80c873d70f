/*
 * View contract that can be reset and hears a success flag for each install stage (cloud link,
 * server, gateway, sub-device search and device add), with a name or device where one is given.
 */
package cn.com.broadlink.unify.app.device_ibg.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGDeviceServiceInfo;

public interface IInstallDeviceStepView extends IBaseMvpView {

    void resetView();

    void onLinkCloudCompleted(boolean success);

    void onInstallServerCompleted(boolean success, String name);

    void onInstallGatewayCompleted(boolean success);

    void onSearchSubDeviceCompleted(boolean success, IBGDeviceServiceInfo deviceBean);

    void onAddDeviceCompleted(boolean success, IBGDeviceServiceInfo deviceBean);
}
