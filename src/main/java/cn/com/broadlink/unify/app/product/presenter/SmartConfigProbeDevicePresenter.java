/*
 * Smart-config variant of ProbeDevicePresenter. startConfig starts a SmartConfigHelper run, keeps
 * the ProbeParamProvider it returns, and then probes with that provider for 60 seconds with
 * bindMac set. onProbe cancels the config run before passing the devices to the view; failures
 * only notify the view. Leaving the view also cancels the run.
 */
package cn.com.broadlink.unify.app.product.presenter;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.view.ISmartConfigProbeDeviceMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.ProbeParamProvider;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.SmartConfigHelper;

import java.util.ArrayList;

public class SmartConfigProbeDevicePresenter extends ProbeDevicePresenter<ISmartConfigProbeDeviceMvpView> {

    private ProbeParamProvider configProbeParamProvider;

    @Override
    public void detachView() {
        super.detachView();
        SmartConfigHelper.getInstance().smartConfigCancel();
    }

    @Override
    public void onProbe(ArrayList<BLDNADevice> deviceList) {
        SmartConfigHelper.getInstance().smartConfigCancel();
        getMvpView().onProbe(deviceList);
    }

    @Override
    public void onProbeFail(boolean timeout) {
        if (timeout) {
            getMvpView().onProbeTimeOut();
        } else {
            getMvpView().onProbeFail();
        }
    }

    public void probeDevice() {
        // Probes again for 45 seconds without bindMac, reusing the provider from the last
        // startConfig call, so startConfig has to run first for a provider to exist.
        probeDevice(45, false);
    }

    private void probeDevice(int timeOut, boolean bindMac) {
        probeDevice(timeOut, bindMac, configProbeParamProvider);
    }

    public void startConfig(BLWifiInfo wifiInfo) {
        configProbeParamProvider = SmartConfigHelper.getInstance().
                smartConfigDevice(wifiInfo.getSsid(), wifiInfo.getPassword(), 3);

        probeDevice(60, true);
    }
}
