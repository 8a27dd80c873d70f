/*
 * Provisions a device's Wi-Fi over BLE, then polls the current family's endpoint list until the
 * newly configured device appears there. startBLEConfig resets the session state and starts a
 * one-second watchdog timer before sending the config. When the send returns a device id, the
 * timer stops and queryAutoAddResult polls every 3 seconds through mQueryFunction. That function
 * matches the device by id and by the creation timestamp this session sent, then fetches and
 * caches its product info. mApConfigDid, mAPTimestamp, mBeginStamp and mAddEndpoint carry state
 * from the config phase into the polling phase. tryQueryAutoAddAgain restarts only the polling,
 * with a new time window.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.broadlink.libs.ble.BLBLEConfig;
import cn.com.broadlink.libs.ble.data.BLEDeviceConfigParam;
import cn.com.broadlink.libs.ble.data.BLEDeviceConfigResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.view.IBLEConfigProbeDeviceView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataEndpointList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamQueryEndpointList;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BLEConfigProbePresenter extends IBasePresenter<IBLEConfigProbeDeviceView> {

    private static final String     TAG                   = BLEConfigProbePresenter.class.getSimpleName();
    /**
     * Counted in timer ticks. Interval emits tick n at (n+1) seconds, so the first tick above 60
     * is tick 61, about 62 seconds after the timer starts.
     */
    private static final int        DEFAULT_TIMEOUT_WIFI_CONNECT = 60; //秒
    /**
     * Posts the delayed onConfigSuccess on the main thread; detachView clears it so the call
     * cannot reach a detached view.
     */
    private final Handler           mHandler              = new Handler(Looper.getMainLooper());
    private final BLEndpointDataManager mEndpointDataManager;
    private String                  mApConfigDid;
    private boolean                 mRetry;
    /**
     * Written on the io polling thread inside mQueryFunction and read on the main thread by
     * notifyConfigSuccess, hence volatile.
     */
    private volatile BLEndpointInfo mAddEndpoint;
    /**
     * Length of the polling window in milliseconds, measured from mBeginStamp. It starts at 60 s
     * and tryQueryAutoAddAgain replaces it.
     */
    private long                    mTimeoutNum           = 60 * 1000L;
    /**
     * Start of the polling window. On BLE success it moves forward by the elapsed config seconds,
     * so the window starts at about the moment polling begins.
     */
    private long                    mBeginStamp;
    /**
     * Sent to the device as extend.createTime. mQueryFunction only accepts an endpoint whose
     * createTime equals it, which ties the match to this attempt.
     */
    private long                    mAPTimestamp;
    /**
     * Number of failed sends in the current attempt. It is reset in startBLEConfig.
     */
    private int                     mSendBLEConfigTime;
    /**
     * Latest tick index of the config timer, roughly the seconds spent in the BLE phase.
     */
    private long mConfigTimeConsume;

    private Disposable              mQueryDisposable;
    private volatile boolean        mAutoAddResult;
    private Disposable mConfigTimer;

    public BLEConfigProbePresenter(BLEndpointDataManager endpointDataManager) {
        mEndpointDataManager = endpointDataManager;
    }

    /**
     * With a null wifiInfo the view gets onDeviceConnected(false) and no provisioning starts.
     */
    public void beginBLEConfig(final Context context, BLWifiInfo wifiInfo) {
        if (wifiInfo != null) {
            getMvpView().onDeviceConnected(true);
            startBLEConfig(context, wifiInfo);
        } else {
            getMvpView().onDeviceConnected(false);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Resets all per-attempt state first, so that a leftover device id or retry count from an
     * earlier attempt does not affect this one.
     */
    public void startBLEConfig(final Context context, final BLWifiInfo wifiInfo) {
        final long startTime = System.currentTimeMillis();
        mAPTimestamp = startTime;
        mBeginStamp = startTime;
        mApConfigDid = null;
        mSendBLEConfigTime = 0;
        mRetry = false;

        ServiceBaseInfo info = AppServiceManager.getInstance().serverInfo(context);
        final String deviceTcpServer = info.getDeviceTcpServer();
        final String deviceHttpServer = info.getDeviceHttpServer();
        BLEDeviceConfigParam deviceConfigParam = new BLEDeviceConfigParam();
        deviceConfigParam.setSsid(wifiInfo.getSsid());
        deviceConfigParam.setPassword(wifiInfo.getPassword());
        deviceConfigParam.setDeviceTcpServer(deviceTcpServer);
        deviceConfigParam.setDeviceHttpServer(deviceHttpServer);
        deviceConfigParam.setCompanyId(BLLet.getCompanyid());
        deviceConfigParam.setUserId(BLAccountCacheHelper.userInfo().getUserId());
        deviceConfigParam.setSession(BLAccountCacheHelper.userInfo().getSession());
        deviceConfigParam.setFamilyId(BLFamilyCacheHelper.curtFamilyID());
        deviceConfigParam.setLock(true);
        JSONObject extend = new JSONObject();
        extend.put("createTime", mAPTimestamp);
        deviceConfigParam.setExtend(extend.toJSONString());

        // The timer starts before the first send, so its 60-second limit covers every resend as
        // well.
        startConfigTimer();
        sendBLEConfigData(deviceConfigParam);
    }

    private void sendBLEConfigData(final BLEDeviceConfigParam deviceConfigParam) {
        BLLogUtils.i(TAG, "startBLEConfig deviceConfigParam:" + deviceConfigParam.getSsid());
        BLBLEConfig.getInstance().configNetwork(deviceConfigParam, (BLEDeviceConfigResult result) -> {
            if (result != null && !TextUtils.isEmpty(result.getDid())) {
                BLLogUtils.i("startBLEConfig result -> success!");
                // Example: success at tick 15 moves mBeginStamp 15 000 ms past the start time, so
                // the 60 s polling window is not used up by the BLE phase.
                mBeginStamp += mConfigTimeConsume * 1000L;
                mApConfigDid = result.getDid();
                // If the view has already detached, the device id is stored but polling never
                // starts.
                if (isViewAttached()) {
                    stopConfigTimer();
                    getMvpView().onConnectingNetwork(true);
                    queryAutoAddResult();
                }
            } else {
                // A missing result or an empty did counts as a failure. There are five sends in
                // all: the first, plus four resends 1.5 s apart. The fifth failure (count 5)
                // reports onConnectingNetwork(false).
                mSendBLEConfigTime++;
                if (mSendBLEConfigTime < 5) {
                    BLLogUtils.i(TAG, "retry to sendBLEConfigData, count -> " + mSendBLEConfigTime);
                    // resend only while the view is still attached
                    new Handler().postDelayed(() -> {
                        if (isViewAttached()) {
                            sendBLEConfigData(deviceConfigParam);
                        }
                    }, 1500);
                } else {
                    if (isViewAttached()) {
                        stopConfigTimer();
                        getMvpView().onConnectingNetwork(false);
                    }
                    BLLogUtils.i(TAG, "startBLEConfig failed!");
                }
            }
        });
    }

    /**
     * Disposes any earlier timer so only one watchdog runs, and resets the elapsed count to 0.
     */
    private void startConfigTimer() {
        stopConfigTimer();
        mConfigTimeConsume =0;
        mConfigTimer = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        mConfigTimeConsume = aLong;
                        if (aLong > DEFAULT_TIMEOUT_WIFI_CONNECT){
                            stopConfigTimer();
                            // On timeout the BLE link is dropped and the view is told that network
                            // connection failed.
                            BLBLEConfig.getInstance().disConnectBLEDevice();
                            getMvpView().onConnectingNetwork(false);
                        }
                    }
                });
        addDisposable(mConfigTimer);
    }

    private void stopConfigTimer(){
        if (mConfigTimer != null && !mConfigTimer.isDisposed()){
            mConfigTimer.dispose();
        }
    }

    /**
     * time is in seconds; for example, 30 gives a 30 000 ms window counted from now. mRetry makes
     * a timeout report onQueryNewDevice(false) instead of onQueryNewDeviceTimeout.
     */
    public void tryQueryAutoAddAgain(int time) {
        mRetry = true;
        mTimeoutNum = time * 1000;
        mBeginStamp = System.currentTimeMillis();
        queryAutoAddResult();
    }

    /**
     * Turns any request error into a result with status -3004 and ignores the throwable. That
     * result is not successful, so the poll yields the current mAutoAddResult and the interval
     * stream keeps running instead of terminating.
     */
    private static BaseDataResult toFailedResult(final Throwable throwable) {
        BaseDataResult serverResult = new BaseDataResult();
        serverResult.setStatus(-3004);
        return serverResult;
    }

    /**
     * Clears the previous match and disposes any running poll, so that at most one poll runs from
     * here.
     */
    private void queryAutoAddResult() {
        mAutoAddResult = false;
        mAddEndpoint = null;
        if (mQueryDisposable != null && !mQueryDisposable.isDisposed()) {
            mQueryDisposable.dispose();
        }
        // The first poll fires after 1 s, then one every 3 s. Each tick requests the endpoint list
        // of the current family.
        mQueryDisposable = Observable.interval(1, 3, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(final Long aLong) {
                        BLLogUtils.d(TAG, "queryAutoAddResult -> 轮训次数 = " + aLong);
                        return mEndpointDataManager.getServerAPI().endpointList(HomeFamilyDataModel.getInstance().getFamilyInfo().getFamilyId(), new ParamQueryEndpointList(), false)
                                .onErrorReturn(BLEConfigProbePresenter::toFailedResult)
                                .map(mQueryFunction);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(final Boolean aBoolean) {
                        // The timeout is checked before the result. A match that arrives after the
                        // window has ended is therefore still reported as a timeout.
                        if (System.currentTimeMillis() - mBeginStamp > mTimeoutNum) {
                            BLLogUtils.d(TAG, "queryAutoAddResult -> timeout!");
                            mQueryDisposable.dispose();
                            if (mRetry) {
                                getMvpView().onQueryNewDevice(false);
                            } else {
                                getMvpView().onQueryNewDeviceTimeout();
                            }
                            return;
                        }
                        if (aBoolean) {
                            BLLogUtils.d(TAG, "设备配网结束 -> 进入编辑设备信息页面");
                            mQueryDisposable.dispose();
                            getMvpView().onQueryNewDevice(true);
                            // onQueryNewDevice(true) fires at once, and onConfigSuccess follows 1
                            // s later through mHandler.
                            mHandler.postDelayed(() -> notifyConfigSuccess(), 1000);
                        }
                    }
                });
        addDisposable(mQueryDisposable);
    }

    private void notifyConfigSuccess() {
        BLDNADevice newDevice = EndpointUtils.endpointInfo2Device(mAddEndpoint);
        getMvpView().onConfigSuccess(newDevice);
    }

    /**
     * Runs on the io thread once per poll. It returns true only after a matching endpoint has been
     * found and its product detail fetched successfully. mAutoAddResult stays true until
     * queryAutoAddResult resets it.
     */
    private final Function<BaseDataResult<DataEndpointList>, Boolean> mQueryFunction = new Function<BaseDataResult<DataEndpointList>, Boolean>() {
        @Override
        public Boolean apply(final BaseDataResult<DataEndpointList> result) {
            DataEndpointList dataEndpointList = result.dataInfo(DataEndpointList.class);

            if (result.isSuccess() && dataEndpointList != null && dataEndpointList.getEndpoints() != null) {

                List<BLEndpointInfo> endpoints = dataEndpointList.getEndpoints();
                for (int i = 0; i < endpoints.size(); i++) {
                    final BLEndpointInfo endpointInfo = dataEndpointList.getEndpoints().get(i);
                    final String did = endpointInfo.getEndpointId();
                    final String friendlyName = endpointInfo.getFriendlyName();
                    // Requires both the device id from the BLE result and the createTime equal to
                    // mAPTimestamp, so an older record of the same device does not match.
                    if (did.equals(mApConfigDid) && endpointInfo.getExtendInfo().getCreateTime() == mAPTimestamp) {
                        BLLogUtils.d(TAG, "queryAutoAddResult -> 查询新增AP配网设备成功, 设备名称:" + friendlyName);

                        BLEndpointSDKHelper.addDevToNetWorkInit(endpointInfo);

                        ParamGetProductDetail param = new ParamGetProductDetail();
                        param.setPid(endpointInfo.getProductId());
                        // blockingSubscribe runs the product request on the polling thread and
                        // waits for it, so mAutoAddResult is already set when apply returns. If
                        // the request fails it yields status -49001, the flag stays false and the
                        // next poll tries again.
                        IProductService.Creater.newService(Boolean.FALSE)
                                .productDetail(param).onErrorReturn(new Function<Throwable, ProductInfoResult>() {
                                    @Override
                                    public @NonNull
                                    ProductInfoResult apply(@NonNull Throwable throwable) {
                                        ProductInfoResult result = new ProductInfoResult();
                                        result.setStatus(-49001);;
                                        return result;
                                    }
                                })
                                .blockingSubscribe(new Consumer<ProductInfoResult>() {
                                    @Override
                                    public void accept(final ProductInfoResult productResult) {
                                        if (productResult != null && productResult.isSuccess()) {
                                            BLLogUtils.d(TAG, "queryAutoAddResult -> " + "查询产品信息 success！");
                                            ProductDataCacheProvider.getInstance().
                                                    cacheProductInfo(productResult.getProductinfo());
                                            mAddEndpoint = endpointInfo;
                                            mAutoAddResult = true;
                                        } else {
                                            BLLogUtils.e(TAG, "queryAutoAddResult -> " + "查询产品信息 fail！");
                                        }
                                    }
                                });

                        // The loop stops at the first match, whether or not the product fetch
                        // succeeded.
                        break;
                    }
                }

            }
            return mAutoAddResult;
        }
    };

}
