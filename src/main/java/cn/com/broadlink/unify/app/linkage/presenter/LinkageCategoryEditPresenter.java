/*
 * Deletes or edits one linkage category. Each builds a changed copy of the cached category list,
 * sends the whole copy through setIFTTTCategoryList, and on success replaces the cache's contents
 * with that copy before notifying the view. Categories are matched by id. The cache is left as it
 * was when the request errors or returns an unsuccessful result. Each call shows a progress dialog
 * from subscribe until completion or error.
 */
package cn.com.broadlink.unify.app.linkage.presenter;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.linkage.view.ILinkageCategoryEditMvpView;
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

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName LinkageCategoryEditPresenter
 * @Description 联动分类编辑
 */
public class LinkageCategoryEditPresenter extends IBasePresenter<ILinkageCategoryEditMvpView> {

    /**
     * @param context
     * @param category 删除分类
     */
    public void deleteCategory(final Context context, final IFTCategory category) {
        // Removal happens on this copy, so the cache keeps the category until the server confirms
        // the new list.
        List<IFTCategory> myCategoryList =
                new ArrayList<>(BLLinkageCategoryCache.getInstance().getAllCategoryList());
        // getId is dereferenced on each cached entry, so those ids must be non-null. If no id
        // matches, the list is sent unchanged.
        for (IFTCategory iftCategory : myCategoryList) {
            if (iftCategory.getId().equals(category.getId())) {
                myCategoryList.remove(iftCategory);
                // Leaving the for-each right after remove is required, because continuing the
                // iteration after a structural change throws ConcurrentModificationException.
                break;
            }
        }

        BLIFTTTManager manager = new BLIFTTTManager();
        manager.setIFTTTCategoryList(myCategoryList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    // The dialog is created when the observer is constructed, on the caller's
                    // thread, using the given context.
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
                            // Only a successful result touches the cache: its list is emptied, and
                            // setCategoryList then receives the copy without the deleted entry.
                            BLLinkageCategoryCache.getInstance().getAllCategoryList().clear();
                            BLLinkageCategoryCache.getInstance()
                                    .setCategoryList(myCategoryList);

                            // The view receives the category argument, not the entry that was
                            // removed from the copy.
                            getMvpView().onDeleteCompleted(category);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // An error only dismisses the dialog, and the cache keeps the deleted
                        // category.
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

    /**
     * @param context
     * @param category 编辑分类
     */
    public void editCategory(final Context context, final IFTCategory category) {
        // Only the list is copied; its entries are the same objects the cache holds. The matching
        // entry is therefore replaced in the copy rather than changed, so the cache stays as it
        // was until the request succeeds.
        List<IFTCategory> myCategoryList =
                new ArrayList<>(BLLinkageCategoryCache.getInstance().getAllCategoryList());
        // Only the first category with a matching id is replaced. If none matches, the list is sent
        // as it was.
        for (IFTCategory iftCategory : myCategoryList) {
            if (iftCategory.getId().equals(category.getId())) {
                // indexOf finds this entry's position again, and set swaps in the new object
                // there. The list size and the positions of the other entries do not change.
                myCategoryList.set(myCategoryList.indexOf(iftCategory), category);
                break;
            }
        }

        BLIFTTTManager manager = new BLIFTTTManager();
        manager.setIFTTTCategoryList(myCategoryList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    // The dialog is built from the given context when the observer is created, and
                    // it is shown in onSubscribe.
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
                        if (isViewAttached() && baseResult != null && baseResult.isSuccess()) {
                            // On success the cache is refilled from the copy, which holds the
                            // edited object at the old position.
                            BLLinkageCategoryCache.getInstance().getAllCategoryList().clear();
                            BLLinkageCategoryCache.getInstance()
                                    .setCategoryList(myCategoryList);

                            // The view gets the edited object that was passed in, which is now
                            // also the one held in the cache.
                            getMvpView().onEditCompleted(category);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // An error only dismisses the dialog, and the cache keeps the category as
                        // it was before the edit.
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
