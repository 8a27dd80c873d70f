/*
 * Finds Roku devices that are not yet registered as IR devices and hands them to
 * ProbeDeviceContainer. discover starts one background lookup at a time, runs
 * DiscoverDevice3rdCallable on the io scheduler and delivers the list on the main thread.
 * loadUnregisteredThirdDevices turns the RokuDiscovery device map into IRDeviceInfo entries and
 * keeps only those whose id is not in the IR code database. enable allows this discoverer only for
 * the AUTO type and only when the Wi-Fi box feature is on.
 */
package cn.com.broadlink.unify.app.product.utils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.com.broadlink.unify.app.roku.ecp.RokuDeviceInfo;
import cn.com.broadlink.unify.app.roku.ecp.RokuDiscovery;

class DiscoverDevice3rd extends BaseDiscoverDevice {

    @Override
    public void discover() {
        // A lookup still in flight is left alone rather than started again, so runs every few
        // seconds don't pile up.
        if (isPosed()) {
            return;
        }

        BLLogUtils.i("DiscoverDevice", "DiscoverDevice3rd discover");

        mDisposable = Observable.fromCallable(new DiscoverDevice3rdCallable())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<List<IRDeviceInfo>>() {
                                    @Override
                                    public void accept(List<IRDeviceInfo> irDeviceInfoList) {
                                        // Each result replaces the IR device list in the
                                        // container, and an empty result is passed on as it is.
                                        ProbeDeviceContainer.instance().setIrDeviceList(irDeviceInfoList);
                                        BLLogUtils.i("DiscoverDevice", "RokuDevice:" + JSON.toJSONString(irDeviceInfoList, true));
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) {
                                        // Errors are only logged; the container keeps its previous
                                        // list.
                                        BLLogUtils.e("DiscoverDevice3rd", e.toString());
                                    }
                                });
    }

    public static List<IRDeviceInfo> loadUnregisteredThirdDevices() {
        DBIRCodeHelper dbDataHelper = new DBIRCodeHelper();
        // collect the Roku devices held in the device map
        List<RokuDeviceInfo> rokuDeviceInfoList = new ArrayList<>();
        // Reads a snapshot of the Roku devices found so far; the raw map's values are cast to
        // RokuDeviceInfo.
        HashMap deviceMap = RokuDiscovery.getInstance().devices();
        for (Object key : deviceMap.keySet()) {
            rokuDeviceInfoList.add((RokuDeviceInfo) deviceMap.get(key));
        }
        ThirdDeviceConvertUtils utils = new ThirdDeviceConvertUtils();
        List<IRDeviceInfo> unregisteredDeviceList = new ArrayList<>();

        for (RokuDeviceInfo rokuDeviceInfo : rokuDeviceInfoList) {
            // A device stays only if its converted id is not in the IR code database, so a Roku
            // that is already registered is left out.
            if(!dbDataHelper.deviceExists(utils.roku(rokuDeviceInfo).getId())) {
                unregisteredDeviceList.add(utils.roku(rokuDeviceInfo));
            }
        }

        return unregisteredDeviceList;
    }

    @Override
    public boolean enable(DiscoveryType type) {
        // Any type other than AUTO turns this discoverer off, whatever the feature flag says.
        if (type == DiscoveryType.AUTO) {
            return AppFunctionConfigs.product.isWifiBoxEnable();
        } else {
            return false;
        }
    }
}
