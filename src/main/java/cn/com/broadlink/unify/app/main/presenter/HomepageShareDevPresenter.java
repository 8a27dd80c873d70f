/*
 * Lets the user leave a device that another account shared with them. removeDevice() looks up the
 * cached share record for the logged-in user and the endpoint to find the owner's user id. It then
 * calls quitShare() on an io thread and handles the result on the main thread. A progress dialog
 * from the view is shown while the request runs, and on success the view receives a list of
 * endpoints to delete.
 */
package cn.com.broadlink.unify.app.main.presenter;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.view.IHomeEndpointListEditView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.ShareEndpointInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomepageShareDevPresenter extends IBasePresenter<IHomeEndpointListEditView> {

    private BLEndpointDataManager mEndpointDataManager;

    public HomepageShareDevPresenter(BLEndpointDataManager endpointDataManager) {
        this.mEndpointDataManager = endpointDataManager;
    }

    public void removeDevice(final BLEndpointInfo endpointInfo) {

        // The owner id comes from the local share cache keyed by the current user's id and this
        // endpoint's id, so the endpoint must already be in that cache when this is called.
        ShareEndpointInfo shareEndpointInfo = mEndpointDataManager.getCacheShareDeviceInfo(BLAccountCacheHelper.userInfo()
                                                                                                 .getUserId(), endpointInfo.getEndpointId());

        mEndpointDataManager.quitShare(endpointInfo.getEndpointId(), endpointInfo.getGatewayId(), shareEndpointInfo.getOwnerUserId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<BaseResult>() {
                                BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
                                List<BLEndpointInfo> endpointInfoList;

                                @Override
                                public void onSubscribe(Disposable d) {

                                    // The list is captured when the subscription starts, before
                                    // the quit result arrives, by passing this endpoint's id to
                                    // shareEndpointListForGateway().
                                    endpointInfoList = mEndpointDataManager.shareEndpointListForGateway(endpointInfo.getEndpointId());
                                    if (progressDialog != null) {
                                        progressDialog.show();
                                    }
                                }

                                @Override
                                public void onNext(BaseResult baseResult) {

                                    // A successful result is passed to the view as a deletion of
                                    // endpointInfoList.
                                    if (isViewAttached() && baseResult != null && baseResult.isSuccess()) {
                                        getMvpView().onDeleteEndpointSuccess(endpointInfoList);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                    // Errors fall through to onComplete() so the dialog is
                                    // dismissed either way; the view is not told of the failure.
                                    onComplete();
                                }

                                @Override
                                public void onComplete() {

                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }
                            });
    }
}
