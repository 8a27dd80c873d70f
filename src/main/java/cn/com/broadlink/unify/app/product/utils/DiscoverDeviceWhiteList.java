/*
 * Finds sub-devices attached to cached gateway endpoints that are not yet recorded in the current
 * family. The cache list is narrowed to endpoints that
 * EndpointProtocolTools.gatewayContainsProtocols accepts against mGetewayProtocols. Each remaining
 * gateway's sub-device list is then fetched through BLGetwayEndpointHelper. A sub-device is
 * dropped when it already belongs to the current family or its product info is missing. The query
 * runs on the IO scheduler, and the result goes to ProbeDeviceContainer on the main thread unless
 * isPosed() returns true.
 */
package cn.com.broadlink.unify.app.product.utils;

import android.annotation.SuppressLint;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLGetwayEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProtocolTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DiscoverDeviceWhiteList extends BaseDiscoverDevice {

    private static final String TAG = IDiscoverDevice.TAG;

    /**
     * The protocol list passed to gatewayContainsProtocols when choosing gateway endpoints.
     */
    private static final List<String> mGetewayProtocols = new ArrayList<>();


    private BLEndpointDataManager mEndpointDataManager = new BLEndpointDataManager(new EndpointServiceAPI());

    private List<BLEndpointInfo> gatewayDeviceList(List<BLEndpointInfo> list) {
        List<BLEndpointInfo> result = new ArrayList<>();
        if (list != null) {
            for (BLEndpointInfo endpointInfo : list) {
                BLProductProfileInfo profile = EndpointProfileTools.profileInfoByPid(endpointInfo.getProductId());
                // Every cached endpoint's profile is looked up and checked; only accepted ones are
                // treated as gateways.
                if (EndpointProtocolTools.gatewayContainsProtocols(profile, mGetewayProtocols)) {
                    result.add(endpointInfo);
                }
            }
        }
        return result;
    }

    private List<BLDNADevice> querySubDeviceList(List<BLEndpointInfo> endpoint) {
        List<BLDNADevice> subDeviceList = new ArrayList<>();
        List<BLEndpointInfo> gatewayList = gatewayDeviceList(endpoint);
        BLGetwayEndpointHelper gatewayEndpointHelper = BLGetwayEndpointHelper.getInstance();
        for (BLEndpointInfo gatewayInfo : gatewayList) {
            List<BLDNADevice> devList = gatewayEndpointHelper
                    .subDevList(gatewayInfo.getEndpointId());
            if (devList != null) {
                for (BLDNADevice BLDNADevice : devList) {
                    BLEndpointInfo oldSubInfo = mEndpointDataManager
                            .endpointInfo(BLDNADevice.getDid());
                    // A sub-device recorded under another family is still offered. One already in
                    // the current family, or one whose product info is missing, is skipped.
                    if ((oldSubInfo != null && oldSubInfo.getFamilyId().equals(BLFamilyCacheHelper.curtFamilyID()))
                            || !productInfoExist(BLDNADevice.getPid())) {
                        continue;
                    }

                    subDeviceList.add(BLDNADevice);
                }
            }
        }
        return subDeviceList;
    }

    @SuppressLint("CheckResult")
    @Override
    public void discover() {
        boolean posed = isPosed();
        if (posed) {
            return;
        }
        BLLogUtils.i(TAG, "WhiteList discover");

        // The cache list is read on the calling thread when discover() runs, and only the
        // sub-device query moves to the IO scheduler.
        mDisposable = Observable.just(mEndpointDataManager.endpointCacheList())
                .map(this::querySubDeviceList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BLDNADevice>>() {
                    @Override
                    public void accept(List<BLDNADevice> deviceList) {
                        ProbeDeviceContainer.instance().setSubDeviceList(deviceList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        BLLogUtils.e(DiscoverDeviceWhiteList.class.getSimpleName(), throwable.toString());
                    }
                });
    }

    @Override
    public boolean enable(IDiscoverDevice.DiscoveryType discoveryType) {
        if (discoveryType == DiscoveryType.AUTO) {
            return AppFunctionConfigs.discoverDevice.isWhiteList();
        } else {
            return AppFunctionConfigs.deviceAdd.getRadarDiscover().isWhiteList();
        }
    }
}
