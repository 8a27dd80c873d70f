/*
 * Drives online-status polling for Roku infrared devices on the home page through the
 * Home3rdDeviceOnlineHelper singleton. registerEndpointListStatusListener() registers this
 * presenter as listener for each Roku device and starts polling. onFragmentInVisible() unregisters
 * those devices, and detachView() stops the polling. Status changes come back through
 * onStatusChange(), which asks the view to refresh.
 */
package cn.com.broadlink.unify.app.main.presenter;

import cn.com.broadlink.unify.app.main.common.Home3rdDeviceOnlineHelper;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.view.IHomepageIrDevView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import java.util.List;

public class HomepageIrDevPresenter extends IBasePresenter<IHomepageIrDevView> implements Home3rdDeviceOnlineHelper.I3rdDevOnlineStatusChangerListener {

    protected DBIRCodeHelper mIrDBHelper = new DBIRCodeHelper();
    /**
     * 页面跳转，销毁后就停止轮询
     */
    @Override
    public void detachView() {
        super.detachView();
        Home3rdDeviceOnlineHelper.getInstance().stopDeviceStatusQuery();
    }

    public List<IRDeviceInfo> deviceList() {
        return HomeFamilyDataModel.getInstance().getIrDeviceList();
    }

    /**
     * 页面隐藏时，注销Roku设备的状态监听
     */
    public void onFragmentInVisible(List<IRDeviceInfo> irDeviceInfoList) {
        // Only Roku devices are unregistered, matching those registered; polling itself keeps
        // running until detachView().
        for (IRDeviceInfo irDeviceInfo : irDeviceInfoList) {
            if (IRElectricTypes.isRokuDevice(irDeviceInfo.getType())) {
                Home3rdDeviceOnlineHelper.getInstance().unregisterDevStatusListener(irDeviceInfo.getId());
            }
        }
    }

    @Override
    public void onStatusChange(String devId, Home3rdDeviceOnlineHelper.Status status) {
        // The device id and status are ignored: any change prompts a full view refresh, and
        // changes arriving after detach are dropped.
        if (isViewAttached()) {
            getMvpView().onDeviceStatusChanged();
        }
    }


    /**
     * 为Roku设备注册状态监听。
     * @param irDeviceInfoList 红外设备列表
     */
    public void registerEndpointListStatusListener(List<IRDeviceInfo> irDeviceInfoList) {
        boolean startQuery = false;
        for (IRDeviceInfo irDeviceInfo : irDeviceInfoList) {
            if (IRElectricTypes.isRokuDevice(irDeviceInfo.getType())) {
                Home3rdDeviceOnlineHelper.getInstance().registerDevStatusListener(irDeviceInfo, this);
                startQuery = true;
            }
        }
        /**
         * 确保有Roku设备
         */
        if (startQuery) {
            Home3rdDeviceOnlineHelper.getInstance().startDeviceStatusQuery();
        }
    }
}
