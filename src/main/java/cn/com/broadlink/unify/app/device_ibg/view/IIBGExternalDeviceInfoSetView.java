/*
 * View contract that supplies an Android Context and is told of a successful name edit, getting
 * both the endpoint and its service entry.
 */
package cn.com.broadlink.unify.app.device_ibg.view;

import android.content.Context;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGDeviceServiceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

public interface IIBGExternalDeviceInfoSetView extends IBaseMvpView {

    Context context();

    void onEditNameSuccess(BLEndpointInfo ibgDeviceInfo, IBGDeviceServiceInfo ibgDeviceServiceInfo);
}
