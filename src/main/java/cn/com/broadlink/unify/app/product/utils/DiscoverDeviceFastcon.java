/*
 * Discovers Fastcon endpoints reachable through gateways already in the local endpoint cache.
 * execute() reads the cache, and masterDeviceList keeps top-level endpoints whose product profile
 * has fccap bit 0 set or lists protocol "16". queryFastconList then asks each of those gateways
 * for its endpoint list, merges the lists without repeating a did, and drops entries whose product
 * info is missing. discover() runs this chain on the IO scheduler and stores the result in
 * ProbeDeviceContainer on the main thread, unless isPosed() returns true.
 */
package cn.com.broadlink.unify.app.product.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.FastconEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.data.FastconEndpointListResult;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLFastconEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProtocolTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DiscoverDeviceFastcon extends BaseDiscoverDevice {

    private static final String TAG = IDiscoverDevice.TAG;

    private BLEndpointDataManager mEndpointDataManager = new BLEndpointDataManager(new EndpointServiceAPI());

    private List<FastconEndpointInfo> queryFastconList(List<BLEndpointInfo> endpoint) {
        List<BLEndpointInfo> gatewayList = masterDeviceList(endpoint);
        List<FastconEndpointInfo> fastconList = new ArrayList<>();
        for (BLEndpointInfo gateway : gatewayList) {
            BLLogUtils.i(TAG, "query client DeviceList:" + gateway.getEndpointId());
            // Each gateway is queried synchronously, one after another, on the IO thread that runs
            // the map step.
            FastconEndpointListResult listResult = BLFastconEndpointHelper.getInstance().queryEndpointList(gateway);
            BLLogUtils.i(TAG, "query client DeviceList:" + JSON.toJSONString(listResult));

            // A failed, null or empty response from one gateway is skipped, and the remaining
            // gateways are still queried.
            if (listResult != null && listResult.succeed()
                    && listResult.getData() != null && listResult.getData().getDevlist() != null) {
                for (FastconEndpointInfo endpointInfo : listResult.getData().getDevlist()) {
                    // Deduplicates by did with a linear search, so the first gateway to report a
                    // device wins. For example, if gateways A and B both report did X, only A's
                    // entry is kept.
                    boolean isContain = false;
                    for (FastconEndpointInfo fastconEndpointInfo : fastconList) {
                        if (endpointInfo.getDid().equals(fastconEndpointInfo.getDid())) {
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        fastconList.add(endpointInfo);
                    }
                }
            }
        }
        BLLogUtils.i(TAG, "fastconList:" + JSON.toJSONString(fastconList, true));

        List<FastconEndpointInfo> finalFastconList = new ArrayList<>();
        // A second pass keeps only endpoints whose product info exists, so the dedupe and the
        // product filter are applied independently.
        for (FastconEndpointInfo fastconEndpointInfo : fastconList) {
            if (productInfoExist(fastconEndpointInfo.getPid())) {
                finalFastconList.add(fastconEndpointInfo);
            }
        }
        BLLogUtils.i(TAG, "finalFastconList:" + JSON.toJSONString(finalFastconList, true));

        return finalFastconList;
    }

    private List<BLEndpointInfo> masterDeviceList(List<BLEndpointInfo> endpoint) {
        List<BLEndpointInfo> masterEndpointList = new ArrayList<>();
        if (endpoint != null) {
            for (BLEndpointInfo endpointInfo : endpoint) {
                // Endpoints with a non-empty gateway id sit under another device and are never
                // queried as gateways.
                if (!TextUtils.isEmpty(endpointInfo.getGatewayId())) {
                    continue;
                }
                BLProductProfileInfo profileInfo = EndpointProfileTools
                        .profileInfoByPid(endpointInfo.getProductId());
                if (profileInfo != null) {
                    // Bit 0 of fccap decides first: fccap 3 gives 3&1 = 1 and qualifies, while
                    // fccap 2 gives 0 and falls back to the protocol check. An endpoint with no
                    // profile is skipped.
                    if ((profileInfo.getFccap() & 1) == 1
                            || EndpointProtocolTools.gatewayContainsProtocols(profileInfo,
                            "16")) {
                        masterEndpointList.add(endpointInfo);
                    }
                }
            }
        }
        return masterEndpointList;
    }

    @SuppressLint("CheckResult")
    @Override
    public void discover() {
        boolean posed = isPosed();
        if (posed) {
            return;
        }
        BLLogUtils.i(TAG, "Fastcon discover");

        // execute() builds the pipeline; subscribeOn moves the gateway queries off the main
        // thread.
        mDisposable = execute().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FastconEndpointInfo>>() {
                    @Override
                    public void accept(List<FastconEndpointInfo> deviceList) {
                        ProbeDeviceContainer.instance().setFastconDeviceList(deviceList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        BLLogUtils.e(DiscoverDeviceFastcon.class.getSimpleName(), throwable.toString());
                    }
                });
    }

    @Override
    public boolean enable(IDiscoverDevice.DiscoveryType discoveryType) {
        if (discoveryType == DiscoveryType.AUTO) {
            return AppFunctionConfigs.discoverDevice.isFastcon();
        } else {
            return AppFunctionConfigs.deviceAdd.getRadarDiscover().isFastcon();
        }
    }

    public Observable<List<FastconEndpointInfo>> execute() {
        // Observable.just takes an already computed value, so the cache is read on the caller's
        // thread when execute() is called. Only queryFastconList runs on the subscribeOn
        // scheduler.
        return Observable.just(mEndpointDataManager.endpointCacheList())
                .map(this::queryFastconList);
    }
}
