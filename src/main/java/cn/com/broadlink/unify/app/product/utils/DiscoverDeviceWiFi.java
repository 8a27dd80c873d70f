/*
 * Processes the SDK's locally found Wi-Fi devices. It skips locked devices and those already
 * recorded in the current family unless they are flagged newconfig. Candidates without product
 * info go to a no-product list. The others are paired with up to three attempts and, on success,
 * get their key and id set, are added to the SDK controller and join the Wi-Fi list. Both lists
 * travel together in a ProbeResult and are stored in ProbeDeviceContainer on the main thread.
 */
package cn.com.broadlink.unify.app.product.utils;

import android.annotation.SuppressLint;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLPairResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DiscoverDeviceWiFi extends BaseDiscoverDevice {

    private static final String TAG = IDiscoverDevice.TAG;

    private BLEndpointDataManager mEndpointDataManager = new BLEndpointDataManager(new EndpointServiceAPI());

    private BLPairResult pairDevice(BLDNADevice device) {
        // Up to three pairing attempts with no delay between them; null means all three failed.
        for (int i = 0; i < 3; i++) {
            BLPairResult result = BLLet.Controller.pair(device);
            if (result != null && result.succeed()) {
                return result;
            }
        }
        return null;
    }

    private ProbeResult probeWifiDevices(List<BLDNADevice> list) {
        ProbeResult result = new ProbeResult();
        for (BLDNADevice device : list) {
            if (device.isLock()) {
                continue;
            }
            BLEndpointInfo oldEndpoint = mEndpointDataManager
                    .endpointInfo(device.getDid());

            // A device is a candidate if it is flagged newconfig, its did is unknown locally, or
            // it is recorded under a different family. A did already in the current family and not
            // newconfig appears in neither output list.
            if (device.isNewconfig() || oldEndpoint == null
                    || !oldEndpoint.getFamilyId().equals(BLFamilyCacheHelper.curtFamilyID())) {
                if (!productInfoExist(device.getPid())) {
                    result.noProductWifiDeviceList.add(device);
                    continue;
                } else {
                    BLPairResult pairResult = pairDevice(device);
                    // A device whose pairing fails is dropped from both lists for this round.
                    if (pairResult != null && pairResult.succeed()) {
                        device.setKey(pairResult.getKey());
                        device.setId(pairResult.getId());
                        result.wifiDeviceList.add(device);

                        // The device is registered with the SDK controller after its key and id
                        // from the pair result are set.
                        BLLet.Controller.addDevice(device);
                    }
                }
            }
        }
        return result;
    }

    @SuppressLint("CheckResult")
    @Override
    public void discover() {
        boolean posed = isPosed();
        if (posed) {
            return;
        }
        BLLogUtils.i(TAG, "WiFi discover");

        // The local device list is read on the calling thread, while the blocking pairing calls
        // run on the IO scheduler.
        mDisposable = Observable.just(BLEndpointSDKHelper.localDeviceList())
                .map(this::probeWifiDevices)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ProbeResult>() {
                    @Override
                    public void accept(ProbeResult probeResult) {
                        ProbeDeviceContainer.instance().setWifiDeviceList(probeResult.wifiDeviceList);
                        ProbeDeviceContainer.instance().setNoProductWifiDeviceList(probeResult.noProductWifiDeviceList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        BLLogUtils.e(DiscoverDeviceWiFi.class.getSimpleName(), throwable.toString());
                    }
                });
    }

    @Override
    public boolean enable(IDiscoverDevice.DiscoveryType discoveryType) {
        if (discoveryType == IDiscoverDevice.DiscoveryType.AUTO) {
            return AppFunctionConfigs.discoverDevice.isWifi();
        } else {
            return AppFunctionConfigs.deviceAdd.getRadarDiscover().isWifi();
        }
    }

    /**
     * Carries both output lists from the IO step to the main-thread consumer in one value.
     */
    public class ProbeResult {
        List<BLDNADevice> wifiDeviceList = new ArrayList<>();
        List<BLDNADevice> noProductWifiDeviceList = new ArrayList<>();
    }
}
