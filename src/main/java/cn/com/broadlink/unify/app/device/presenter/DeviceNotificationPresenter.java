/*
 * Lists, deletes and updates the notification rules of one device through BLIFTTTManager, and
 * reports each result to the attached view. Every operation runs on the io scheduler and delivers
 * on the main thread. Each one takes the view's progress dialog when its observer is built, shows
 * it at subscription and dismisses it on completion. An error or a failed result shows a
 * network-error toast and then dismisses the dialog. The delete operation uses a
 * DisposableObserver, so its dialog appears in onStart rather than onSubscribe.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device.view.IDeviceNotificationView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTT;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTTList;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class DeviceNotificationPresenter extends IBasePresenter<IDeviceNotificationView> {

    private BLIFTTTManager mBLIFTTTManager;

    public DeviceNotificationPresenter(BLIFTTTManager blifttManager) {
        mBLIFTTTManager = blifttManager;
    }
    
    /**
     * Fetches the rules for the given device id and passes the list returned by getLinkages to the
     * view.
     */
    public void queryNotifyIfTTTInByDid(String deviceId){
        mBLIFTTTManager.getNotifityFTTTListByDid(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultIFTTTList>() {

                    // If the view is detached when this is built, the dialog is null and all
                    // dialog calls are skipped.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().getProgressDilog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if(isViewAttached() && progressDialog!=null){
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResultIFTTTList resultInfo) {
                        // Attachment is checked before the result is judged. With no view
                        // attached, the result is dropped without a toast.
                        if(isViewAttached()){
                            if(resultInfo==null || ! resultInfo.isSuccess()){
                                onError(null);
                                return;
                            }

                            getMvpView().getNotifyIfTTTInfo(resultInfo.getLinkages());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_general_network_error));
                        // Called directly because RxJava does not follow onError with onComplete,
                        // and the dialog still has to be dismissed.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if(isViewAttached() && progressDialog!=null){
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Deletes one rule. On success the same object is handed back to the view so it can remove
     * that entry.
     */
    public void deleteNotifyIFTTTInfo(final IFTTTInfo iftttInfo){
        mBLIFTTTManager.deleteIFTTT(iftttInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResult>(){

                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().getProgressDilog() : null;

                    @Override
                    protected void onStart() {
                        if(isViewAttached() && progressDialog!=null){
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // Success is reported only with an attached view and a non-null,
                        // successful result; anything else goes through onError.
                        if(isViewAttached() && baseResult!=null && baseResult.isSuccess()){
                            getMvpView().onDeleteSuccess(iftttInfo);
                        } else {
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_general_network_error));
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if(isViewAttached() && progressDialog!=null){
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Sends a changed rule through the same create-or-update call used for adding. On success the
     * view receives the local object that was sent, not a copy returned by the server.
     */
    public void updateLinkageInfo(final IFTTTInfo iftttInfo){
        mBLIFTTTManager.createOrUpdateIFTTT(iftttInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultIFTTT>() {

                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().getProgressDilog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if(isViewAttached() && progressDialog!=null){
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResultIFTTT resultIFTTT) {
                        // A null or unsuccessful result takes the error path, so the view is never
                        // told of an update that did not succeed.
                        if(resultIFTTT==null || ! resultIFTTT.isSuccess()){
                            onError(null);
                            return;
                        }

                        if(isViewAttached()){
                            getMvpView().updateNotifyIFTTTInfo(iftttInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_general_network_error));
                        // Dismisses the dialog, because onComplete is not called by RxJava after
                        // an error.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if(isViewAttached() && progressDialog!=null){
                            progressDialog.dismiss();
                        }
                    }
                });
    }

}
