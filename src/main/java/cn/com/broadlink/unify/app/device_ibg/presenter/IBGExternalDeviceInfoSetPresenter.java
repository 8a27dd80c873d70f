/*
 * Renames one gateway service entry by read-modify-write: it queries the current list, renames the
 * matching entry inside that list and writes the whole list back with setDeviceList. Both requests
 * run on the io scheduler in one chain. flatMap turns every query outcome into a
 * ResultAddDevicePrivateData, so the observer handles a single result type. A progress dialog
 * stays up from subscription until onNext or onError. On success the caller's entry takes the new
 * name and the view is told; a missing entry shows a toast; any other failure status only closes
 * the dialog.
 */
package cn.com.broadlink.unify.app.device_ibg.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device_ibg.view.IIBGExternalDeviceInfoSetView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGDeviceServiceInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ResultQueryIBGDeviceList;
import cn.com.broadlink.unify.libs.data_logic.bwp.service.IBGService;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultAddDevicePrivateData;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultDevicePrivateData;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class IBGExternalDeviceInfoSetPresenter extends IBasePresenter<IIBGExternalDeviceInfoSetView> {

    /**
     * Local status that marks "no matching entry"; it travels in the same status field as server
     * codes, and onNext recognises it by equality.
     */
    private static final int ERR_CODE_DEVICE_NOT_EXIT = Integer.MAX_VALUE;
    private IBGService mIBGService = new IBGService();

    /**
     * Renames, in place, the first element whose ip and name both equal the target's, and returns
     * that same list; null means nothing matched. Example: with entries (ip A, "X") and (ip A,
     * "Y") and target (ip A, "Y"), only the second entry is renamed. An element whose ip is null
     * makes equals throw, which ends the chain in onError.
     */
    private List<IBGDeviceServiceInfo> setName(List<IBGDeviceServiceInfo> list, IBGDeviceServiceInfo ibgDeviceServiceInfo, String name) {
        for (IBGDeviceServiceInfo IBGDeviceServiceInfo : list) {
            if (IBGDeviceServiceInfo.getIp().equals(ibgDeviceServiceInfo.getIp())
                    && IBGDeviceServiceInfo.getName().equals(ibgDeviceServiceInfo.getName())) {
                IBGDeviceServiceInfo.setName(name);
                return list;
            }
        }
        return null;
    }

    /**
     * ibgDeviceServiceInfo identifies the entry by its current ip and name, so it must still carry
     * the old name when this is called.
     */
    public void saveName(final BLEndpointInfo endpointInfo, final IBGDeviceServiceInfo ibgDeviceServiceInfo, final String name) {
        mIBGService.queryDeviceList(endpointInfo)
                .flatMap(new Function<ResultDevicePrivateData<ResultQueryIBGDeviceList>, ObservableSource<ResultAddDevicePrivateData>>() {
                    @Override
                    public ObservableSource<ResultAddDevicePrivateData> apply(@NonNull ResultDevicePrivateData<ResultQueryIBGDeviceList> data) {
                        if (data.isSuccess()) {
                            // A null payload or a null entity list is handled the same as a
                            // missing entry.
                            if (data.getData() != null && data.getData().getSubservice_entities() != null) {
                                List newList = setName(data.getData().getSubservice_entities(), ibgDeviceServiceInfo, name);
                                if (newList != null) {
                                    ResultQueryIBGDeviceList result = new ResultQueryIBGDeviceList();
                                    // Only the entity list is set on the new request object, and
                                    // the full modified list is sent back, not just the renamed
                                    // entry.
                                    result.setSubservice_entities(newList);
                                    return mIBGService.setDeviceList(endpointInfo, result);
                                }
                            }

                            // Reached when no entry matched, so the sentinel status is returned.
                            ResultAddDevicePrivateData result = new ResultAddDevicePrivateData();
                            result.setStatus(ERR_CODE_DEVICE_NOT_EXIT);
                            return Observable.just(result);
                        }
                        ResultAddDevicePrivateData result = new ResultAddDevicePrivateData();
                        // The query's own failure status is carried forward, so onNext sees that
                        // status.
                        result.setStatus(data.getStatus());
                        return Observable.just(result);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultAddDevicePrivateData>() {

                    BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe runs on the thread that calls saveName, not on io, so
                        // saveName must be called from the main thread for the dialog to be
                        // created.
                        progressDialog = BLProgressDialog.createDialog(getMvpView().context());
                        progressDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull ResultAddDevicePrivateData result) {
                        // Dismissed first, so every result closes the dialog whichever branch
                        // follows.
                        progressDialog.dismiss();
                        if (result.isSuccess()) {
                            // The caller's object is renamed only after the server accepts the
                            // write, so it keeps the old name on any failure.
                            ibgDeviceServiceInfo.setName(name);
                            getMvpView().onEditNameSuccess(endpointInfo, ibgDeviceServiceInfo);
                        } else if (result.getStatus() == ERR_CODE_DEVICE_NOT_EXIT) {
                            BLToastUtils.show(BLMultiResourceFactory.text(R.string.device_delete_no_exist));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A thrown error carries no BaseResult, so null is passed before the
                        // dialog is closed.
                        BLHttpErrCodeMsgUtils.errorMsgShow((BaseResult) null);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
