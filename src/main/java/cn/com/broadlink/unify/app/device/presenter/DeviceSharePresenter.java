/*
 * Manages the users a device is shared with. getUserInfoList fetches that list for an endpoint and
 * maps the outcome to one of three view callbacks: failure, empty list or loaded list. delShare
 * removes one user's share and reports that user's id back on success. Both requests run on the IO
 * scheduler with callbacks on the main thread, and results skip the view when it has detached.
 * haveSubDev answers synchronously from the data manager whether any endpoints are listed under
 * the endpoint as a gateway.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.app.device.view.IDeviceShareView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeviceSharePresenter extends IBasePresenter<IDeviceShareView> {

    private BLEndpointDataManager mBLEndpointDataManager;

    public DeviceSharePresenter(BLEndpointDataManager blEndpointDataManager) {
        mBLEndpointDataManager = blEndpointDataManager;
    }

    /**
     * A stream error or an unsuccessful result calls loadUserInfoFail. A successful result with a
     * null or empty info list calls userInfoEmpty. Any other result passes the whole list to
     * loadUserInfoSuccess.
     */
    public void getUserInfoList(String mEndpointId) {
        mBLEndpointDataManager.queryShareUserInfo(mEndpointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BLGetUserInfoResult>() {

                    @Override
                    public void onError(Throwable throwable) {
                        // Guarded so an error arriving after the view detaches does not reach it.
                        if (isViewAttached()) {
                            getMvpView().loadUserInfoFail();
                        }
                        // onComplete is empty, so this call has no further effect.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(
                            BLGetUserInfoResult blGetUserInfoResult) {
                        if (isViewAttached()) {
                            if (blGetUserInfoResult != null
                                    && blGetUserInfoResult.succeed()
                            ) {
                                // Null and empty are handled alike; the return stops
                                // loadUserInfoSuccess from also firing.
                                if (blGetUserInfoResult.getInfo() == null
                                        || blGetUserInfoResult.getInfo().isEmpty()) {
                                    getMvpView().userInfoEmpty();
                                    return;
                                }

                                getMvpView().loadUserInfoSuccess(blGetUserInfoResult.getInfo());
                            } else {
                                getMvpView().loadUserInfoFail();
                            }
                        }
                    }
                });

    }

    /**
     * The gateway id is forwarded as given, together with the endpoint and the user whose share is
     * removed.
     */
    public void delShare(String mEndpointId, String gatewayId, String userId) {
        mBLEndpointDataManager.delShare(mEndpointId, gatewayId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResult>() {

                    // Errors are not passed to the view, which keeps showing the user.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The userId captured from the method argument tells the view exactly
                        // which user was removed.
                        if (isViewAttached() && baseResult != null && baseResult.isSuccess()) {
                            getMvpView().removeUserSuccess(userId);
                        }
                    }
                });
    }

    /**
     * True only for a non-null, non-empty list; a null answer counts as having no sub-devices.
     */
    public boolean haveSubDev(String mEndpointId) {
        List<BLEndpointInfo> blEndpointInfos =
                mBLEndpointDataManager.endpointListForGeteway(mEndpointId);
        if (blEndpointInfos != null && !blEndpointInfos.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }
}
