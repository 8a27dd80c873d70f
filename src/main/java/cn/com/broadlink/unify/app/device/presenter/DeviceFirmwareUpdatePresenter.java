/*
 * Drives a device firmware screen: it polls the device's local firmware version, asks the app
 * server for upgrade candidates, and runs firmware or profile upgrades, reporting each step to an
 * IDeviceFirmvareView. checkFirmwareVersion fills mCurDevVersionResult and mFwNewVersion.
 * fwNeedUpdate, the one-argument updateDeviceFwVersion, the URL upgrade and buildUpgradeResult all
 * read these fields. Each upgrade runs a blocking helper call on the io scheduler and delivers its
 * result on the main thread. Meanwhile a one-second Timer turns elapsed time into a percentage for
 * the view, and mInFwUpdating is true from subscription until completion or error.
 */
package cn.com.broadlink.unify.app.device.presenter;

import androidx.core.util.Pair;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionOnServerResult;
import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.device.view.IDeviceFirmvareView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointFwVersionHelper;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointProfileVersionHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.IEndpointFwVersionService;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataFwUpgrade;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamGetFirmware;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamUploadState;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class DeviceFirmwareUpdatePresenter extends IBasePresenter<IDeviceFirmvareView> {

    private static final String                 TAG                  = "DeviceFirmwareUpdatePresenter";
    /**
     * Ten minutes in milliseconds; it is the limit passed to every helper upgrade call, and the
     * progress formula in the timer uses the same figure.
     */
    private static final int                    UPDATE_TIME_OUT      = 10 * 60 * 1000;
    /**
     * Milliseconds elapsed in the running upgrade, advanced by 1000 on each timer tick and reset
     * to 0 when an upgrade subscribes.
     */
    private int                                 mUpdateTime          = 0;
    /**
     * Percentage from 0 to 100 derived from mUpdateTime; the view receives it on every tick and
     * once more when an upgrade completes.
     */
    private int                                 mUpdateProgress      = 1;
    private boolean                             mInFwUpdating        = false;
    private BLFwVersionInfo                     mFwNewVersion;
    /**
     * Volatile because the polling stream writes it on an Rx worker thread while the main-thread
     * subscriber and the upgrade callables read it.
     */
    private volatile BLFirmwareVersionResult    mCurDevVersionResult;
    private Timer                               mTimer;
    private BLEndpointFwVersionHelper           mBlEndpointFwVersionHelper           = new BLEndpointFwVersionHelper();
    private BLEndpointProfileVersionHelper      mBLEndpointProfileVersionHelper      = new BLEndpointProfileVersionHelper();
    /**
     * Holds the polling subscription so the subscriber can dispose it as soon as the local version
     * is known.
     */
    private Disposable                          mIntervalDisposable;

    private void startUpdateTimer() {
        // Stopping first keeps at most one Timer alive, so starting again restarts the count
        // instead of running two tick sources; the null check below therefore always passes.
        stopUpdateTimer();
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread every second, first at zero delay. Example:
                    // after 6 ticks mUpdateTime is 6000 and progress is 6000 / 600000 * 100 = 1;
                    // after 300 ticks it is 50.
                    mUpdateTime += 1000;
                    mUpdateProgress = (int) (mUpdateTime / (float) (10 * 60 * 1000) * 100);
                    if (isViewAttached()) {
                        // Reached after 600 ticks; both helpers are told to exit their update, and
                        // progress is clamped because mUpdateTime keeps growing past the limit
                        // while the timer runs.
                        if (mUpdateProgress >= 100) {
                            //超时时间到时，主动退出升级任务
                            mBlEndpointFwVersionHelper.exitUpdate();
                            mBLEndpointProfileVersionHelper.exitUpdate();
                            mUpdateProgress = 100;
                        }
                        getMvpView().onStartUpdateFwProgress(mUpdateProgress);
                    }
                }
            }, 0, 1000);
        }
    }

    private void stopUpdateTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void checkFirmwareVersion(BLEndpointInfo endpointInfo) {
        // A device state of 3 from the SDK is treated as offline, so no query is started; the
        // upgrade methods use the same check.
        if (3 == BLLet.Controller.queryDeviceState(endpointInfo.getEndpointId())) {
            getMvpView().onDeviceOffline();
        } else {
            getMvpView().onStartCheckFwVersion();
            // Emits 50 ticks one second apart, starting after one second, so the local version is
            // retried for about 50 seconds until a query succeeds.
            mIntervalDisposable = Observable.intervalRange(1, 50, 1, 1, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Observable<Pair>>() {
                    @Override
                    public Observable<Pair> apply(Long aLong) {
                        //获取本地固件版本
                        mCurDevVersionResult = mBlEndpointFwVersionHelper.queryFwVersion(endpointInfo);
                        // The server is asked for upgrades only once the local version is known,
                        // since the request carries that version together with the product id and
                        // the current family's country code.
                        if (mCurDevVersionResult != null && mCurDevVersionResult.succeed()) {
                            ParamGetFirmware param   = new ParamGetFirmware();
                            param.pid = endpointInfo.getProductId();
                            param.version = mCurDevVersionResult.getVersion();
                            param.country = BLFamilyCacheHelper.curtFamilyInfo().getCountryCode();

                            // Server errors are turned into an empty pair, so a failed upgrade
                            // query never ends the stream with an error; the subscriber sees a
                            // null list instead.
                            return IEndpointFwVersionService.Creator.newService(false)
                                    .getFirmWareUpgradeInfo(param)
                                    .subscribeOn(Schedulers.io())
                                    .map(new Function<DataFwUpgrade, Pair>() {
                                        @Override
                                        public Pair apply(DataFwUpgrade upgrade) {
                                            return buildUpgradeResult(upgrade);
                                        }
                                    }).onErrorReturnItem(new Pair(null,null));
                        }else{
                            // A failed local query also yields an empty pair; the subscriber
                            // ignores it and the next tick retries.
                            return Observable.just(new Pair(null,null));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair>() {
                    @Override
                    public void accept(Pair versionPair) {
                        boolean stopLoop = false;
                        // Polling stops on the local query's success alone, so a server failure
                        // after that still ends the loop, through the toast below.
                        if(mCurDevVersionResult!=null && mCurDevVersionResult.succeed()){
                            stopLoop = true;
                        }
                        BLLogUtils.i(TAG,"accept -> 是否停止轮询? "+ stopLoop);
                        if(stopLoop) {
                            // Disposing here also stops the completion action from running, so its
                            // timeout toast is not shown after a success.
                            mIntervalDisposable.dispose();
                            mFwNewVersion = (BLFwVersionInfo)versionPair.first;
                            List<BLFwVersionInfo> upgradeResult;
                            if (versionPair.second != null) {
                                upgradeResult = (List<BLFwVersionInfo>) versionPair.second;
                            } else {
                                // No version list: the upgrade query failed or was refused, so
                                // the check failed; the device is not shown as up to date.
                                BLToastUtils.show(BLMultiResourceFactory.text(2131953124));
                                return;
                            }
                            // The list from buildUpgradeResult may be empty but is not null here;
                            // it is reversed in place before the view gets it.
                            Collections.reverse(upgradeResult);
                            // The first argument is true when no newer version was found, so the
                            // view can show the device as up to date.
                            getMvpView().onCheckFwVersionResult(mFwNewVersion == null , mCurDevVersionResult, mFwNewVersion, upgradeResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        BLLogUtils.i(TAG,"onError -> "+e.toString());
                        // Shows the same localized failure text as the other failure paths.
                        BLToastUtils.show(BLMultiResourceFactory.text(2131953124));
                        if(mIntervalDisposable != null && !mIntervalDisposable.isDisposed()){
                            mIntervalDisposable.dispose();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Runs only if all 50 ticks passed without disposal, meaning every local
                        // version query failed.
                        if(mCurDevVersionResult == null || !mCurDevVersionResult.succeed()){
                            BLLogUtils.i(TAG,"timeout -> 查询设备本地固件失败.");
                            BLToastUtils.show(BLMultiResourceFactory.text(2131953124));
                        }
                    }
                });
        }
    }

    private Observable<BLFirmwareVersionResult> updateFwVersionByUrl(final BLEndpointInfo endpointInfo,final String url) {
        return Observable.fromCallable(new Callable<BLFirmwareVersionResult>() {
            @Override
            public BLFirmwareVersionResult call() {
                // Reads mCurDevVersionResult when the stream subscribes, so a successful
                // checkFirmwareVersion must have run before this upgrade starts.
                BLFirmwareVersionResult result = mBlEndpointFwVersionHelper
                        .updateFwVersionByUrl(endpointInfo, url, mCurDevVersionResult.getVersion(), UPDATE_TIME_OUT);
                return result;
            }
        });
    }

    private Observable<BLFirmwareVersionResult> updateFwVwesion(final BLEndpointInfo endpointInfo,
                                                               final BLFwVersionInfo fwVersionInfo) {
        return Observable.fromCallable(new Callable<BLFirmwareVersionResult>() {
            @Override
            public BLFirmwareVersionResult call() {
                if(fwVersionInfo.getUrl() != null && !fwVersionInfo.getUrl().startsWith("http")){
                    String url = "http://" + AppServiceManager.getInstance().serverInfo(BLAppUtils.getApp()).getDeviceHttpServer()+fwVersionInfo.getUrl();
                    fwVersionInfo.setUrl(url);
                }
                BLFirmwareVersionResult result = mBlEndpointFwVersionHelper
                        .updateFwVersion(endpointInfo, fwVersionInfo, UPDATE_TIME_OUT);
                return result;
            }
        });
    }

    public void exitActivity() {
        // Ends any helper upgrade and the progress timer before detaching, so no more progress
        // reaches a departing view from here.
        mBlEndpointFwVersionHelper.exitUpdate();
        mBLEndpointProfileVersionHelper.exitUpdate();
        stopUpdateTimer();
        detachView();
    }

    public boolean fwNeedUpdate() {
        // With && binding tighter than ||, this reads (new version set, current known, and
        // isUpdateNewFwVersion false) or current unknown or failed; the return then also requires
        // mFwNewVersion. Both version strings must parse as decimal integers.
        boolean fwNeedUpdate =
                mFwNewVersion != null && mCurDevVersionResult != null && mCurDevVersionResult.succeed() && !mBlEndpointFwVersionHelper
                        .isUpdateNewFwVersion(Integer.parseInt(mFwNewVersion.getVersion()),
                                Integer.parseInt(mCurDevVersionResult.getVersion())) ||
                        mCurDevVersionResult == null || !mCurDevVersionResult.succeed();
        return mFwNewVersion != null && fwNeedUpdate;
    }

    public boolean isUpdating() {
        return mInFwUpdating;
    }

    public void updateDeviceFwVersion(BLEndpointInfo endpointInfo) {
        // Upgrades to the version kept by the last successful check or the last explicit upgrade.
        updateDeviceFwVersion(endpointInfo, mFwNewVersion);
    }

    public void updateDeviceFwVersionByUrl(BLEndpointInfo endpointInfo,String url) {
        if (3 == BLLet.Controller.queryDeviceState(endpointInfo.getEndpointId())) {
            getMvpView().onDeviceOffline();
            return ;
        }
        // fromCallable emits one result and then completes, so onNext is followed by onComplete on
        // success.
        updateFwVersionByUrl(endpointInfo, url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLFirmwareVersionResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Both the progress and the elapsed time are reset before the timer starts, and
                // the timer starts only while a view is attached.
                mInFwUpdating = true;
                mUpdateProgress = 0;
                mUpdateTime = 0;
                if (isViewAttached()) {
                    getMvpView().onStartUpdateFw(false);
                    startUpdateTimer();
                }
            }

            @Override
            public void onNext(BLFirmwareVersionResult result) {
                if (isViewAttached()) {
                    BLFwVersionInfo versionInfo = new BLFwVersionInfo();
                    // On success the returned version becomes the current version; on failure the
                    // view gets an empty version object.
                    if (result != null && result.succeed()) {
                        mCurDevVersionResult = result;
                        versionInfo.setVersion(result.getVersion());
                    }

                    getMvpView().oUpdateFwResult(result != null && result.succeed(), versionInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Completion is run first so the flag, the final progress push and the timer stop
                // happen before the failure is reported.
                onComplete();
                if (isViewAttached()) {
                    getMvpView().oUpdateFwResult(false, null);
                }
            }

            @Override
            public void onComplete() {
                mInFwUpdating = false;
                if (isViewAttached()) {
                    getMvpView().onStartUpdateFwProgress(mUpdateProgress);
                }
                stopUpdateTimer();
            }
        });
    }

    public void updateProfileVersion(BLEndpointInfo endpointInfo, String curVersion,
            BLFirmwareVersionOnServerResult.ServerVersionBean serverVersionBean) {
        // Profile upgrades keep the same offline check and timeout; onStartUpdateFw(true) lets the
        // view tell them apart from firmware upgrades.
        if (3 == BLLet.Controller.queryDeviceState(endpointInfo.getEndpointId())) {
            getMvpView().onDeviceOffline();
            return ;
        }
        Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                return mBLEndpointProfileVersionHelper
                        .updateVersionByUrl(endpointInfo, serverVersionBean.url, curVersion,
                                UPDATE_TIME_OUT);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBaseResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mInFwUpdating = true;
                        // Only the elapsed time is reset here; the timer's immediate first tick
                        // recomputes the progress from it.
                        mUpdateTime = 0;
                        if (isViewAttached()) {
                            getMvpView().onStartUpdateFw(true);
                            startUpdateTimer();
                        }
                    }

                    @Override
                    public void onNext(BLBaseResult result) {
                        if (isViewAttached()) {
                            // On success the view gets the server's version, and on error the
                            // version it had before.
                            getMvpView()
                                    .oUpdateProfileResult(result != null && result.succeed(),
                                            serverVersionBean.version);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                        if (isViewAttached()) {
                            getMvpView().oUpdateProfileResult(false, curVersion);
                        }
                    }

                    @Override
                    public void onComplete() {
                        mInFwUpdating = false;
                        if (isViewAttached()) {
                            getMvpView().onStartUpdateFwProgress(mUpdateProgress);
                        }
                        stopUpdateTimer();
                    }
                });
    }

    public void updateDeviceFwVersion(BLEndpointInfo endpointInfo, BLFwVersionInfo fwVersionInfo) {
        if (3 == BLLet.Controller.queryDeviceState(endpointInfo.getEndpointId())) {
            getMvpView().onDeviceOffline();
            return ;
        }
        // Stored so that later result reports and the one-argument overload use this version; the
        // URL may be rewritten to an absolute one before the upgrade runs.
        mFwNewVersion = fwVersionInfo;
        updateFwVwesion(endpointInfo, mFwNewVersion).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLFirmwareVersionResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                mInFwUpdating = true;
                mUpdateTime = 0;
                if (isViewAttached()) {
                    getMvpView().onStartUpdateFw(false);
                    startUpdateTimer();
                }
            }

            @Override
            public void onNext(BLFirmwareVersionResult result) {
                if (isViewAttached()) {
                    // The current version is replaced only on success and only while a view is
                    // attached, after the result has been reported.
                    getMvpView().oUpdateFwResult(result != null && result.succeed(), mFwNewVersion);
                    if (result != null && result.succeed()) {
                        mCurDevVersionResult = result;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Resets state and stops the timer before reporting failure with the version that
                // was tried.
                onComplete();
                if (isViewAttached()) {
                    getMvpView().oUpdateFwResult(false, mFwNewVersion);
                }
            }

            @Override
            public void onComplete() {
                mInFwUpdating = false;
                if (isViewAttached()) {
                    getMvpView().onStartUpdateFwProgress(mUpdateProgress);
                }

                stopUpdateTimer();
            }
        });
    }

    /**
     * 向服务器上报固件升级结果
     *
     * @param pid     产品id
     * @param version 实际升级到的版本
     * @param state   升级的状态
     */
    public void uploadUpgradeResult(String pid, String version, String state) {
        BLLogUtils.i(TAG, "上报固件升级结果 ->  pid = " + pid + " ,version = " + version + " ,state = " + state);
        ParamUploadState param = new ParamUploadState();
        param.pid = pid;
        param.version = version;
        param.state = state;
        // The upload is subscribed with no callbacks, so its outcome is neither shown nor handled.
        IEndpointFwVersionService.Creator.newService(false).uploadUpgradeState(param).subscribeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    public void attachView(IDeviceFirmvareView view) {
        super.attachView(view);

        // Right after a view attaches, both helpers are asked to exit any update, the same calls
        // used on timeout and in exitActivity.
        mBlEndpointFwVersionHelper.exitUpdate();
        mBLEndpointProfileVersionHelper.exitUpdate();
    }

    //封装查询结果
    private Pair buildUpgradeResult(DataFwUpgrade infoList) {
        BLFwVersionInfo toUpdateVersion = null;
        List<BLFwVersionInfo> filterResult = null;
        if ((infoList != null) && (infoList.isSuccess())) {
            List<BLFwVersionInfo> listResult = infoList.getData();
            // Needs a successful local query and a decimal version. Example: current 10 and a
            // filtered list whose max is 12 gives first = the 12 entry; a max of "10" gives first
            // = null with the list kept.
            int curVersion = Integer.parseInt(mCurDevVersionResult.getVersion());
            filterResult = mBlEndpointFwVersionHelper.filterVersionList(curVersion, listResult);

            // If the response failed, both halves stay null; if it succeeded but filtering left
            // nothing, the result is no new version with an empty list.
            if (!filterResult.isEmpty()) {
                BLFwVersionInfo maxVersion = mBlEndpointFwVersionHelper.isCloudMaxNewFwVersion(filterResult);
                // The string comparison skips an equal version, and the numeric test after it
                // accepts only a strictly higher one.
                if (!maxVersion.getVersion().equals(mCurDevVersionResult.getVersion())) {
                    int cloudMaxVerion = Integer.parseInt(maxVersion.getVersion());
                    if (cloudMaxVerion > curVersion) {
                        toUpdateVersion = maxVersion;
                    }
                }
            }
        }
        return new Pair(toUpdateVersion, filterResult);
    }

}
