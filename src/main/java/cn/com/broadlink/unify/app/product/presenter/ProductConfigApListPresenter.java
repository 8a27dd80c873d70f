/*
 * Polls the access points a device reports and watches whether the phone has joined a given
 * network, passing both results to an attached view. startScanAPTimer asks ApConfigHelper for the
 * device's AP list on the RxJava interval thread, drops entries with empty SSIDs and copies the
 * rest into a shared synchronized list. It then reports that list on the main thread, or reports
 * ERROR_TIMEOUT if nothing has been found yet. startCheckWifiSSidTimer separately compares the
 * phone's current SSID with a target once a second. The two timers run independently, and only the
 * SSID timer is held in a field and stopped by stopAPCheckTimer.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLAPInfo;
import cn.com.broadlink.sdk.data.controller.BLGetAPListResult;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.unify.app.product.view.IProductConfigApListMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.ApConfigHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;


public class ProductConfigApListPresenter extends IBasePresenter<IProductConfigApListMvpView> {

    private final ApConfigHelper mApConfigHelper = new ApConfigHelper();

    /**
     * Becomes true the first time a scan returns any named AP and is never reset here, so after
     * that the scan loop never reports a timeout.
     */
    private boolean mHasGet;
    private Disposable mDeviceAPConnectTimer;

    /**
     * Written on the interval thread and read in the main-thread subscriber, hence volatile.
     */
    private volatile BLGetAPListResult mApListResult;

    /**
     * Filled on the interval thread and read by the view on the main thread; the view receives
     * this same list object on each tick, not a copy.
     */
    private final List<BLAPInfo> mScanWifiList = Collections.synchronizedList(new ArrayList<>());

    public static int ERROR_TIMEOUT = -1001;
    /**
     * Compared with the tick count, not with seconds: with a 3-second period, tick 21 (about 63 s
     * after start) is the first that can time out.
     */
    private static final long SCAN_AP_FROM_DEVICE_TIMEOUT = 20;

    /**
     * Strips one pair of surrounding double quotes, so "\"MyAp\"" becomes MyAp; anything else is
     * returned unchanged.
     */
    private String dealSSid(String ssid) {
        String e = ssid;
        if (!TextUtils.isEmpty(ssid) && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            e = ssid.substring(1, ssid.length() - 1);
        }
        return e;
    }

    public void startCheckWifiSSidTimer(Context context, String ssid) {
        final String targetSsid = dealSSid(ssid);
        // Disposes any previous SSID timer first so only one runs at a time.
        stopAPCheckTimer();
        // The first check runs one second after start. The subscription is not passed to
        // addDisposable, so it runs until stopAPCheckTimer disposes it.
        mDeviceAPConnectTimer = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        if (isViewAttached()) {
                            boolean isSSidRight = isSSidRight(targetSsid, context);
                            getMvpView().checkWifiSSidResult(isSSidRight);
                        }
                    }
                });
    }


    private boolean isSSidRight(String ssid, Context context) {
        // Case-sensitive match against the unquoted target, so it holds only if wifiSSID returns
        // the name without quotes.
        return ssid.equals(BLNetworkUtils.wifiSSID(context));
    }


    public void startScanAPTimer() {
        if (getMvpView() != null) {
            getMvpView().showProgressBar();
        }
        // Ticks at 0, 3, 6 s and so on; map runs on the interval's background thread, so the
        // apList call stays off the main thread.
        addDisposable(Observable.interval(0, 3, TimeUnit.SECONDS)
                .map(new Function<Long, Boolean>() {
                    @NonNull
                    @Override
                    public Boolean apply(@NonNull Long aLong) throws Exception {
                        mApListResult = mApConfigHelper.apList();

                        List<BLAPInfo> apInfoList = mApListResult.getList();
                        // Removes blank-SSID entries in place from the returned list before it is
                        // copied.
                        deleteEmptySsidWifi(apInfoList);

                        final List<BLAPInfo> scanWifiList = apInfoList;

                        mScanWifiList.clear();
                        mScanWifiList.addAll(scanWifiList);

                        if (!mScanWifiList.isEmpty()) {
                            mHasGet = true;
                        }

                        // A timeout needs all three conditions: past tick 20, current list empty
                        // and nothing ever found. An empty list after earlier results still counts
                        // as success and is reported as an empty list.
                        if ((aLong > SCAN_AP_FROM_DEVICE_TIMEOUT) && mScanWifiList.isEmpty() && !mHasGet) {
                            return false;
                        }

                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {

                        if (getMvpView() == null) {

                        } else {
                            if (aBoolean) {
                                getMvpView().onConfigApListFound(mScanWifiList, mApListResult.getStatus());
                            } else {
                                // A null list signals the timeout, and later ticks keep sending it
                                // while the timer runs.
                                getMvpView().onConfigApListFound(null, ERROR_TIMEOUT);
                            }
                        }
                    }
                }));
    }

    private void deleteEmptySsidWifi(List<BLAPInfo> apInfoList) {
        Iterator<BLAPInfo> iterator = apInfoList.iterator();
        while (iterator.hasNext()) {
            // Iterator.remove lets entries be dropped during the walk without a
            // ConcurrentModificationException.
            if (TextUtils.isEmpty(iterator.next().getSsid())) {
                iterator.remove();
            }
        }
    }

    public void stopAPCheckTimer() {
        // Nulling the field after dispose lets the next start treat the timer as idle.
        if (null != mDeviceAPConnectTimer && !mDeviceAPConnectTimer.isDisposed()) {
            mDeviceAPConnectTimer.dispose();
            mDeviceAPConnectTimer = null;
        }
    }
}
