/*
 * Exposes the actions of a common settings screen to an attached ICommonSetView: switching push on
 * or off, clearing cached resources and reading or writing the user's "weather" preference. Each
 * action starts remote or file work, then reports back only while a view is still attached. The
 * RxJava actions run their work on the io scheduler and deliver results on the Android main
 * thread, with the progress dialog shown in onSubscribe and closed on completion. addPrivateData,
 * updatePrivateData and queryPrivateData share one BLUserPrivateDataManager and keep the cached
 * weatherShow flag in BLAccountCacheHelper as 1 or 0.
 */
package cn.com.broadlink.unify.app.main.presenter;

import android.annotation.SuppressLint;

import cn.com.broadlink.base.BLFileStorageUtils;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.view.ICommonSetView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPrivateDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointUIResSyncService;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.notification.impl.PushManager;
import cn.com.broadlink.unify.libs.notification.interfaces.Callback;
import cn.com.broadlink.unify.libs.notification.model.response.BaseResponse;
import cn.com.broadlink.unify.libs.private_data.data.ResultQueryUserPrivateData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class CommonSetPresenter extends IBasePresenter<ICommonSetView> {

    /**
     * One manager per presenter, used for the add, update and query calls on the user's private
     * data.
     */
    BLUserPrivateDataManager mUserPrivateDataManager = new BLUserPrivateDataManager();

    /**
     * The isClosed argument is the inverse of the state sent to PushManager. For example, isClosed
     * false requests push enabled and reports true to onSwitchSuccess.
     */
    public void changePushState(boolean isClosed) {

        BLProgressDialog progressDialog = null;
        if (isViewAttached()) {
            progressDialog = getMvpView().progressDialog();
        }
        if (null != progressDialog) {
            progressDialog.show();
        }
        // The dialog is copied into a final local so the anonymous callback can dismiss the same
        // instance that was shown before the request.
        final BLProgressDialog dialog = progressDialog;
        PushManager.getInstance().managePush(!isClosed, new Callback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    getMvpView().onSwitchSuccess(!isClosed);
                }
            }

            // On failure or exception the dialog is dismissed but onSwitchSuccess is not called,
            // so the view hears only about successful switches.
            @Override
            public void onFail(BaseResponse response) {
                if (isViewAttached()) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onException(String ret) {
                if (isViewAttached()) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        });

    }

    /**
     * Deletes the UI, script and IR code script storage off the main thread, then clears the SDK
     * profile cache and checks endpoint resource versions on the main thread.
     */
    @SuppressLint("CheckResult")
    public void clearCacheData() {

        Observable.fromCallable(new Callable<Boolean>() {

            @Override
            public Boolean call() {
                BLFileUtils.deleteAllInDir(BLFileStorageUtils.mUIPath);
                BLFileUtils.deleteFilesInDir(BLFileStorageUtils.mScriptPath);
                BLFileUtils.deleteFilesInDir(BLFileStorageUtils.mIRCodeScriptPath);
                // The callable ignores the outcome of the deletes and always emits true, so
                // completion does not depend on how many files were removed.
                return true;
            }

        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Boolean>() {

                // The dialog is taken from the view when the observer is created, so a view that
                // is detached by then gets no progress or success toast.
                BLProgressDialog progressDialog = isViewAttached() ? getMvpView().clearDataProgressDialog() : null;

                @Override
                public void onSubscribe(Disposable disposable) {
                    if(null != progressDialog){
                        progressDialog.show();
                    }
                }

                // Routing errors into onComplete means the profile cache is cleared, the resource
                // check runs and the success toast is shown even when deletion threw.
                @Override
                public void onError(Throwable e) {
                    onComplete();
                }

                @Override
                public void onNext(Boolean aBoolean) {

                }

                @Override
                public void onComplete() {
                    BLLet.Controller.cleanProfileCahe(null);
                    new BLEndpointUIResSyncService().checkEndpointResVersion();
                    if (null != progressDialog) {
                        progressDialog.toastShow(BLMultiResourceFactory.text(R.string.app_main_clear_cache_success), R.drawable.ui_toast_success);
                    }
                }
            });
    }

    /**
     * Sends {"weather": flag} as a new private data record and caches the flag only on a
     * successful result. For example, flag false sends {"weather":false} and stores weatherShow 0.
     * Unlike updatePrivateData, it does not notify the view and shows no toast on error.
     */
    public void addPrivateData(boolean flag) {
        JSONObject object = new JSONObject();
        object.put("weather", flag);
        mUserPrivateDataManager.addUserPrivateDataManager(object.toJSONString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResult>() {
                BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                @Override
                public void onSubscribe(Disposable disposable) {
                    if (null != progressDialog) {
                        progressDialog.show();
                    }
                }

                @Override
                public void onNext(BaseResult baseResult) {
                    if (baseResult != null && baseResult.isSuccess()) {
                        BLAccountCacheHelper.userInfo().setWeatherShow(flag ? 1 : 0);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The error path reuses onComplete only to dismiss the dialog, so the failure
                    // is silent.
                    onComplete();
                }

                @Override
                public void onComplete() {
                    if (null != progressDialog) {
                        progressDialog.dismiss();
                    }
                }
            });
    }

    /**
     * Overwrites the stored private data with {"weather": flag}. On success it caches the flag and
     * asks the view to refresh through onQueryPrivateData.
     */
    public void updatePrivateData(boolean flag) {
        JSONObject object = new JSONObject();
        object.put("weather", flag);
        mUserPrivateDataManager.updateUserPrivateDataManger(object.toJSONString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResult>() {
                BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                @Override
                public void onSubscribe(Disposable disposable) {
                    if (null != progressDialog) {
                        progressDialog.show();
                    }
                }

                @Override
                public void onNext(BaseResult baseResult) {
                    // The attachment check wraps the cache write too, so a success that arrives
                    // after the view detaches leaves weatherShow unchanged.
                    if(isViewAttached()){
                        if (baseResult != null && baseResult.isSuccess()) {
                            BLAccountCacheHelper.userInfo().setWeatherShow(flag ? 1 : 0);
                            getMvpView().onQueryPrivateData();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Shows the network failure toast, then dismisses the dialog through the
                    // shared completion path.
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.uc_network_load_failed));
                    onComplete();
                }

                @Override
                public void onComplete() {
                    if (null != progressDialog) {
                        progressDialog.dismiss();
                    }
                }
            });
    }

    /**
     * Queries private data for a one-element list holding the cached user id. It reads the
     * "weather" boolean from the first record, caches it as 1 or 0 and refreshes the view. It
     * shows no dialog and ignores errors.
     */
    public void queryPrivateData() {
        ArrayList<String> userId = new ArrayList<>();
        userId.add(BLAccountCacheHelper.userInfo().getUserId());
        mUserPrivateDataManager.queryUserPrivateDataManager(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ResultQueryUserPrivateData>() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(ResultQueryUserPrivateData resultQueryUserPrivateData) {
                    // An unsuccessful result or an empty list leaves the cached flag untouched,
                    // and only the first record is used.
                    if (resultQueryUserPrivateData != null && resultQueryUserPrivateData.isSuccess() && resultQueryUserPrivateData.getData() != null && resultQueryUserPrivateData.getData().size() > 0) {
                        ResultQueryUserPrivateData.PrivateData privateData = resultQueryUserPrivateData.getData().get(0);
                        if (privateData != null) {
                            try {
                                // The record's data field is itself a JSON string. A missing
                                // "weather" key fails when the Boolean is unboxed, and that
                                // exception is caught here and only printed.
                                JSONObject jsonObject = JSON.parseObject(privateData.getData());
                                boolean weatherShown = jsonObject.getBoolean("weather");
                                BLAccountCacheHelper.userInfo().setWeatherShow(weatherShown ? 1 : 0);
                                if (isViewAttached()) {
                                    getMvpView().onQueryPrivateData();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
    }
}
