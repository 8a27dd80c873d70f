/*
 * Drives the last stage of adding a Fastcon device and reports the outcome to the attached view.
 * The device is added either as a sub device behind a gateway or as a standalone local device.
 * initData must supply the gateway, the target device and the config type before startConfig runs.
 * startConfig runs an add step on an io thread and, if that succeeds, starts a polling loop
 * limited to TIMEOUT_FIRST seconds, while retryProbeDevice skips the add step and polls for
 * TIMEOUT_SECOND seconds. Both polls match candidates by DID and post configSuccess or configFail
 * on the main thread, passing configFail true only for the retry timeout.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLPairResult;
import cn.com.broadlink.sdk.result.controller.BLSubDevListResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.product.view.IFastconDeviceConfigMvpView;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceAddActivity;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLFastconEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLGetwayEndpointHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FastconDeviceConfigPresenter extends IBasePresenter<IFastconDeviceConfigMvpView> {
    /**
     * Seconds allowed for polling right after the add step; failures are also told apart from
     * retries by comparing the timeout against this value.
     */
    public static final  int    TIMEOUT_FIRST  = 60;
    /**
     * Seconds allowed for a poll started by retryProbeDevice; a failure after this timeout reaches
     * the view as configFail(true).
     */
    public static final  int    TIMEOUT_SECOND = 45;
    // config type 3 adds the device as a sub device through the gateway
    private              int    mConfigType    = FindDeviceAddActivity.CONFIG_FASTCON_SUB;
    /**
     * Handle of the running sub device poll, also handed to addDisposable.
     */
    private              Disposable mQuerySubDeviceTimer;
    private              BLEndpointInfo mGateway;
    private              BLDNADevice mSubdevice;

    /**
     * Must run before startConfig or retryProbeDevice: the sub device path reads the gateway's
     * endpoint id, and both paths read the target device's DID from these fields.
     */
    public void initData(BLEndpointInfo gateway, BLDNADevice subDevice, int configType) {
        this.mGateway = gateway;
        mSubdevice= subDevice;
        mConfigType = configType;
    }

    /**
     * Polls again without repeating the add step, using the shorter retry timeout, so a failure
     * here is reported as configFail(true).
     */
    public void retryProbeDevice() {
        if (mConfigType == FindDeviceAddActivity.CONFIG_FASTCON_SUB) {
            querySubDevice(TIMEOUT_SECOND);
        } else {
            queryLocalDevice(TIMEOUT_SECOND);
        }
    }

    /**
     * Tells the view that configuration has begun before launching the add step; any config type
     * other than CONFIG_FASTCON_SUB takes the local device path.
     */
    public void startConfig() {
        getMvpView().onStartConfig();
        if (mConfigType == FindDeviceAddActivity.CONFIG_FASTCON_SUB) {
            addFastconSubDevice();
        } else {
            addFastconDevice();
        }
    }

    /**
     * Calls fastconNoConfig with the device's parent DID and its own DID on an io thread. A true
     * result starts the 60 second local poll, while false or an exception reports
     * configFail(false) without polling.
     */
    private void addFastconDevice() {
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    emitter.onNext(BLFastconEndpointHelper.getInstance().fastconNoConfig(mSubdevice.getpDid(), mSubdevice.getDid()));
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // A result that arrives after the view detaches is dropped, so no poll is
                        // started once the screen is gone.
                        if (isViewAttached()) {
                            if (result) {
                                startLocalQuery(FastconDeviceConfigPresenter.this);
                            } else {
                                getMvpView().configFail(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().configFail(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Starts the first-attempt local poll (TIMEOUT_FIRST) on the given presenter.
     */
    private static void startLocalQuery(FastconDeviceConfigPresenter fastconDeviceConfigPresenter) {
        fastconDeviceConfigPresenter.queryLocalDevice(TIMEOUT_FIRST);
    }

    /**
     * Asks the gateway helper, on an io thread, to add mSubdevice under mGateway's endpoint id;
     * the mapped value is ignored and the fields are read directly. A non-null result whose
     * succeed() is true starts the 60 second sub device poll; anything else, including an
     * exception, reports configFail(false).
     */
    private void addFastconSubDevice() {
        Observable.just(mGateway)
                .map(new Function<BLEndpointInfo, BLBaseResult>() {
                    @NonNull
                    @Override
                    public BLBaseResult apply(@NonNull BLEndpointInfo endpointInfo) throws Exception {

                        return BLGetwayEndpointHelper.getInstance().addSubDevToGatewayNotQuery(mGateway.getEndpointId(), mSubdevice);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBaseResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BLBaseResult blBaseResult) {
                        if (blBaseResult != null && blBaseResult.succeed()) {
                            startSubDeviceQuery(FastconDeviceConfigPresenter.this);
                        } else {
                            getMvpView().configFail(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getMvpView().configFail(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Starts the first-attempt sub device poll (TIMEOUT_FIRST) on the given presenter.
     */
    private static void startSubDeviceQuery(FastconDeviceConfigPresenter fastconDeviceConfigPresenter) {
        fastconDeviceConfigPresenter.querySubDevice(TIMEOUT_FIRST);
    }

    /**
     * Reads the SDK's local device list once a second on io threads until a matching device pairs,
     * the tick count reaches the timeout, or the view detaches. The tick that reaches the timeout
     * reports failure instead of scanning: with 60 the list is read on ticks 1 to 59 and failure
     * is posted at about 60 seconds.
     */
    private void queryLocalDevice(int timeout) {
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DisposableObserver<Long>() {

                    // Ticks seen so far; it lives in the observer, so each poll starts counting
                    // from zero.
                    int currentTime = 0;

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Without this stop the interval would keep ticking and pairing after the
                        // screen is gone.
                        if (!isViewAttached()) {
                            dispose();
                            return;
                        }

                        currentTime = currentTime + 1;

                        if (currentTime == timeout) {
                            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                // True only when this poll was started with the retry timeout.
                                if (isViewAttached()) getMvpView().configFail(timeout == TIMEOUT_SECOND);
                            });
                            dispose();
                            return;
                        }

                        List<BLDNADevice> devices = BLEndpointSDKHelper.localDeviceList();

                        if (devices.size() > 0) {
                            for (BLDNADevice device : devices) {
                                // Locked devices are skipped. An unlocked device with the same DID
                                // is paired, and if all pairing attempts fail the scan moves on
                                // and the next tick tries again.
                                if (!device.isLock() && device.getDid().equals(mSubdevice.getDid())) {
                                    final BLDNADevice paired = pairDevice(device);
                                    if (paired != null) {
                                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                            if (isViewAttached()) getMvpView().configSuccess(paired);
                                        });
                                        dispose();
                                        return;
                                    }
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Calls BLLet.Controller.pair up to 3 times, skipping null or failed results. On success it
     * writes the returned key and id into the passed device and returns that same object; after 3
     * failures it returns null.
     */
    private BLDNADevice pairDevice(BLDNADevice SubDevInfo) {
        for (int i = 0; i < 3; i++) {
            BLPairResult pairResult = BLLet.Controller.pair(SubDevInfo);
            if (pairResult == null || !pairResult.succeed()) {
                continue;
            }
            SubDevInfo.setKey(pairResult.getKey());
            SubDevInfo.setId(pairResult.getId());
            return SubDevInfo;
        }
        return null;
    }

    /**
     * Runs one loop on an io thread that queries the gateway's sub device list about every half
     * second. It stops when the device appears with the same DID and state 2, when the timeout
     * elapses, or when the view detaches. Failure passes true unless the timeout was
     * TIMEOUT_FIRST, so the 45 second retry reports true.
     */
    private void querySubDevice(final int timeout){
        mQuerySubDeviceTimer = Observable.just(timeout).map(new Function<Integer, BLDNADevice>() {
            @NonNull
            @Override
            public BLDNADevice apply(@NonNull Integer timeout) throws Exception {
                long timeMillis = System.currentTimeMillis();
                // Elapsed time is checked before the sleep and the query, so the last query can
                // start just under the limit (60000 ms for a 60 second timeout) and finish after
                // it.
                while (System.currentTimeMillis() - timeMillis < timeout * 1000 && isViewAttached()) {
                    BLLogUtils.i("FastconDeviceConfigPresenter querySubDevice list:"+mSubdevice.getDid());
                    SystemClock.sleep(500L);

                    BLSubDevListResult subDevListResult = BLGetwayEndpointHelper.getInstance().querySubDevList(mGateway.getEndpointId());

                    if (subDevListResult != null && subDevListResult.succeed() && subDevListResult.getData() != null) {

                        if (subDevListResult.getData().getList() != null){
                            List<BLDNADevice> subDevInfos = subDevListResult.getData().getList();

                            for (BLDNADevice device : subDevInfos) {
                                // Only a matching entry whose state equals 2 ends the loop; a
                                // matching entry in another state keeps it polling.
                                if (device.getDid().equals(mSubdevice.getDid()) && 2 == device.getState()) {
                                    BLLogUtils.i("FastconDeviceConfigPresenter querySubDevice success");
                                    return device;
                                }
                            }
                        }
                    }
                }
                // Returned on timeout or detachment instead of null, because RxJava's map may not
                // emit null; the consumer tells it from a match by running TextUtils.isEmpty on
                // its device id.
                return new BLDNADevice();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BLDNADevice>() {
                    @Override
                    public void accept(@NonNull BLDNADevice device) throws Exception {
                        if (isViewAttached()) {
                            if (!TextUtils.isEmpty(device.getDeviceId())) {
                                getMvpView().configSuccess(device);
                            } else {
                                getMvpView().configFail(timeout != TIMEOUT_FIRST);
                            }
                        }
                    }
                }, throwable -> getMvpView().configFail(timeout != TIMEOUT_FIRST));
        // Registered with the presenter's disposables as well as kept in mQuerySubDeviceTimer.
        addDisposable(mQuerySubDeviceTimer);
    }

}
