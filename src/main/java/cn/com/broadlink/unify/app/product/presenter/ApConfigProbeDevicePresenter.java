/*
 * Runs AP-mode network setup for a device: it checks that the phone is joined to the device's own
 * access point, sends the home Wi-Fi credentials to it, then waits for the phone to rejoin another
 * network before probing for the device. apConfig gates on checkAP and then calls
 * sendConfigToDevice. On the io thread, sendConfigToDevice fetches a public key when needed and
 * makes up to three config attempts. A successful attempt stores the returned did, which the
 * ProbeParamProvider hands to the inherited probeDevice. The familyWiFiConnectionTimer watches the
 * SSID and calls reprobeDevice once it differs from the recorded device AP.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.tools.BlConnectWifiUtils;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.view.IApConfigProbeDeviceMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.ProbeParamProvider;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.ApConfigHelper;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ApConfigProbeDevicePresenter extends ProbeDevicePresenter<IApConfigProbeDeviceMvpView> {

    /**
     * Number of one-second ticks the home Wi-Fi watch runs; the last tick, 60, is the one that
     * reports a timeout.
     */
    private static final int            TIMEOUT_WIFI_CONNECT = 60;
    private static final String         TAG                  = "ApConfigProbeDevicePresenter";
    private              AtomicInteger  mRetryPubKeyCount    = new AtomicInteger();
    /**
     * SSID the phone was on when apConfig started; the timer treats any other SSID as having left
     * the device AP.
     */
    private              String         mDeviceAp;
    private              Disposable     mFamilyWiFiConnectionTimer;
    private              ApConfigHelper mApConfigHelper;
    /**
     * Device id from a successful config result; both probe providers return it as deviceDid, so
     * probing after config looks for this device.
     */
    private              String         mConfigDid;

    /**
     * The device's Public Key, passed to the AP config when the SSID or password is 32 characters or longer.
     */
    private String  mPubKey;
    /**
     * Flag to indicate if the Public Key has been successfully obtained.
     */
    private volatile boolean mHasPubKey;

    public ApConfigProbeDevicePresenter() {
        mApConfigHelper = new ApConfigHelper();
    }

    @Override
    public void onProbe(ArrayList<BLDNADevice> devices) {
        // Scanning stops before the view gets the devices, so no further results arrive after a
        // match.
        mApConfigHelper.stopScanDevice();
        getMvpView().onProbe(devices);
    }

    @Override
    public void onProbeFail(boolean fail) {
        if (isViewAttached()) {
            // A true flag means the probe ran out of time, which the view shows differently from a
            // plain failure.
            if (fail) {
                getMvpView().onProbeTimeOut();
            } else {
                getMvpView().onProbeFail();
            }
        }
    }

    /**
     * Public probe with a 45-second window and plain set to false; the device address is left null
     * and lookup relies on mConfigDid.
     */
    public void probeDevice() {
        probeDevice(45, false, new ProbeParamProvider() {
            @Override
            public String deviceAddress() {
                return null;
            }

            @Override
            public String deviceDid() {
                return mConfigDid;
            }

            @Override
            public void scanDeviceCancel() {
                mApConfigHelper.stopScanDevice();
            }
        });
    }

    /**
     * Same provider as the public overload, but it takes the time and plain flag from the caller;
     * reprobeDevice uses it with 60 and true.
     */
    private void probeDevice(int time, boolean plain) {
        BLLogUtils.i(TAG + " probeDevice:" + time);
        probeDevice(time, plain, new ProbeParamProvider() {
            @Override
            public String deviceAddress() {
                return null;
            }

            @Override
            public String deviceDid() {
                return mConfigDid;
            }

            @Override
            public void scanDeviceCancel() {
                mApConfigHelper.stopScanDevice();
            }
        });
    }

    public void apConfig(final Context context, BLWifiInfo wifiInfo, AddDeviceProductInfo productInfo, AddDeviceConfigInfo configInfo) {
        // Recorded before the check so the timer can later compare against the AP the config was
        // sent over.
        mDeviceAp = getConnectSSID();
        if (!checkAP(productInfo, configInfo)) {
            if (isViewAttached()) {
                getMvpView().sendConfigInfoResult(false);
            }
            return;
        }

        sendConfigToDevice(context, wifiInfo);
    }

    /**
     * Config method 6 must match one of the SSID prefixes in the resource list. Any other method
     * only needs the current SSID to start with the product's apname. An empty SSID, or a null
     * productInfo on the second path, gives false.
     */
    public boolean checkAP(AddDeviceProductInfo productInfo, AddDeviceConfigInfo configInfo) {
        String connectSSID = getConnectSSID();
        if (!TextUtils.isEmpty(connectSSID)) {
            if (configInfo != null && configInfo.getConfigmethodname() == 6) {
                return isFixDeviceAp(connectSSID);
            } else {
                if (productInfo != null && connectSSID.startsWith(productInfo.getApname())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after the parent detach, so the Wi-Fi link is dropped whenever the view goes away,
        // even in the middle of config.
        BlConnectWifiUtils.disconnectWifi();
    }

    public String getConnectSSID() {
        return BLNetworkUtils.wifiSSID(BLAppUtils.getApp());
    }

    /**
     * Accepts an SSID that starts with or equals any entry in the resource list; an empty SSID
     * gives false.
     */
    private boolean isDeviceApWifi(String wifiSSID) {
        if (!TextUtils.isEmpty(wifiSSID)) {
            // string-array resource of device AP SSID prefixes
            String[] deviceAps = BLAppUtils.getApp().getResources().getStringArray(2130903040);
            for (String deviceAp : deviceAps) {
                if (wifiSSID.startsWith(deviceAp) || wifiSSID.equals(deviceAp)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Prefix-only match against the same list; used by checkAP for config method 6.
     */
    private boolean isFixDeviceAp(String wifiSSID) {
        if (!TextUtils.isEmpty(wifiSSID)) {
            // string-array resource of device AP SSID prefixes
            String[] deviceAps = BLAppUtils.getApp().getResources().getStringArray(2130903040);
            for (String deviceAp : deviceAps) {
                if (wifiSSID.startsWith(deviceAp)) {
                    return true;
                }
            }
        }

        return false;
    }

    private void sendConfigToDevice(final Context context, final BLWifiInfo wifiInfo) {

        // The retry sits above flatMap, so only fetchPubKey failures are resubscribed: one call
        // plus up to four retries. Errors from the config attempts go straight to onError.
        // subscribeOn makes both the key fetch and the blocking config attempts run on the io
        // scheduler.
        Observable.fromCallable(() -> fetchPubKey(wifiInfo))
                .retry(4) // 4 retries if any exceptions are thrown (see fetchPubKey())
                .subscribeOn(Schedulers.io())
                .flatMap(ready -> configAfterPubKey(wifiInfo, context, ready))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLAPConfigResult>() {
                    private boolean mConfigSucceed;

                    @Override
                    public void onComplete() {
                        // The view hears the result in every case, but the Wi-Fi hand-off only
                        // starts after a success.
                        if (isViewAttached()) {
                            getMvpView().sendConfigInfoResult(mConfigSucceed);
                        }
                        if (!mConfigSucceed) {
                            return;
                        }
                        // Dropping the device AP link lets the phone fall back to another network,
                        // which the timer then detects.
                        BlConnectWifiUtils.disconnectWifi();
                        familyWiFiConnectionTimer(context);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        BLLogUtils.e(TAG, "sendConfigToDevice Critical Error: " + e.getMessage());
                        if (isViewAttached()) {
                            getMvpView().sendConfigInfoResult(false);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BLAPConfigResult result) {
                        // The did is kept only on success; a failed result leaves mConfigSucceed
                        // false, so onComplete reports false.
                        if (result.succeed()) {
                            mConfigDid = result.getDid();
                            mConfigSucceed = true;
                            BLLogUtils.i(TAG, "ApConfigProbeDevicePresenter mConfigDid:" + mConfigDid);
                        } else {
                            BLLogUtils.e(TAG, "Config failed after 3 attempts");
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void familyWiFiConnectionTimer(final Context context) {
        // intervalRange emits 1 through 60, the first after one second and then once per second.
        // The disposable is also stored in a field so the tick handler can stop the timer early.
        addDisposable(mFamilyWiFiConnectionTimer = Observable.intervalRange(1, TIMEOUT_WIFI_CONNECT, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long integer) {
                        BLLogUtils.i(TAG + " Timer index:" + integer);
                        // Ticks 1 to 5 are skipped, giving the phone time to leave the device AP
                        // before the SSID is checked.
                        if (integer > 5) {
                            String wifiSSID = BLNetworkUtils.isWifiConnect(context) ? BLNetworkUtils.wifiSSID(context) : null;
                            if (isViewAttached()) {
                                // A connected SSID that differs from the device AP counts as home
                                // Wi-Fi. For example, if mDeviceAp is the device AP and tick 7
                                // reads a different SSID, the timer stops, the view is told and
                                // probing restarts. A null SSID, or still being on the device AP,
                                // waits until tick 60, which reports a null SSID.
                                if (!(wifiSSID == null || wifiSSID.equals(mDeviceAp))) {
                                    mFamilyWiFiConnectionTimer.dispose();
                                    getMvpView().onConnectFamilyWiFi(wifiSSID, mDeviceAp);
                                    reprobeDevice();
                                } else if (integer == TIMEOUT_WIFI_CONNECT) {
                                    getMvpView().onConnectFamilyWiFi(null, mDeviceAp);
                                }
                            }
                        }
                    }
                }));
    }

    private void reprobeDevice() {
        probeDevice(60, true);
    }

    /**
     * Key mode is used when the SSID or the password has 32 or more characters. For example, a
     * 10-character SSID with a 40-character password fetches the key, while 31 and 31 clears it. A
     * missing key throws, which triggers the caller's retry. A null SSID or password throws a
     * NullPointerException here, which is retried the same way. The Boolean return only signals
     * flatMap and is ignored there.
     */
    private Boolean fetchPubKey(BLWifiInfo wifiInfo) {
        if (wifiInfo.getSsid().length() >= 32 || wifiInfo.getPassword()
                .length() >= 32) {
            BLLogUtils.i(TAG, "SSID or Pwd >= 32, fetching Public Key...");
            String pubKeyJson = BLLet.Controller.getAPConfigPublicKey();
            // If the key JSON is empty, mHasPubKey keeps its current value and the check below
            // decides whether to throw.
            if (!TextUtils.isEmpty(pubKeyJson)) {
                try {
                    mPubKey = JSON.parseObject(pubKeyJson).getString("pubkey");
                    BLLogUtils.e(TAG, " PubKey" + mPubKey);
                    mHasPubKey = !TextUtils.isEmpty(mPubKey);
                } catch (Exception e) {
                    mHasPubKey = false;
                    BLLogUtils.e(TAG, "Parse PubKey Json Error: " + e.getMessage());
                }
            }
            if (!mHasPubKey) throw new IllegalStateException("Failed to get PubKey for long SSID/PWD");
        } else {
            mHasPubKey = false;
            mPubKey = null;
        }
        return true; // Pass the signal to flatMap
    }

    /**
     * Makes up to three attempts. Key mode passes mPubKey, and the other mode passes the context.
     * A 500 ms pause follows every failed attempt, including the last one. When the result is
     * still null after three attempts, a new result object is returned, because RxJava's map does
     * not allow a null value.
     */
    private BLAPConfigResult sendConfigAttempts(Context context, BLWifiInfo wifiInfo) throws InterruptedException {
        int attempts = 0;
        final int MAX_ATTEMPTS = 3;
        BLAPConfigResult result = null;

        while (attempts < MAX_ATTEMPTS) {
            attempts++;
            BLLogUtils.i(TAG, "Sending config attempt " + attempts + ", hasPubKey: " +
                    mHasPubKey);

            if (mHasPubKey) {
                result = mApConfigHelper.apConfig(wifiInfo.getSsid(), wifiInfo.getPassword(), 4,
                        mPubKey);
            } else {
                result = mApConfigHelper.apConfig(context, wifiInfo.getSsid(), wifiInfo.getPassword(), 4);
            }

            BLLogUtils.i(TAG, "Sending config attempt result " + result);

            if (result != null && result.succeed()) {
                return result; // early exit on success
            }

            Thread.sleep(500); // wait between retries
        }

        return result != null ? result : new BLAPConfigResult();
    }

    private ObservableSource<BLAPConfigResult> configAfterPubKey(final BLWifiInfo wifiInfo, final Context context, Boolean ready) {
        // The passed-in flag is not read; this step only puts the blocking attempts into the chain
        // after the key fetch has finished.
        return Observable.just(wifiInfo)
                .map(info -> sendConfigAttempts(context, info));
    }
}
