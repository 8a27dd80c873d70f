/*
 * Lets a view show one user's profile and accept a device share by its share code.
 * loadUserDetailInfo asks the account service for a single user's info and passes the first
 * returned entry to the view on success. addShare submits the share code through the endpoint data
 * manager, with a progress dialog obtained from the view shown from subscription until the stream
 * ends. Both requests run on the IO scheduler with results observed on the main thread, and
 * failures are not reported to the view.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.view.IDeviceShareInfoView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DeviceShareInfoPresenter extends IBasePresenter<IDeviceShareInfoView> {

    private BLAccountService       mAccountService;
    private BLEndpointDataManager  mBLEndpointDataManager;

    public DeviceShareInfoPresenter(BLAccountService accountService, BLEndpointDataManager blEndpointDataManager) {

        mAccountService = accountService;
        mBLEndpointDataManager = blEndpointDataManager;
    }

    /**
     * Wraps the single id in a list because getUserInfo takes a batch; the first entry of the
     * answer is taken as this user.
     */
    public void loadUserDetailInfo(String userId) {

        ArrayList<String> list = new ArrayList<>();
        list.add(userId);
        mAccountService.getUserInfo(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BLGetUserInfoResult>() {
                @Override
                public void onError(Throwable throwable) {

                    // Routes errors into the empty completion handler, so a failed lookup leaves
                    // the view unchanged.
                    onComplete();
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(BLGetUserInfoResult blGetUserInfoResult) {

                    // The view is called only when it is attached and the result reports success;
                    // get(0) expects a successful result to carry at least one entry.
                    if (isViewAttached() && blGetUserInfoResult != null
                        && blGetUserInfoResult.succeed()) {
                        getMvpView().onGetUserInfoSuccess(blGetUserInfoResult.getInfo().get(0));
                    }
                }
            });
    }

    public void addShare(String mShareCode) {

        mBLEndpointDataManager.addShare(mShareCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResult>() {
                // Captured once when the observer is built, so the view attached at that moment
                // supplies the dialog for the rest of this request.
                BLProgressDialog progressDialog;

                {
                    // This instance initializer runs before subscribe is called; with no attached
                    // view the dialog stays null and every dialog step below is skipped.
                    progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
                }

                @Override
                public void onError(Throwable throwable) {

                    // Errors reuse onComplete so the dialog is dismissed however the stream ends.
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

                    // onSubscribe fires once, before any result arrives, which is why the dialog
                    // is shown here.
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                }

                @Override
                public void onNext(BaseResult baseResult) {

                    // An unsuccessful result only dismisses the dialog via onComplete; the view
                    // receives no failure callback.
                    if (isViewAttached() && baseResult != null && baseResult.isSuccess()) {
                        getMvpView().addDeviceSuccess();
                    }
                }
            });
    }
}
