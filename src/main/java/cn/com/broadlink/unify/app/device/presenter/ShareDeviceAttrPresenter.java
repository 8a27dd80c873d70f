/*
 * Backs the screen of a device that another user has shared with the current user. loadUserInfo
 * and removeDevice both start from the locally cached share record, keyed by the logged-in user's
 * id and the endpoint id, and use its owner user id. loadUserInfo fetches the owner's profile for
 * display. removeDevice sends a quit-share request that also carries the endpoint's gateway id.
 * Requests run on the IO scheduler and results are handled on the main thread. removeDevice shows
 * a view-supplied progress dialog during its request and hands the raw result back to the view.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.view.IShareDeviceAttrView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.ShareEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ShareDeviceAttrPresenter extends IBasePresenter<IShareDeviceAttrView> {

    private BLEndpointDataManager mBLEndpointDataManager;
    private BLAccountService mBLAccountService;

    public ShareDeviceAttrPresenter(BLEndpointDataManager dataManager,
            BLAccountService accountService) {
        mBLEndpointDataManager = dataManager;
        this.mBLAccountService = accountService;
    }

    /**
     * Synchronous pass-through to the data manager's endpoint lookup.
     */
    public BLEndpointInfo endpointInfo(String mEndpointId) {
        return mBLEndpointDataManager.endpointInfo(mEndpointId);
    }

    /**
     * Requires a logged-in user and a cached share record for this endpoint, since both are
     * dereferenced before any request is sent.
     */
    public void loadUserInfo(String mEndpointId) {
        ShareEndpointInfo shareEndpointInfo = mBLEndpointDataManager.getCacheShareDeviceInfo(
                BLAccountCacheHelper.userInfo().getUserId(),
                mEndpointId);
        ArrayList<String> list = new ArrayList<>();
        // The profile requested is the sharing owner's, not the current user's.
        list.add(shareEndpointInfo.getOwnerUserId());
        mBLAccountService.getUserInfo(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BLGetUserInfoResult>() {

                    // Lookup errors are ignored, so the view keeps whatever it showed before.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BLGetUserInfoResult blGetUserInfoResult) {
                        // All checks must pass: an attached view, a successful result and a
                        // non-empty info list. Only the first entry is then used.
                        if (isViewAttached() && blGetUserInfoResult != null
                                && blGetUserInfoResult.succeed() && blGetUserInfoResult.getInfo()
                                != null && !blGetUserInfoResult.getInfo().isEmpty()) {
                            getMvpView().loadUserInfoComplete(blGetUserInfoResult.getInfo().get(0));
                        }
                    }
                });
    }

    /**
     * Looks up the owner id from the cached share record for the current user and this endpoint.
     * It is passed after the endpoint id and gateway id in the quit-share call.
     */
    public void removeDevice(BLEndpointInfo blEndpointInfo) {
        ShareEndpointInfo shareEndpointInfo = mBLEndpointDataManager.getCacheShareDeviceInfo(
                BLAccountCacheHelper.userInfo().getUserId(),
                blEndpointInfo.getEndpointId());
        mBLEndpointDataManager.quitShare(blEndpointInfo.getEndpointId(),
                blEndpointInfo.getGatewayId(),
                shareEndpointInfo.getOwnerUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    // Taken from the view once when the observer is created; null when no view is
                    // attached, which skips every dialog step.
                    BLProgressDialog progressDialog;

                    {
                        progressDialog =
                                isViewAttached() ? getMvpView().progressDialog() : null;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Sends errors through onComplete so the dialog is dismissed however the
                        // stream ends; the view gets no result on error.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                        if (progressDialog != null) {
                            // The message text is looked up through BLMultiResourceFactory from a
                            // fixed resource id before the dialog is shown.
                            progressDialog.setMessage(
                                    BLMultiResourceFactory.text(2131953067));
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The result is passed on without checking its success flag, leaving the
                        // view to decide how to react.
                        if (isViewAttached()) {
                            getMvpView().onDeleteEndpointResult(baseResult);
                        }
                    }
                });
    }
}
