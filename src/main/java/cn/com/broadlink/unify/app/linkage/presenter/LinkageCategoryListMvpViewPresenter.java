/*
 * Saves a new order of linkage categories. Each category's sort is set to its position in the
 * given list, and the list is sent through setIFTTTCategoryList. On success, the cache in
 * BLLinkageCategoryCache is refilled from that list and the view's onSaveSuccess is called. A
 * progress dialog shows from subscribe until completion or error.
 */
package cn.com.broadlink.unify.app.linkage.presenter;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.linkage.view.ILinkageCategoryListMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLLinkageCategoryCache;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @ClassName LinkageCategoryListMvpViewPresenter
 * @Description 联动分类列表
 */
public class LinkageCategoryListMvpViewPresenter extends IBasePresenter<ILinkageCategoryListMvpView> {

    /**
     * 保存顺序
     *
     * @param context
     * @param categoryList
     */
    public void save(final Context context,  final List<IFTCategory> categoryList) {
        // The sort becomes the index, so a list [A, B, C] gives A 0, B 1 and C 2. The objects are
        // changed before the request, so they keep these sorts even if it fails. An empty list is
        // sent as it is.
        for (int i = 0; i < categoryList.size(); i++) {
            categoryList.get(i).setSort(i);
        }

        BLIFTTTManager manager = new BLIFTTTManager();
        manager.setIFTTTCategoryList(categoryList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    // The dialog is created from the given context as this observer is
                    // constructed, before subscription starts.
                    BLProgressDialog progressDialog =
                            BLProgressDialog.createDialog(context,
                                    BLMultiResourceFactory.text(2131953141));
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        if (isViewAttached()) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        if (isViewAttached() && baseResult.isSuccess()) {
                            // After the cached list is emptied, the caller's list itself, not a
                            // copy, is passed to setCategoryList.
                            BLLinkageCategoryCache.getInstance().getAllCategoryList().clear();
                            BLLinkageCategoryCache.getInstance().setCategoryList(categoryList);

                            getMvpView().onSaveSuccess();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // An error only dismisses the dialog. The sort values set above stay on
                        // the caller's objects.
                        this.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }
    
}
