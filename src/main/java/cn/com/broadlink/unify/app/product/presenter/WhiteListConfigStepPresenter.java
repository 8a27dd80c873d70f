/*
 * Drives adding a sub-device behind a gateway in two phases. First, queryDeviceWhiteListResult is
 * watched until it emits true for the given whitelist version. Then the gateway's sub-device list
 * is polled once a second until the chosen DID shows up with state 2. Each phase tells the view
 * when it starts, succeeds or ends without success; the boolean in the timeout callbacks is true
 * only for 45-second attempts. beginAddSubDevice must run first, because it stores the gateway,
 * DID and version that both phases read.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLSubDevListResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.product.view.IWhiteListConfigStepMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLGetwayEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class WhiteListConfigStepPresenter extends IBasePresenter<IWhiteListConfigStepMvpView> {

    // 第一次配置白名单超时时间
    public static final int TIMEOUT_FIRST  = 60;
    // 第二次配置白名单超时时间
    public static final int TIMEOUT_SECOND = 45;

    /**
     * Set by beginAddSubDevice and dereferenced by both phases.
     */
    private BLEndpointInfo mGatewayDevice;
    /**
     * Kept so that a matched device can stop the polling from inside its own callback.
     */
    private Disposable     mScanSubDevDisposable;
    private Disposable     mNotifyGatewayUpdateDisposable;
    private String         mSubDid;
    private String         mWithListVersion;

    /**
     * 选择添加子设备
     *
     * @param gatewayDevice 网关设备
     * @param subDid        添加的子设备DID
     * @param withListVersion 白名单版本
     */
    public void beginAddSubDevice(BLEndpointInfo gatewayDevice, String subDid, String withListVersion) {
        mSubDid = subDid;
        mWithListVersion = withListVersion;
        mGatewayDevice = gatewayDevice;
        // A null or empty version fails at once, without contacting the gateway.
        if (TextUtils.isEmpty(withListVersion)) {
            getMvpView().onSubmitWhitListFailed();
        } else {
            notifyGatewayUpdateWhitList(TIMEOUT_FIRST);
        }
    }

    /**
     * Retry entry point: the 45-second timeout makes the later timeout callback report true.
     */
    public void notifyGatewayUpdateWhitList() {
        notifyGatewayUpdateWhitList(TIMEOUT_SECOND);
    }

    /**
     * 扫描子设备
     */
    public void startScanSubDevice() {
        startScanSubDevice(TIMEOUT_SECOND);
    }

    /**
     * 查询网关更新白名单结果
     *
     * @param timeOut 超时时间
     */
    public void notifyGatewayUpdateWhitList(int timeOut) {
        getMvpView().onNotifyGatewayUpdateWhitList();
        addDisposable(mNotifyGatewayUpdateDisposable =
                new BLEndpointDataManager(new EndpointServiceAPI()).queryDeviceWhiteListResult(
                        mGatewayDevice.getEndpointId(), mWithListVersion, timeOut)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) {
                        BLLogUtils.i("WhiteListConfigStepPresenter notifyGatewayUpdateWhitList accept:" + aBoolean);
                        // Only true advances; false values are logged and the watch keeps going.
                        // Disposing before starting the scan stops the completion Action from also
                        // firing the timeout callback.
                        if (aBoolean) {
                            mNotifyGatewayUpdateDisposable.dispose();
                            // A scan that follows a successful whitelist step always gets 60
                            // seconds, even when this step was a 45-second retry.
                            startScanSubDevice(TIMEOUT_FIRST);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        BLLogUtils.i("WhiteListConfigStepPresenter notifyGatewayUpdateWhitList Throwable accept:");
                        // Errors and normal completion are both reported as a timeout. The flag is
                        // true only when this was a 45-second attempt.
                        getMvpView().onNotifyGatewayUpdateWhitListTimeOut(timeOut == TIMEOUT_SECOND);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        BLLogUtils.i("WhiteListConfigStepPresenter notifyGatewayUpdateWhitList Action:");
                        getMvpView().onNotifyGatewayUpdateWhitListTimeOut(timeOut == TIMEOUT_SECOND);
                    }
                }));
    }

    /**
     * Polls the gateway's sub-device list and reports the first entry whose DID equals mSubDid and
     * whose state is 2.
     */
    public void startScanSubDevice(int timeOut) {
        getMvpView().onStartScanSubDevice();
        // intervalRange emits timeOut ticks, the first at once and then one per second, so 45
        // means 45 queries over about 44 seconds before completion. concatMap finishes each query
        // before starting the next, so slow replies stretch the window.
        addDisposable(mScanSubDevDisposable =
                Observable.intervalRange(0, timeOut, 0, 1, TimeUnit.SECONDS)
                        .concatMap(new Function<Long, ObservableSource<BLSubDevListResult>>() {
                            @NonNull
                            @Override
                            public ObservableSource<BLSubDevListResult> apply(@NonNull Long aLong) {
                                BLSubDevListResult result = (BLSubDevListResult) BLGetwayEndpointHelper.getInstance()
                                        .querySubDevList(mGatewayDevice.getEndpointId());
                                // RxJava rejects null items, so a null reply becomes a result with
                                // status -4000 and polling continues.
                                if (result == null) {
                                    result = new BLSubDevListResult();
                                    result.setStatus(-4000);
                                }
                                return Observable.just(result);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BLSubDevListResult>() {
                            @Override
                            public void accept(@NonNull BLSubDevListResult blSubDevListResult) {
                                BLLogUtils.i("WhiteListConfigStepPresenter startScanSubDevice accept:");
                                // Failed or empty replies are ignored, and the next tick polls
                                // again.
                                if (blSubDevListResult.succeed()
                                        && blSubDevListResult.getData() != null
                                        && blSubDevListResult.getData().getList() != null) {
                                    Iterator<BLDNADevice> ite =
                                            blSubDevListResult.getData().getList().iterator();
                                    while (ite.hasNext()) {
                                        BLDNADevice dev = ite.next();
                                        if (mSubDid.equals(dev.getDid()) && dev.getState() == 2) {
                                            // Disposing first stops later ticks and keeps the
                                            // completion Action from reporting a timeout after
                                            // success.
                                            mScanSubDevDisposable.dispose();
                                            getMvpView().onAddSubDeviceSuccess(dev);
                                            break;
                                        }
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) {
                                BLLogUtils.i("WhiteListConfigStepPresenter startScanSubDevice Throwable :");
                                // As in the whitelist phase, an error or running out of ticks is
                                // reported as a timeout, with true only for a 45-second attempt.
                                getMvpView().onScanSubDeviceTimeOut(timeOut == TIMEOUT_SECOND);
                            }
                        }, new Action() {
                            @Override
                            public void run() {
                                BLLogUtils.i("WhiteListConfigStepPresenter startScanSubDevice Action:");
                                getMvpView().onScanSubDeviceTimeOut(timeOut == TIMEOUT_SECOND);
                            }
                        }));
    }
}
