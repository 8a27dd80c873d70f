/*
 * Saves a notification rule through BLIFTTTManager and tells the attached view when the save
 * succeeds. The request runs on the io scheduler and results come back on the main thread. A
 * progress dialog from the view is shown on subscribe and dismissed on completion. An error, a
 * null result or an unsuccessful result shows a network-error toast instead.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device.view.IDeviceNotificationAddView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTT;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DeviceNotificationAddPresenter extends IBasePresenter<IDeviceNotificationAddView> {

    private BLIFTTTManager mBLIFTTTManager;

    public DeviceNotificationAddPresenter(BLIFTTTManager blifttManager) {
        mBLIFTTTManager = blifttManager;
    }

    /**
     * The same call both creates and updates; the rule's own contents presumably decide which one
     * the manager performs.
     */
    public void createOrUpdateIFTTTInfo(final IFTTTInfo iftttInfo){
        mBLIFTTTManager.createOrUpdateIFTTT(iftttInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultIFTTT>() {

                    // The dialog is taken once, when the observer is built. If no view was
                    // attached at that moment it is null, and both show and dismiss are skipped.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().getProgressDilog() : null;
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(isViewAttached() && progressDialog!=null){
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResultIFTTT resultIFTTT) {
                        // A null or unsuccessful result is sent through onError, so the toast and
                        // the dialog dismissal happen in one place.
                        if(resultIFTTT==null || ! resultIFTTT.isSuccess()){
                            onError(null);
                            return;
                        }

                        if(isViewAttached()){
                            getMvpView().addOrUpdateSuccc();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_general_network_error));
                        // RxJava does not call onComplete after onError, so it is called here
                        // directly to dismiss the dialog.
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
