/*
 * Deletes, creates or updates linkages through BLIFTTTManager and looks up endpoint info through
 * the endpoint data manager. Each request is subscribed on the io scheduler and observed on the
 * main thread. A progress dialog from the view is shown when the subscription starts and dismissed
 * in onComplete, and onError calls onComplete, so the dialog closes on errors as well. After a
 * successful delete, the linkage with the same rule id is removed from the shared cache list in
 * BLLinkageDataManger before the view is notified. After a successful create or update, the
 * server's rule id is copied into the caller's IFTTTInfo before the view is told.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.view.IDeviceIFTTTModifyView;
import cn.com.broadlink.unify.app.linkage.common.BLLinkageDataManger;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTT;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeviceIFTTTModifyPresenter  extends IBasePresenter<IDeviceIFTTTModifyView> {

    private BLIFTTTManager mBLIFTTTManager;
    private BLEndpointDataManager mEndpointDataManager;

    public DeviceIFTTTModifyPresenter(BLIFTTTManager bliftttManager, BLEndpointDataManager endpointDataManager) {
        mBLIFTTTManager = bliftttManager;
        mEndpointDataManager = endpointDataManager;
    }

    /**
     * Delegates directly to the endpoint data manager.
     */
    public BLEndpointInfo endpointInfo(String endpointId) {
        return mEndpointDataManager.endpointInfo(endpointId);
    }

    /**
     * 删除联动
     */
    public void deleteNotifyIFTTTInfo(final IFTTTInfo iftttInfo) {
        mBLIFTTTManager.deleteIFTTT(iftttInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BaseResult>() {
                // Captured when the observer is built. It is null if no view was attached at that
                // moment.
                private BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
                @Override
                public void onStart() {
                    if (isViewAttached() && progressDialog != null) {
                        progressDialog.show();
                    }
                }

                @Override
                public void onNext(BaseResult baseResult) {
                    if (isViewAttached()) {
                        if (baseResult != null && baseResult.isSuccess()) {
                            // Edits the shared cached list in place, so other users of the cache
                            // see the removal.
                            List<IFTTTInfo> iftttInfoList = BLLinkageDataManger.getInstance().getCacheLinkageList();
                            for (IFTTTInfo info : iftttInfoList) {
                                if (info.getRuleid().equals(iftttInfo.getRuleid())) {
                                    // The break right after remove is required. Continuing the
                                    // for-each after a removal would make the iterator throw a
                                    // ConcurrentModificationException. Only the first entry with a
                                    // matching rule id is removed.
                                    iftttInfoList.remove(info);
                                    break;
                                }
                            }

                            // Called after the cache update, so the view sees a cache that no
                            // longer holds this linkage.
                            getMvpView().onDeleteSuccess(iftttInfo);
                        } else {
                            // A null or unsuccessful result shows the same toast as a stream error
                            // and closes the dialog.
                            onError(null);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    BLToastUtils.show(BLMultiResourceFactory.text(2131953124));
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
     * 新增/修改联动
     */
    public void createOrUpdateIFTTTInfo(final IFTTTInfo iftttInfo) {
        mBLIFTTTManager.createOrUpdateIFTTT(iftttInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ResultIFTTT>() {
                // Obtained at subscribe time, like the dialog in the delete path.
                private BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                @Override
                public void onSubscribe(Disposable d) {
                    if (isViewAttached() && progressDialog != null) {
                        progressDialog.show();
                    }
                }

                @Override
                public void onNext(ResultIFTTT resultIFTTT) {
                    // An unsuccessful result neither shows a toast nor notifies the view. The
                    // dialog is still dismissed by onComplete.
                    if (resultIFTTT != null && resultIFTTT.isSuccess()) {
                        if (resultIFTTT.getIftttInfo() != null) {
                            // Gives a newly created linkage the rule id the server assigned. The
                            // caller's object is changed in place.
                            iftttInfo.setRuleid(resultIFTTT.getIftttInfo().getRuleid());
                        }
                        if (isViewAttached()) {
                            // The view is notified only when attached. The ruleid update above
                            // happens either way.
                            getMvpView().addOrUpdateSuccc(iftttInfo);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    BLToastUtils.show(BLMultiResourceFactory.text(2131953124));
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
