/*
 * Reads, looks up and installs firmware for endpoints, sending each device call straight to the
 * device or, when the endpoint has a gateway id, through that gateway. The version read from the
 * device is sent with the product id and current family country to the cloud upgrade service, and
 * the largest cloud version is offered only if it is numerically higher. The two update methods
 * start an install, then poll the device every three seconds until it reports a matching version,
 * the timeout passes, or exitUpdate is called. Versions and hardware codes are decimal strings
 * parsed with Integer.parseInt.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLUrlUtils;
import cn.com.broadlink.unify.app.device.score.ScoreFunctionRouter;
import cn.com.broadlink.unify.app.device_group.presenter.DispatchFunction;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.IEndpointFwVersionService;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataFwUpgrade;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamGetFirmware;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BLEndpointFwVersionHelper {

    /**
     * Volatile so that exitUpdate, called from another thread, stops a polling loop. Each update
     * call resets it to false on entry, so calling exitUpdate before an update starts has no
     * effect.
     */
    private volatile boolean mExitUpdate = false;

    public BLEndpointFwVersionHelper(){

    }

    /**
     * 查询固件版本
     *
     * @param devInfo db info
     */
    public BLFirmwareVersionResult queryFwVersion(BLEndpointInfo devInfo) {
        String gid = devInfo.getGatewayId();
        BLFirmwareVersionResult result = null;
        // An empty or null gateway id means a directly reachable device; otherwise the endpoint is
        // a sub-device queried through its gateway.
        if(TextUtils.isEmpty(gid)){
            result = BLLet.Controller.queryFirmwareVersion(devInfo.getEndpointId());
        }else{
            result = BLLet.Controller.devSubDevVersion(gid, devInfo.getEndpointId(), null);
        }

        return result;
    }


    public BLFwVersionInfo queryNewFwVersion(BLEndpointInfo devInfo) {
        // Blocks until the stream ends; when no newer version is emitted the caller gets a new
        // BLFwVersionInfo with no version set instead of an exception.
        return queryNewFwVersionRx(devInfo, queryFwVersion(devInfo))
                .defaultIfEmpty(new BLFwVersionInfo())
                .blockingSingle();
    }

    @SuppressLint("CheckResult")
    public Observable<BLFwVersionInfo> queryNewFwVersionRx(final BLEndpointInfo devInfo, final BLFirmwareVersionResult firmwareVersionResult) {
        Observable<BLFwVersionInfo> observable = Observable.empty();
        // A null or failed local version query gives an empty stream, so no cloud request is made.
        if (firmwareVersionResult != null && firmwareVersionResult.succeed()) {
            ParamGetFirmware param = new ParamGetFirmware();
            param.pid = devInfo.getProductId();
            param.version = firmwareVersionResult.getVersion();
            // Reads the current family's country code from the family cache.
            param.country = BLFamilyCacheHelper.curtFamilyInfo().getCountryCode();

            return IEndpointFwVersionService.Creator.newService(Boolean.FALSE)
                                             .getFirmWareUpgradeInfo(param)
                                             .subscribeOn(Schedulers.io())
                                             .observeOn(AndroidSchedulers.mainThread())
                                             .map(new DispatchFunction(4, this, firmwareVersionResult))
                                             .flatMap(new ScoreFunctionRouter(9));
        }
        return observable;
    }

    public static BLFwVersionInfo handleFwUpgrade(BLEndpointFwVersionHelper versionHelper, BLFirmwareVersionResult firmwareVersionResult, DataFwUpgrade dataFwUpgrade) {
        return versionHelper.selectNewFwVersion(firmwareVersionResult,dataFwUpgrade);
    }

    public static ObservableSource<BLFwVersionInfo> toVersionObservable(BLFwVersionInfo versionInfo) {
        return emitIfVersionPresent(versionInfo);
    }

    /**
     * Returns the cloud's largest version only if it is strictly greater than the device version,
     * e.g. device "10020" with cloud ["10019","10025"] gives "10025"; otherwise an empty
     * BLFwVersionInfo, which emitIfVersionPresent turns into an empty stream.
     */
    private BLFwVersionInfo selectNewFwVersion(BLFirmwareVersionResult firmwareVersionResult, DataFwUpgrade dataFwUpgrade) {
        if (dataFwUpgrade != null && dataFwUpgrade.isSuccess()) {
            BLFwVersionInfo maxNewFwVersion = isCloudMaxNewFwVersion(dataFwUpgrade.getData());// select cloud max
            if (null != maxNewFwVersion && !maxNewFwVersion.getVersion().equals(firmwareVersionResult.getVersion())) {
                // The equality check above only skips the parse; this numeric comparison is what
                // decides, so a lower cloud version is also rejected.
                if(Integer.parseInt(maxNewFwVersion.getVersion()) > Integer.parseInt(firmwareVersionResult.getVersion())){
                    return maxNewFwVersion;
                }
            }
        }
        return new BLFwVersionInfo();
    }

    private static ObservableSource<BLFwVersionInfo> emitIfVersionPresent(BLFwVersionInfo value) {
        // A null or empty version is the marker for no upgrade and emits nothing.
        if (value.getVersion() != null && !value.getVersion().isEmpty()) {
            return Observable.just(value);
        }
        return Observable.empty();
    }


    public BLBaseResult updateFirmware(BLEndpointInfo devInfo, String url) {
        String gid = devInfo.getGatewayId();
        BLBaseResult result = null;
        if(TextUtils.isEmpty(gid)){
            result = BLLet.Controller.updateFirmware(devInfo.getEndpointId(), url);
        }else{
            result = BLLet.Controller.devSubDevUpgradeFirmware(gid, devInfo.getEndpointId(), url, null);
        }

        return result;
    }

    public void exitUpdate() {
        mExitUpdate = true;
    }

    /**
     * Returns null if the update call yields null or the loop ends by timeout or exit; returns a
     * result carrying the failure status and message if the update call fails; otherwise returns
     * the first successful query whose version differs from oldVersion.
     */
    public BLFirmwareVersionResult updateFwVersionByUrl(final BLEndpointInfo info, String url, String oldVersion, long timeout) {
        // The timeout is measured from here, so the host lookup and the update call count against
        // it.
        long startTime = System.currentTimeMillis();
        mExitUpdate = false;
        // The download address is downgraded to plain http, and its host is swapped for its
        // resolved address when a lookup returns one; on an empty lookup the host name is kept.
        String replaceUrl = url.replace("https://","http://");
        String domain = BLUrlUtils.host(replaceUrl);
        String domainip = BLUrlUtils.hostInetAddress(domain);
        if(!TextUtils.isEmpty(domainip)){
            replaceUrl = replaceUrl.replace(domain,domainip);
        }

        BLBaseResult updateResult = updateFirmware(info, replaceUrl);
        if (updateResult == null) {
            return null;
        }
        if (!updateResult.succeed()) {
            BLFirmwareVersionResult firmwareVersionResult = new BLFirmwareVersionResult();
            firmwareVersionResult.setStatus(updateResult.getStatus());
            firmwareVersionResult.setMsg(updateResult.getMsg());
            return firmwareVersionResult;
        }
        // Sleeps before each query, so the first check is about three seconds after the update
        // starts and the timeout may be overrun by up to one sleep plus one query.
        while (System.currentTimeMillis() - startTime < timeout && !mExitUpdate) {
            try {
                Thread.sleep(3000l);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            BLFirmwareVersionResult newVersionResult = queryFwVersion(info);
            if(newVersionResult != null && newVersionResult.succeed()){
                if(newVersionResult.getVersion() != null){
                    //compare version
                    if(!newVersionResult.getVersion().equals(oldVersion)){
                        return newVersionResult;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 过滤列表
     *
     * @param hvCode   hw code
     * @param versions version info
     */
    public List<BLFwVersionInfo> filterVersionList(int hvCode, List<BLFwVersionInfo> versions) {
        List<BLFwVersionInfo> versionList = new ArrayList<BLFwVersionInfo>();

        for (BLFwVersionInfo version : versions) {
            String hv = version.getHv();
            // Entries with an empty hardware version are dropped; a non-numeric one throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(hv) && isSameHardwareVersion(hvCode, Integer.parseInt(hv))) {
                versionList.add(version);
            }
        }

        return versionList;
    }

    public boolean isSameHardwareVersion(int devHv, int fwHv) {

        // The firmware code matches the device code with its last three or last four digits
        // removed, e.g. device 12345 gives 12 and 1, so firmware hv 12 or 1 matches.
        return (devHv / 1000 == fwHv || devHv / 10000 == fwHv);
    }

    public boolean isUpdateNewFwVersion(int newVersion, int oldVersion) {

        // True when the last three or four digits agree, e.g. 20105 and 10105 both end in 105.
        return (newVersion % 1000 == oldVersion % 1000 ||
                newVersion % 10000 == oldVersion % 10000);
    }

    /**
     * the cloud return max version
     */
    public BLFwVersionInfo isCloudMaxNewFwVersion(List<BLFwVersionInfo> versions) {
        // Returns null for an empty list; with equal versions the earliest entry is kept because
        // only a strictly greater value replaces it.
        if (versions.isEmpty()) return null;
        BLFwVersionInfo maxVersion = versions.get(0);
        for (BLFwVersionInfo version : versions){
            if (Integer.parseInt(version.getVersion()) > Integer.parseInt(maxVersion.getVersion()))
                maxVersion = version;
        }
        return maxVersion;
    }

    /**
     * Same flow as updateFwVersionByUrl, but the address comes from item and success means the
     * device's reported version matches item's version by isUpdateNewFwVersion rather than
     * differing from an old one.
     */
    public BLFirmwareVersionResult updateFwVersion(final BLEndpointInfo info, BLFwVersionInfo item, long timeout) {
        long startTime = System.currentTimeMillis();
        mExitUpdate = false;
        // AppServiceFactory.urlCorrect is applied before the http downgrade and host replacement.
        String replaceUrl = AppServiceFactory.urlCorrect(item.getUrl()).replace("https://","http://");
        String domain = BLUrlUtils.host(replaceUrl);
        String domainip = BLUrlUtils.hostInetAddress(domain);
        if(!TextUtils.isEmpty(domainip)){
            replaceUrl = replaceUrl.replace(domain,domainip);
        }

        BLBaseResult updateResult = updateFirmware(info, replaceUrl);
        if(updateResult == null) {
            return null;
        }
        if(!updateResult.succeed()){
            BLFirmwareVersionResult firmwareVersionResult = new BLFirmwareVersionResult();
            firmwareVersionResult.setStatus(updateResult.getStatus());
            firmwareVersionResult.setMsg(updateResult.getMsg());
            return firmwareVersionResult;
        }

        while (System.currentTimeMillis() - startTime < timeout && !mExitUpdate) {
            try {
                Thread.sleep(3000l);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            BLFirmwareVersionResult newVersionResult = queryFwVersion(info);
            if(newVersionResult != null && newVersionResult.succeed()){
                if(newVersionResult.getVersion() != null){
                    //compare version
                    int nV = Integer.parseInt(newVersionResult.getVersion());
                    int oV = Integer.parseInt(item.getVersion());
                    if(isUpdateNewFwVersion(nV, oV)){
                        return newVersionResult;
                    }
                }
            }

        }
        return null;
    }
}
