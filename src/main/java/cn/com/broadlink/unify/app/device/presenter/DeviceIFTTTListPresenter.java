/*
 * Fetches the linkages tied to a device id and hands them to the attached list view. The request
 * is subscribed on the io scheduler and delivered on the main thread. A progress dialog from the
 * view is shown when the subscription starts and dismissed on completion. An unsuccessful result
 * is routed to onError, which shows a toast and then dismisses the dialog through onComplete.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.view.IDeviceIFTTTListView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTTList;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * IFTTT列表
 */
public class DeviceIFTTTListPresenter  extends IBasePresenter<IDeviceIFTTTListView> {

    /**
     * Supplied through the constructor and used for every query.
     */
    private BLIFTTTManager mBLIFTTTManager;

    public DeviceIFTTTListPresenter(BLIFTTTManager bliftttManager) {
        mBLIFTTTManager = bliftttManager;
    }

    /**
     * 获取设备所有的联动
     */
    public void queryNotifyIfTTTInByDid(String did) {

        mBLIFTTTManager.getNotifityFTTTListByDid(did)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ResultIFTTTList>() {
                // The dialog is obtained when the observer object is built, which happens before
                // subscribe. It stays null if no view was attached at that moment.
                private BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
                @Override
                public void onSubscribe(Disposable d) {
                    if (isViewAttached() && progressDialog != null) {
                        progressDialog.show();
                    }
                }

                @Override
                public void onNext(ResultIFTTTList resultIFTTTList) {
                    // When the view is detached, the result is dropped.
                    if (isViewAttached()) {
                        if (resultIFTTTList != null && resultIFTTTList.isSuccess()) {
                            getMvpView().getNotifyIfTTTInfo(resultIFTTTList.getLinkages());
                        } else {
                            // A null or unsuccessful result takes the same path as a stream error:
                            // a toast, then the dialog is dismissed.
                            onError(null);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    BLToastUtils.show(BLMultiResourceFactory.text(2131953124));
                    // Calls onComplete so the dialog is closed on the error path too.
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
}
