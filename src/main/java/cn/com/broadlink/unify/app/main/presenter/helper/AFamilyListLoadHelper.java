/*
 * Fetches the family list on the io scheduler and reports the outcome on the main thread through
 * two abstract hooks that subclasses implement. After a successful fetch, familyDataListDownLoad
 * gets the locally stored families, or toCreateFamilyActivity runs if there are none. A failed
 * result or a stream error passes null to familyDataListDownLoad instead. An optional progress
 * dialog is shown on subscribe and dismissed on the first result or error.
 */
package cn.com.broadlink.unify.app.main.presenter.helper;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class AFamilyListLoadHelper {
    private BLFamilyDataManager mFamilyDataManager;

    public AFamilyListLoadHelper(BLFamilyDataManager familyDataManager) {
        mFamilyDataManager = familyDataManager;
    }

    public abstract void familyDataListDownLoad(List<BLFamilyInfo> familyDataList);

    public abstract void toCreateFamilyActivity();

    public void loadFamilyDataList(final BLProgressDialog progressDialog, final IBasePresenter<? extends IBaseMvpView> presenter) {
        mFamilyDataManager.
            familyList().
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(new Observer<BaseDataResult<DataFamilyList>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    // The dialog is touched only while a presenter exists and its view is
                    // attached; a null presenter or dialog simply skips this step.
                    if (presenter != null && presenter.isViewAttached()) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }
                }

                @Override
                public void onNext(BaseDataResult<DataFamilyList> result) {
                    if (presenter != null && presenter.isViewAttached()) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                    if (result != null && result.isSuccess()) {
                        // The list comes from the family database helper, not from the result's
                        // payload, so the success result is treated only as a signal to read local
                        // storage.
                        List<BLFamilyInfo> familyList = mFamilyDataManager.getFamilyDBHelper().getFamilyList();
                        if (familyList.isEmpty()) {
                            toCreateFamilyActivity();
                        } else {
                            familyDataListDownLoad(familyList);
                        }
                    } else {
                        // Subclasses must accept null, which stands for a failed or missing
                        // result.
                        familyDataListDownLoad(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (presenter != null && presenter.isViewAttached()) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                    // A stream error takes the same route as a failed result.
                    familyDataListDownLoad(null);
                }

                // If the stream completes without emitting, neither hook runs and the dialog is
                // not dismissed here.
                @Override
                public void onComplete() {

                }
            });
    }
}
