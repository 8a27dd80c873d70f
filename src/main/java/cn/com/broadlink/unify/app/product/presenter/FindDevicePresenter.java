/*
 * Polls the shared ProbeDeviceContainer once a second for discovered devices and sends the view to
 * device selection or to a guide screen. Attaching the view speeds the DeviceDiscoveryService up
 * to PERIOD, and detaching drops it to SLEEP, so discovery runs fast only while this screen is
 * shown. findDevice turns on AP scanning before polling starts. Two private helpers classify the
 * connected Wi-Fi band from its frequency in MHz.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import cn.com.broadlink.unify.app.product.utils.DeviceDiscoveryService;
import cn.com.broadlink.unify.app.product.utils.ProbeDeviceContainer;
import cn.com.broadlink.unify.app.product.view.IFindDeviceView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import cn.com.broadlink.unify.app.product.utils.DiscoverTypeEnableSet;

public class FindDevicePresenter extends IBasePresenter<IFindDeviceView> {

    @Override
    public void attachView(IFindDeviceView view) {
        super.attachView(view);
        // Discovery runs at the PERIOD rate only between attachView and detachView.
        DeviceDiscoveryService.getInstance().setDiscoveryPeriod(DeviceDiscoveryService.DiscoveryPeriod.PERIOD);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Calls super first, then puts discovery back to SLEEP once the view is gone.
        DeviceDiscoveryService.getInstance().setDiscoveryPeriod(DeviceDiscoveryService.DiscoveryPeriod.SLEEP);
    }

    public void findDevice() {
        final ProbeDeviceContainer deviceContainer = ProbeDeviceContainer.instance();
        // Enables AP device scanning (the app-wide DiscoverTypeEnableSet switch) before polling
        // starts.
        DiscoverTypeEnableSet.needScanApDevice = true;
        // The first tick fires one second after subscribing, and then one fires each second. Ticks
        // are delivered on the main thread, so the view callbacks run there.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Long>() {

                    // Five empty ticks make up the give-up limit, about five seconds after polling
                    // starts.
                    private final int TIME_OUT  = 5;
                    private       int i         = 0;

                    @Override
                    public void onNext(Long l) {
                        // The combined list keeps this order: wifi devices, then sub-devices, then
                        // Fastcon devices, then APs.
                        ArrayList devices = new ArrayList<>();
                        //Local wifi device
                        devices.addAll(deviceContainer.getWifiDeviceList());
                        //Sub-device
                        devices.addAll(deviceContainer.getSubDeviceList());
                        //Fastcon device
                        devices.addAll(deviceContainer.getFastconDeviceList());
                        //Ap device
                        devices.addAll(deviceContainer.getApList());
                        // The first tick that finds any device passes the whole list on and stops
                        // polling.
                        if(!devices.isEmpty()) {
                            if(isViewAttached()) {
                                getMvpView().toSelectDevice(devices);
                            }
                            // Disposes even when the view has been detached, so polling never goes
                            // on after a decision.
                            dispose();

                        } else {
                            // Worked example: if the ticks at 1 to 5 seconds all find nothing, i
                            // reaches 5 on the fifth tick, the guide screen opens and polling
                            // stops.
                            i++;
                            if (i == TIME_OUT) {
                                if(isViewAttached()) {
                                    getMvpView().toGuideActivity();
                                }
                                dispose();
                            }
                        }
                    }

                    // Errors are swallowed, so the view then gets neither toSelectDevice nor
                    // toGuideActivity.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 判断手机所连的网络是否为5GHz
     */
    private boolean is5G(){
        // Reaches the WifiManager through the view's context, so getMvpView() must return the
        // attached view.
        WifiManager wifiManager = (WifiManager) getMvpView().getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        //判断 Android版本是否不低于5.0
        int frequency = 0;
        // On API 21 and later the frequency comes straight from WifiInfo. Older versions look up
        // the connected SSID in the scan results instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //if WiFi is not open  , it will be return -1 . 5Ghz frequency more than 4900
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            frequency = connectionInfo.getFrequency();
        } else {
            WifiInfo info = wifiManager.getConnectionInfo();
            //if WiFi is not open , it will not work
            String name_wifi = info.getSSID();
            // The SSID is taken to be wrapped in quotes, and the substring strips them, for
            // example "\"Home\"" becomes Home. Names of two characters or fewer are skipped, and
            // frequency stays 0.
            if (name_wifi != null && name_wifi.length() > 2) {
                //剪裁换引号
                name_wifi = name_wifi.substring(1, name_wifi.length() - 1);
                //if WiFi is not open , it will not work
                List<ScanResult> scanResults = wifiManager.getScanResults();
                for (int index = 0; index < scanResults.size(); index++) {
                    ScanResult scanResult = scanResults.get(index);
                    //扫描所有Wi-Fi名称  然后判断给点的名称是否存在
                    if (scanResult.SSID.equals(name_wifi)) {
                        //匹配名称成功,描述Frequency:频率
                        frequency = scanResult.frequency;
                        break;
                    }
                }
            }
        }
        // The 5 GHz test is strictly between 4900 and 5900 MHz. For example, 5180 gives true,
        // while 2437 or the default 0 gives false.
        return frequency>4900 && frequency < 5900;
    }

    /**
     * 判断手机网络是否为2.4GHz
     */
    private boolean is24G(){
        WifiManager wifiManager = (WifiManager) getMvpView().getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        //判断 Android版本是否不低于5.0
        int frequency = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //if WiFi is not open  , it will be return -1
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // Reads the frequency the same way as is5G, but the band check below is different.
            frequency = connectionInfo.getFrequency();
        } else {
            WifiInfo info = wifiManager.getConnectionInfo();
            //if WiFi is not open , it will not work
            String name_wifi = info.getSSID();
            if (name_wifi != null && name_wifi.length() > 2) {
                //剪裁换引号
                name_wifi = name_wifi.substring(1, name_wifi.length() - 1);
                //if WiFi is not open , it will not work
                List<ScanResult> scanResults = wifiManager.getScanResults();
                for (int index = 0; index < scanResults.size(); index++) {
                    ScanResult scanResult = scanResults.get(index);
                    //扫描所有Wi-Fi名称  然后判断给点的名称是否存在
                    if (scanResult.SSID.equals(name_wifi)) {
                        //匹配名称成功,描述Frequency:频率
                        frequency = scanResult.frequency;
                        break;
                    }
                }
            }
        }
        // The 2.4 GHz test is strictly between 2400 and 2500 MHz. For example, 2437 gives true,
        // while 5180 or 0 gives false.
        return frequency>2400 && frequency < 2500;
    }
}
