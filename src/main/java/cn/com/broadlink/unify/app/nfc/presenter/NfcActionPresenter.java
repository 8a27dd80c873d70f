/*
 * Tells the view whether an NFC tag exists for a device, checking the local cache of
 * NfcPrivateDataManager first and querying the remote private data for "nfc-device" entries only
 * on a miss. The remote query maps its response to a Boolean on the io scheduler and reports it on
 * the main thread, with a progress indicator around the request.
 */
package cn.com.broadlink.unify.app.nfc.presenter;

import cn.com.broadlink.unify.app.nfc.model.NfcPrivateDataManager;
import cn.com.broadlink.unify.app.nfc.view.INfcActionView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.private_data.data.DataPrivateDataInfo;
import cn.com.broadlink.unify.libs.private_data.data.ResultPrivateDataInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NfcActionPresenter extends IBasePresenter<INfcActionView> {

    /**
     * 通过读取本地标签或者网络请求来获取NFC标签信息
     *
     * @param scene 场景编号
     * @param did   设备编号
     */
    public void getNfcTagInfo(String scene, String did) {
        // 查询本地缓存，如果没有在发网络请求去读
        if (NfcPrivateDataManager.getInstance().hasNfcTag(scene, did, "nfc-device")) {
            // 本地查到了
            getMvpView().onNotifyNfcStatus(true);
            // A local hit reports true at once and shows no progress.
            return;
        }
        // The local check uses scene and did, while the remote query below uses only did.
        mMvpView.onProgress(true);
        // 网络查询
        Disposable disposable = NfcPrivateDataManager.getInstance()
                .queryTag(did, "nfc-device").map(new Function<ResultPrivateDataInfo, Boolean>() {
                    @NonNull
                    @Override
                    public Boolean apply(@NonNull ResultPrivateDataInfo resultPrivateDataInfo) {
                        if (resultPrivateDataInfo.isSuccess()) {
                            List<DataPrivateDataInfo> data = resultPrivateDataInfo.getData();
                            // True only for a successful response whose data list is non-null and
                            // non-empty; a failed response maps to false.
                            return data != null && !data.isEmpty();
                        }
                        return false;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean hasNfc) {
                        mMvpView.onProgress(false);
                        getMvpView().onNotifyNfcStatus(hasNfc);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        // On error only the progress is hidden; onNotifyNfcStatus is not called.
                        mMvpView.onProgress(false);
                    }
                });

        addDisposable(disposable);
    }

}
