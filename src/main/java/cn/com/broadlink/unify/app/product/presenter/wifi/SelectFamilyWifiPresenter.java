/*
 * Scans the Wi-Fi networks a device can see and shapes them into list rows for the Wi-Fi picker,
 * then stores the password the user picks. A scan runs either over BLE through BLBLEConfig,
 * re-posted on the main-thread handler, or through ApConfigHelper on an Rx interval, and both
 * paths pass the APs through addLoadingData before notifyScanResult. addLoadingData and
 * querySaveInfo ask WifiInfoModel which SSIDs already have a saved record, and saveInfo writes new
 * ones there. detachView stops the BLE polling by disconnecting and clearing the handler.
 */
package cn.com.broadlink.unify.app.product.presenter.wifi;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.broadlink.libs.ble.BLBLEConfig;
import cn.com.broadlink.libs.ble.data.BLEWiFiInfo;
import cn.com.broadlink.libs.ble.data.QueryApListResult;
import cn.com.broadlink.sdk.data.controller.BLAPInfo;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.product.model.WifiInfoModel;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.view.ISelectFamilyWifiView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.ApConfigHelper;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectFamilyWifiPresenter extends IBasePresenter<ISelectFamilyWifiView> {

    private static final String TAG = SelectFamilyWifiPresenter.class.getSimpleName();

    private final ApConfigHelper  mApConfigHelper = new ApConfigHelper();
    /**
     * Holds the saved SSID and password records; it decides whether an AP counts as saved and is
     * where saveInfo writes.
     */
    private final WifiInfoModel   mWifiInfoModel  = new WifiInfoModel(BLAppUtils.getApp());
    /**
     * Bound to the main looper, so the delayed BLE rescans run on the UI thread and can all be
     * cancelled at once in detachView.
     */
    private final Handler         mHandler        = new Handler(Looper.getMainLooper());

    /**
     * The negative types mark rows that are not real APs, the loading row and the two section
     * titles, so they can't clash with the encryption types 1 to 4 that real APs carry.
     */
    public static final int AP_LOADING_TYPE = -1;
    public static final int AP_TITLE_NETWORK = -2;
    public static final int AP_TITLE_DISCOVER_NETWORK = -3;

    /**
     * 删除无ssid的ap
     *
     * @param apList ap列表
     */
    private void deleteEmptySsidWifi(List<BLAPInfo> apList) {
        // Removes entries in place through the iterator, which avoids the
        // ConcurrentModificationException a remove inside a for-each would throw.
        Iterator<BLAPInfo> iterator = apList.iterator();
        while (iterator.hasNext()) {
            BLAPInfo info = iterator.next();
            if (TextUtils.isEmpty(info.getSsid())) {
                iterator.remove();
            }
        }
    }

    /**
     * Maps an AP encryption type to display text for the saved record: types 1 to 4 each get their
     * own text, and any other value, including 0 or a negative row type, gets the default text.
     */
    private String getCapabilitiesByType(int type) {
        //wifi加密方式
        return switch (type) {
            case 1 -> BLMultiResourceFactory.text(2131952332);
            case 2 -> BLMultiResourceFactory.text(2131952333);
            case 3 -> BLMultiResourceFactory.text(2131952334);
            case 4 -> BLMultiResourceFactory.text(2131952335);
            default -> BLMultiResourceFactory.text(2131952331);
        };
    }

    /**
     * Builds the rows in display order: the loading row first; then, only when at least one AP has
     * a saved record, a title, the saved APs and a second title; then the APs with no saved
     * record. For example, APs a, b, c with only b saved give six rows: loading, title, b, title,
     * a, c; with none saved they give loading, a, b, c.
     */
    public List<BLAPInfo> addLoadingData(List<BLAPInfo> apList) {
        List<BLAPInfo> resultList = new ArrayList<>();

        BLAPInfo loading = new BLAPInfo();
        loading.setSsid(BLMultiResourceFactory.text(2131953118));
        loading.setType(AP_LOADING_TYPE);
        resultList.add(loading);

        List<BLAPInfo> apListSave = new ArrayList<>();
        List<BLAPInfo> apListDiscover = new ArrayList<>();

        for (BLAPInfo apInfo : apList) {
            // A record lookup by SSID runs for each AP on every scan, so a long AP list costs one
            // lookup per entry.
            BLWifiInfo wifiInfo = mWifiInfoModel.getWifiInfoBySSID(apInfo.getSsid());
            if (wifiInfo != null) {
                apListSave.add(apInfo);
            } else {
                apListDiscover.add(apInfo);
            }
        }

        if (apListSave.size() > 0) {
            BLAPInfo title = new BLAPInfo();
            title.setType(AP_TITLE_NETWORK);
            title.setSsid(BLMultiResourceFactory.text(2131952382));
            resultList.add(title);

            resultList.addAll(apListSave);

            title = new BLAPInfo();
            title.setType(AP_TITLE_DISCOVER_NETWORK);
            title.setSsid(BLMultiResourceFactory.text(2131952355));
            resultList.add(title);
        }

        resultList.addAll(apListDiscover);

        return resultList;
    }

    @Override
    public void detachView() {
        super.detachView();
        // The BLE link is dropped when the view goes away, and all pending rescans are removed so
        // none runs after detach.
        BLBLEConfig.getInstance().disConnectBLEDevice();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 扫描AP集合,通过BLBLEConfig配网
     */
    public void intervalScanAPByBLEDevice() {
        // Each query result reposts the next query 5 seconds later, so the loop keeps going only
        // while the view is attached.
        BLBLEConfig.getInstance().queryApList(new BLBLEConfig.OnQueryApListListener() {
            @Override
            public void onCompleted(QueryApListResult queryApListResult) {
                List<BLAPInfo> apInfoList = new ArrayList<>();

                if (queryApListResult != null) {
                    List<BLEWiFiInfo> wiFiList = queryApListResult.getList();
                    if (wiFiList != null) {
                        for (BLEWiFiInfo info : wiFiList) {
                            // APs with an empty SSID are dropped here, matching what
                            // deleteEmptySsidWifi does on the device path.
                            if (!TextUtils.isEmpty(info.getSsid())) {
                                BLLogUtils.d(TAG, "Scan BLE AP -> " + info.getSsid());
                                BLAPInfo apInfo = new BLAPInfo();
                                // The BLE encryption value becomes the AP type, which
                                // getCapabilitiesByType later turns into display text.
                                apInfo.setType(info.getEncrypt());
                                apInfo.setSsid(info.getSsid());
                                apInfoList.add(apInfo);
                            }
                        }
                    }
                }

                // The check is what stops the loop: once the view detaches, no rows are pushed and
                // no further query is posted.
                if (isViewAttached()) {
                    getMvpView().notifyScanResult(addLoadingData(apInfoList));
                    mHandler.postDelayed(() -> {
                        intervalScanAPByBLEDevice();
                    }, 5000);
                }
            }
        });
    }

    /**
     * 扫描AP集合,通过设备配网
     */
    public void intervalScanAPByDevice() {
        // Emits at once and then every 5 seconds; in RxJava the interval and this map run on the
        // computation scheduler, so the blocking apList() call stays off the main thread.
        addDisposable(Observable.interval(0, 5, TimeUnit.SECONDS)
                        .map(new Function<Long, List<BLAPInfo>>() {
                            @Override
                            public @NonNull List<BLAPInfo> apply(@NonNull Long aLong) {
                                List<BLAPInfo> apList = mApConfigHelper.apList().getList();
                                // A null list becomes an empty one, so the view still gets the
                                // loading row.
                                if (apList == null) {
                                    apList = new ArrayList<>();
                                }
                                // Empty-SSID entries are removed from the returned list in place
                                // before rows are built.
                                deleteEmptySsidWifi(apList);
                                return addLoadingData(apList);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<BLAPInfo>>() {
                            @Override
                            public void accept(@NonNull List<BLAPInfo> apInfos) {
                                getMvpView().notifyScanResult(apInfos);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) {
                                // An error ends this interval stream; no retry is set up here.
                                throwable.printStackTrace();
                            }
                        }));
    }

    /**
     * 查询已保存的SSID信息
     */
    public BLWifiInfo querySaveInfo(String ssid) {
        return mWifiInfoModel.getWifiInfoBySSID(ssid);
    }

    /**
     * 保存AP密码
     */
    public BLWifiInfo saveInfo(BLAPInfo apInfo, String password, boolean isSave) {
        // A null AP gives null and saves nothing.
        if (apInfo != null) {
            BLWifiInfo saveWifiInfo = new BLWifiInfo();
            saveWifiInfo.setSsid(apInfo.getSsid());
            // The stored capability is display text derived from the AP type, not the raw type
            // number.
            saveWifiInfo.setCapabilities(getCapabilitiesByType(apInfo.getType()));
            saveWifiInfo.setPassword(password);
            // The record is returned either way, so the caller can use the password even when the
            // user chose not to save it.
            if (isSave) {
                mWifiInfoModel.createOrUpdateWifiInfo(saveWifiInfo);
            }
            return saveWifiInfo;
        }
        return null;
    }

}
