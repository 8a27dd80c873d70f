/*
 * Adds a named linkage category by sending the whole category list, with the new entry appended,
 * through BLIFTTTManager.setIFTTTCategoryList. The list held by BLLinkageCategoryCache is copied
 * first and receives the new entry only after the server reports success; then onCreateCompleted
 * gets the category. A progress dialog built from the given context is shown on subscribe and
 * dismissed on completion or error.
 */
package cn.com.broadlink.unify.app.linkage.presenter;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.linkage.view.ILinkageCategoryAddMvpView;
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
 * @ClassName LinkageCategoryAddPresenter
 * @Description 联动分类添加
 */
public class LinkageCategoryAddPresenter extends IBasePresenter<ILinkageCategoryAddMvpView> {

    /**
     * 创建分类
     *
     * @param context
     * @param categoryName
     */
    public void createCategory(final Context context, String categoryName) {
        // The copy keeps the cached list unchanged if the request fails or returns an unsuccessful
        // result.
        List<IFTCategory> myCategoryList = new ArrayList<>(BLLinkageCategoryCache.getInstance()
                .getAllCategoryList());
        final IFTCategory category = new IFTCategory();
        category.setName(categoryName);
        // The id is the current time in milliseconds as text. The sort value is one above the
        // highest sort already in the list.
        category.setId(String.valueOf(System.currentTimeMillis()));
        category.setSort(getMaxSort(myCategoryList));
        myCategoryList.add(category);

        BLIFTTTManager manager = new BLIFTTTManager();
        manager.setIFTTTCategoryList(myCategoryList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    // The dialog is built when this observer is constructed, which happens inside
                    // createCategory on the caller's thread, so the context must be usable there.
                    BLProgressDialog progressDialog =
                            BLProgressDialog.createDialog(context,
                                    BLMultiResourceFactory.text(2131953141));

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // onSubscribe runs during subscribe on the calling thread, before the io
                        // work starts, so the dialog appears before the request is sent.
                        if (isViewAttached()) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        if (isViewAttached() && baseResult != null && baseResult.isSuccess()) {
                            // The same object that was sent is added to the live cached list. The
                            // copy made above is not used after this point.
                            BLLinkageCategoryCache.getInstance()
                                    .getAllCategoryList()
                                    .add(category);
                            getMvpView().onCreateCompleted(category);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // An error only dismisses the dialog, and the cache and the view are left
                        // untouched.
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
     * The maximum starts at 0, so the result is at least 1. For example, sorts 0, 3 and 1 give 4,
     * while an empty list, or one with only zero or negative sorts, gives 1.
     */
    public int getMaxSort(List<IFTCategory> list) {
        int max = 0;
        for (IFTCategory category : list) {
            if (category.getSort() > max) {
                max = category.getSort();
            }
        }

        return max + 1;
    }
    
}
