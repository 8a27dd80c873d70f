/*
 * View callback that receives each new list of device service entries to show.
 */
package cn.com.broadlink.unify.app.device_ibg.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGDeviceServiceInfo;

import java.util.List;

public interface IExternalDeviceListView extends IBaseMvpView {

    void onDeviceListUpdate(List<IBGDeviceServiceInfo> deviceList);
}
