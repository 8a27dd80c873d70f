/*
 * Presenter for a device's attribute screen. It reads endpoint and room records, changes the icon,
 * toggles the device lock, deletes the endpoint and checks for a newer profile version. Each write
 * runs on the io scheduler and reports on the main thread, showing the view's progress dialog
 * meanwhile and dismissing it on completion or error. A lock change takes two stages: first the
 * SDK device record (updateWiFiDeviceInfo), then the stored endpoint attributes
 * (updateEndpointInfo). If the second stage fails, the first is rerun with the opposite lock
 * value. Callbacks check isViewAttached because results may arrive after the view has detached.
 */
package cn.com.broadlink.unify.app.device.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionOnServerResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.view.IDeviceAttrMvpView;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class DeviceAttrPresenter extends CommonAttrPresenter<IDeviceAttrMvpView> {

    private BLEndpointDataManager mBLEndpointDataManager;
    private BLRoomDataManager     mRoomDataManager;

    public DeviceAttrPresenter(BLEndpointDataManager dataManager, BLRoomDataManager roomDataManager) {
        mBLEndpointDataManager = dataManager;
        mRoomDataManager = roomDataManager;
    }

    public BLRoomInfo roomInfo(String roomId) {
        return mRoomDataManager.roomInfo(roomId);
    }

    public BLEndpointInfo endpointInfo(String endpointId) {
        return mBLEndpointDataManager.endpointInfo(endpointId);
    }

    /**
     * True when endpointListForGeteway returns at least one endpoint for this device id.
     */
    public boolean subDeviceNotEmpty(String deviceId) {
        return !mBLEndpointDataManager.endpointListForGeteway(deviceId).isEmpty();
    }

    /**
     * The endpoint id must resolve to an endpoint. The icon is set on the looked-up object before
     * saving, so that object holds the new URL whatever the save returns.
     */
    public void modifyEndpointIcon(String endpointId, String iconUrl) {
        final BLEndpointInfo endpointInfo = endpointInfo(endpointId);
        endpointInfo.setIcon(iconUrl);
        mBLEndpointDataManager.modifyEndpointAllAttrInfo(endpointInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult>() {
                    // The dialog is fetched once, when the observer is built. If the view is
                    // detached at that moment, no dialog is shown or dismissed.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (progressDialog != null) {
                            progressDialog.setMessage(BLMultiResourceFactory.text(2131953141));
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult baseDataResult) {
                        // Only success reaches the view; an unsuccessful or null result just lets
                        // onComplete dismiss the dialog.
                        if (isViewAttached() && baseDataResult != null && baseDataResult.isSuccess()) {
                            getMvpView().onModifyIconSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are handled exactly like completion: the dialog is dismissed and
                        // the view gets no callback.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * The lock state comes from two places. When queryDeviceState returns 1, it is read from the
     * SDK's added-device list; otherwise it comes from the stored extend info. For example, state
     * 1 with a matching did returns that device's isLock.
     */
    public boolean deviceIsLock(BLEndpointInfo endpointInfo) {
        if (BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(endpointInfo) == 1) {
            String deviceId = endpointInfo.getEndpointId();
            ArrayList<BLDNADevice> bldnaDevices = BLLet.Controller.queryDeviceAddedList();
            for (BLDNADevice deviceInfo : bldnaDevices) {
                if (deviceInfo.getDid().equals(deviceId)) {
                    return deviceInfo.isLock();
                }
            }
            // With state 1 and no matching device in the SDK list, the device is reported as
            // locked.
            return true;
        } else {
            return endpointInfo.getExtendInfo().isLock();
        }
    }

    /**
     * The SDK update runs first. The stored endpoint is written only if it succeeded; otherwise
     * the failed or null result goes straight to onNext as a failure.
     */
    public void deviceLock(String endpointId, final boolean lock) {
        final BLEndpointInfo endpointInfo = endpointInfo(endpointId);
        updateWiFiDeviceInfo(endpointInfo, lock).flatMap(new Function<BLBaseResult, ObservableSource<BLBaseResult>>() {
            @Override
            public ObservableSource<BLBaseResult> apply(BLBaseResult baseResult) {
                if (baseResult != null && baseResult.succeed()) {
                    return updateEndpointInfo(endpointInfo, lock);
                }
                return Observable.just(baseResult);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBaseResult>() {
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (progressDialog != null) {
                            progressDialog.setMessage(BLMultiResourceFactory.text(2131953141));
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BLBaseResult baseResult) {
                        // On failure the view receives the opposite of the requested value so it
                        // can revert its toggle. For example, lock=true failing calls
                        // onLockCompeted(false).
                        if (isViewAttached()) {
                            if (baseResult != null && baseResult.succeed()) {
                                getMvpView().onLockCompeted(lock);
                            } else {
                                getMvpView().onLockCompeted(!lock);
                                BLHttpErrCodeMsgUtils.errorMsgShow(baseResult);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed first, then the view is told the requested state
                        // did not take effect.
                        onComplete();
                        if (isViewAttached()) {
                            getMvpView().onLockCompeted(!lock);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Sets the lock flag on the endpoint's extend info and saves all attributes. Any error from
     * the save becomes a result with status -3004, so the following flatMap always runs and the
     * chain never errors from here.
     */
    private Observable<BLBaseResult> updateEndpointInfo(final BLEndpointInfo endpointInfo, final boolean lock) {
        BLEndpointExtendInfo extend = endpointInfo.getExtendInfo();
        extend.setLock(lock);
        endpointInfo.setExtendInfo(extend);
        return mBLEndpointDataManager.modifyEndpointAllAttrInfo(endpointInfo)
                .onErrorReturn(new Function<Throwable, BaseDataResult>() {
                    @Override
                    public BaseDataResult apply(Throwable throwable) {
                        BaseDataResult result = new BaseDataResult();
                        result.setStatus(-3004);
                        return result;
                    }
                })
                .flatMap(new Function<BaseDataResult, ObservableSource<BLBaseResult>>() {
                    @Override
                    public ObservableSource<BLBaseResult> apply(BaseDataResult baseDataResult) {
                        // A failed store write triggers a synchronous rerun of the SDK update with
                        // the opposite lock value. Its errors are replaced by an empty
                        // BLBaseResult, and blockingFirst waits on the current io thread until it
                        // finishes.
                        if (baseDataResult == null || !baseDataResult.isSuccess()) {
                            updateWiFiDeviceInfo(endpointInfo, !lock).onErrorReturnItem(new BLBaseResult()).blockingFirst();
                        }
                        BLBaseResult result = new BLBaseResult();
                        // The status passed on is the store write's, so deviceLock sees a failure
                        // even after the SDK value has been put back.
                        result.setStatus(baseDataResult.getStatus());
                        return Observable.just(result);
                    }
                });
    }

    /**
     * The device is rebuilt from the endpoint on every attempt. The loop stops at the first
     * succeeding result; after five failures, the last result is returned, which may be null.
     */
    private Observable<BLBaseResult> updateWiFiDeviceInfo(final BLEndpointInfo deviceInfo, final boolean lock) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                BLBaseResult result = null;
                // Try the SDK update up to 5 times before giving up
                int count = 0;
                while (count < 5) {
                    BLDNADevice device = EndpointUtils.endpointInfo2Device(deviceInfo);
                    result = BLLet.Controller.updateDeviceInfo(deviceInfo.getEndpointId(), device.getName(), lock);
                    if (result != null && result.succeed()) {
                        // On success, the SDK's addDevice receives the device with the new lock
                        // value.
                        device.setLock(lock);
                        BLLet.Controller.addDevice(device);
                        break;
                    }
                    count++;
                }
                return result;
            }
        });
    }

    /**
     * The delete result is forwarded to the view whether it succeeded or not, and the view
     * interprets it. Errors only dismiss the dialog.
     */
    public void deleteEndpoint(String endpointId) {
        mBLEndpointDataManager.deleteEndpoint(endpointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult>() {
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        if (progressDialog != null) {
                            progressDialog.setMessage(BLMultiResourceFactory.text(2131953067));
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult showResult) {
                        if (isViewAttached()) {
                            getMvpView().onDeleteEndpointResult(showResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * The server check runs only when profile updates are enabled in AppFunctionConfigs and the
     * endpoint has an empty gateway id; otherwise the view immediately gets two nulls. Unlike the
     * other operations, the subscription is registered through addDisposable. The dialog is also
     * created from ctx rather than taken from the view.
     */
    public void queryDeviceProfileVersion(final Context ctx, final BLEndpointInfo endpointInfo) {
        if (AppFunctionConfigs.device.isProfileUpdate() && TextUtils.isEmpty(endpointInfo.getGatewayId())) {
            Observable.fromCallable(new Callable<BLFirmwareVersionOnServerResult>() {
                @Override
                public BLFirmwareVersionOnServerResult call() {
                    String did = endpointInfo.getEndpointId();
                    return BLLet.Controller.queryFirmwareVersionOnServer(did, null);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLFirmwareVersionOnServerResult>() {
                BLProgressDialog progressDialog;

                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                    progressDialog = BLProgressDialog.createDialog(ctx);
                    progressDialog.show();
                }

                @Override
                public void onNext(BLFirmwareVersionOnServerResult result) {
                    if (result.succeed()) {
                        BLFirmwareVersionOnServerResult.ServerVersionBean serverVersionBean = null;
                        try {
                            // A server bean is passed only when both version strings parse as
                            // integers and the server's is larger. For example, "3" locally and
                            // "5" on the server passes the bean, while "5" and "5" passes null.
                            if (!TextUtils.isEmpty(result.profileversion) && result.serverprofileversion != null && !TextUtils.isEmpty(result.serverprofileversion.version)) {

                                int currentVersion = Integer.parseInt(result.profileversion);
                                if (Integer.parseInt(result.serverprofileversion.version) > currentVersion) {
                                    serverVersionBean = result.serverprofileversion;
                                }
                            }
                        } catch (Exception e) {
                        }
                        getMvpView().supportProfileUpdate(result.profileversion, serverVersionBean);
                    } else {
                        // An unsuccessful query shows the error message and does not call the
                        // view.
                        BLHttpErrCodeMsgUtils.errorMsgShow(result);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    progressDialog.dismiss();
                }

                @Override
                public void onComplete() {
                    progressDialog.dismiss();
                }
            });
        } else {
            getMvpView().supportProfileUpdate(null, null);
        }
    }

}
