/*
 * Shows the linkages of one category and pushes single-linkage updates to the server. initData
 * picks the list from the shared caches for the given category. updateIFTTTEnable sends one
 * linkage through createOrUpdateIFTTT. On success it writes the linkage back into
 * BLLinkageDataManger's cache and hands it to the view, and it reports failures with a message or
 * toast.
 */
package cn.com.broadlink.unify.app.linkage.presenter;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.linkage.common.BLLinkageDataManger;
import cn.com.broadlink.unify.app.linkage.unit.LinkageUnit;
import cn.com.broadlink.unify.app.linkage.view.ILinkageListMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLLinkageCategoryCache;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTT;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LinkageListPresenter extends IBasePresenter<ILinkageListMvpView> {


    private BLIFTTTManager mBLIFTTTManger;
    /**
     * Family id last seen by initData.
     */
    private String mFamilyId;
    /**
     * Category most recently passed to initData.
     */
    private IFTCategory mIFTCategory;

    public LinkageListPresenter(BLIFTTTManager blFtttManager) {
        mBLIFTTTManger = blFtttManager;
    }

    public void initData(IFTCategory mIFTCategory) {
        this.mIFTCategory = mIFTCategory;
        // After this check, mFamilyId always holds the current family id.
        if (mFamilyId == null || !mFamilyId.equals(BLFamilyCacheHelper.curtFamilyID())) {
            mFamilyId = BLFamilyCacheHelper.curtFamilyID();
        }
        // The list is read and pushed only while a view is attached; the category and family id
        // are stored regardless.
        if (isViewAttached()) {
            List<IFTTTInfo> list = null;
            // A null id marks the "all" entry built by the category list presenter, so the whole
            // cached list is shown. Any other category takes its linkages from
            // BLLinkageCategoryCache.
            if (mIFTCategory.getId() == null) {
                list = BLLinkageDataManger.getInstance().getCacheLinkageList();
            } else {
                list = BLLinkageCategoryCache.getInstance().getCategoryLinkages(mIFTCategory);
            }
            getMvpView().refreshLinkageList(list);
        }
    }

    /**
     * Sends the linkage after LinkageUnit.reviseEventTime and, on success, updates the cache with
     * the object passed in.
     */
    public void updateIFTTTEnable(final IFTTTInfo IFTTTInfo) {
        mBLIFTTTManger.createOrUpdateIFTTT(LinkageUnit.reviseEventTime(IFTTTInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultIFTTT>() {
                    // The dialog is captured once at subscribe time, so the same instance is
                    // dismissed later. It stays null when no view was attached.
                    BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        progressDialog = isViewAttached() ? getMvpView().getProgressDialog() : null;
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResultIFTTT resultIFTTTBaseResult) {
                        if (isViewAttached()) {
                            if (resultIFTTTBaseResult != null) {
                                if (resultIFTTTBaseResult.isSuccess()) {
                                    BLLinkageDataManger.getInstance().updateCacheLinkageInfo(IFTTTInfo);
                                    getMvpView().onEditSuccess(IFTTTInfo);
                                } else {
                                    // A server-side failure shows the mapped error message, and
                                    // onComplete still dismisses the dialog.
                                    BLHttpErrCodeMsgUtils.errorMsgShow(resultIFTTTBaseResult);
                                }
                            } else {
                                // A null result is treated like a network failure, which shows the
                                // toast and dismisses the dialog.
                                onError(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown even when the view has detached.
                        BLToastUtils.show(BLMultiResourceFactory.text(R.string.lan_net_request_no_net));
                        if (isViewAttached() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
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
