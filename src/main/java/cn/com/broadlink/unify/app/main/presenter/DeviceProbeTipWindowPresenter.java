/*
 * Watches for devices found by local probing and offers admin users a bottom dialog that leads to
 * the add-device list. startDeviceProbeService registers the discovery service and binds
 * HomePageService, and stopDeviceProbeService unbinds it. registerProbeDeviceListener hooks a
 * callback into the shared probe container. When that callback fires, showDeviceTipWindow reads
 * the container's device list and, on confirm, routes the list to the product add list. The view
 * must be attached whenever probing reports, because the dialog is built from its context.
 */
package cn.com.broadlink.unify.app.main.presenter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcelable;
import android.view.Gravity;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.service.HomePageService;
import cn.com.broadlink.unify.app.main.service.HomeServiceManger;
import cn.com.broadlink.unify.app.main.view.IDeviceProbeView;
import cn.com.broadlink.unify.app.product.constants.ActivityPathProduct;
import cn.com.broadlink.unify.app.product.utils.DeviceDiscoveryService;
import cn.com.broadlink.unify.app.product.utils.DiscoverTypeEnableSet;
import cn.com.broadlink.unify.app.product.utils.ProbeDeviceContainer;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class DeviceProbeTipWindowPresenter extends IBasePresenter<IDeviceProbeView> {
    
    public DeviceProbeTipWindowPresenter(Activity activity) {
    }
    
    /**
     * This connection only logs changes. The binding itself keeps HomePageService alive, so the
     * same instance must be passed to unbindService.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BLLogUtils.i("DeviceProbeService", "onServiceConnected");
        }
        
        @Override
        public void onServiceDisconnected(ComponentName name) {
            BLLogUtils.i("DeviceProbeService", "onServiceDisconnected");
        }
    };
    
    public void startDeviceProbeService(Context context) {
        bindDeviceProbeService(context);
        // This clears a static flag shared through DiscoverTypeEnableSet, so every reader of it
        // sees the change.
        DiscoverTypeEnableSet.needScanApDevice = false;
    }
    
    /**
     * Call this only after startDeviceProbeService. Android throws IllegalArgumentException when
     * unbinding a connection that is not bound.
     */
    public void stopDeviceProbeService(Context context) {
        if (context != null && serviceConnection != null) {
            context.unbindService(serviceConnection);
        }
    }
    
    private void bindDeviceProbeService(Context context) {
        if (context != null && serviceConnection != null) {
            HomeServiceManger.getInstance().register(DeviceDiscoveryService.getInstance());
            Intent intent = new Intent(context, HomePageService.class);
            // BIND_AUTO_CREATE creates HomePageService if it is not already running. The
            // connection callbacks arrive later, on the main thread.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }
    
    public void registerProbeDeviceListener(){
        ProbeDeviceContainer.instance().registerProbeDeviceListener(new ProbeDeviceContainer.ProbeDeviceListener() {
            @Override
            public void onProbed() {
                // Only admins are prompted. For other users the probe callback does nothing.
                if (BLUserPermissions.isAdmin()) {
                    showDeviceTipWindow();
                }
            }
        });
    }
    
    public void removeProbeDeviceListener(){
        ProbeDeviceContainer.instance().unregisterProbeDeviceListener();
    }
    
    private void showDeviceTipWindow() {
        ArrayList<Parcelable> deviceList = ProbeDeviceContainer.instance().getAllDeviceList();
        // An empty list shows no dialog, so a probe callback with no devices stays silent.
        if (deviceList.size() > 0) {
            // The 15 dp and 28 dp margins are converted to pixels for the current density, for
            // example 15 dp becomes 45 px at density 3.
            BLAlertDialog.Builder(getMvpView().getContext())
                    .setDialogWindowMargin(BLConvertUtils.dip2px(getMvpView().getContext(), 15),
                            BLConvertUtils.dip2px(getMvpView().getContext(), 28))
                    .setMessage(BLMultiResourceFactory.text(R.string.common_device_discover_devices_found_notice, deviceList.size()))
                    .setConfimButton(BLMultiResourceFactory.text(R.string.common_device_discover_button_set_up), new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button button) {
                            // The dialog can outlive the view, so navigation is skipped once the
                            // view has detached. The list sent is the one read when the dialog was
                            // shown.
                            if (isViewAttached()) {
                                toDeviceListActivity(deviceList);
                            }
                        }
                    }).show(Gravity.BOTTOM);
        }
    }
    
    private void toDeviceListActivity(ArrayList<Parcelable> deviceList) {
        // Sends type PROBE_DISCOVER (2) and, under DEVICE_LIST, the probed devices to the add
        // list.
        ARouter.getInstance().build(ActivityPathProduct.ProductAddList.PATH)
                .withInt(ActivityPathProduct.ProductAddList.Params.TYPE, ActivityPathProduct.ProductAddList.ParamsTypeValue.PROBE_DISCOVER)
                .withParcelableArrayList(ActivityPathProduct.ProductAddList.Params.DEVICE_LIST, deviceList)
                .navigation();
    }
    
}
