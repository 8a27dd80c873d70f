/*
 * Builds the linkage category list for the category view from the shared linkage cache, and
 * refreshes that cache from the server. queryLinkageList fetches the list on an io thread and
 * delivers it on the main thread. It hands the linkages to LinkageDataSelector.maskCacheData and
 * then calls initData. initData reads BLLinkageDataManger's cached list, rebuilds
 * BLLinkageCategoryCache from it and pushes the result to the view, so it can also be called alone
 * to redraw from whatever is cached.
 */
package cn.com.broadlink.unify.app.linkage.presenter;

import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.linkage.common.BLLinkageDataManger;
import cn.com.broadlink.unify.app.linkage.common.LinkageDataSelector;
import cn.com.broadlink.unify.app.linkage.view.ICategoryListMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLLinkageCategoryCache;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTTList;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LinkageCategoryListPresenter extends IBasePresenter<ICategoryListMvpView> {


    /**
     * Source of the server linkage list read by queryLinkageList.
     */
    private BLIFTTTManager mBLIFTTTManger;

    public LinkageCategoryListPresenter(BLIFTTTManager blFtttManager) {
        mBLIFTTTManger = blFtttManager;
    }


    /**
     * Assembles the list sent to the view: an optional leading "all" entry, then the categories
     * BLLinkageCategoryCache derives from the cached linkages.
     */
    public void initData() {
        List<IFTCategory> iftCategoryList = new ArrayList<>();
        List<IFTTTInfo> linkageList = BLLinkageDataManger.getInstance().getCacheLinkageList();
        // The "all" entry is added only when at least one linkage is cached. Only its name is set,
        // and LinkageListPresenter.initData shows the full cached list for a category whose id is
        // null.
        if (!linkageList.isEmpty()) {
            IFTCategory all = new IFTCategory();
            all.setName(BLMultiResourceFactory.text(R.string.lan_ftdm_all));
            iftCategoryList.add(all);
        }
        // The category cache has to be rebuilt from the current linkages before it is read on the
        // next line, or the categories would lag behind the cache.
        BLLinkageCategoryCache.getInstance().initCategoryLinkage(linkageList);
        iftCategoryList.addAll(BLLinkageCategoryCache.getInstance().getHashIFTCategoryList());
        getMvpView().refreshCategoryList(iftCategoryList);
    }

    /**
     * showLoading decides whether the view's loading state is switched on here and off again when
     * the request ends.
     */
    public void queryLinkageList(final boolean showLoading) {
        if (showLoading) {
            getMvpView().onLoading(true);
        }
        mBLIFTTTManger.getIFTTTList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultIFTTTList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultIFTTTList resultInfo) {
                        // A result that arrives after the view has detached is dropped.
                        if (isViewAttached()) {
                            // A missing or unsuccessful result reports an error and skips the
                            // cache update. The loading state is still cleared in onComplete.
                            if (resultInfo == null || !resultInfo.isSuccess()) {
                                getMvpView().onQueryError();
                                return;
                            }
                            // The cache is updated first so that initData, called next, builds
                            // categories from the fresh list.
                            LinkageDataSelector.maskCacheData(resultInfo.getLinkages());
                            initData();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls either onError or onComplete, never both, so the loading
                        // state is cleared here as well as in onComplete.
                        if (isViewAttached()) {
                            if (showLoading) {
                                getMvpView().onLoading(false);
                            }
                            getMvpView().onQueryError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (showLoading) {
                            getMvpView().onLoading(false);
                        }
                        getMvpView().refreshCompleted();
                    }
                });
    }

}
