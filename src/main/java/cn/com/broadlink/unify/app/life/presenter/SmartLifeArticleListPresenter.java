/*
 * Lists article introductions for one category page by page. When the category's product type is
 * -1, it lists the user's published articles filtered by a stored publish state; otherwise it
 * lists articles of that product type in a stored sort order. initDBData must run first: it shows
 * cached database rows, records the family's country and starts refresh, which fetches page 0,
 * after which loadMore fetches mNextPageNum. Both queries subscribe on the io scheduler, observe
 * on the main thread and answer through ArticleListConsumer and PresenterPageConsumer, whose
 * selectors call the package-private handle methods that update mNextPageNum and mTotal and pass
 * results to the view.
 */
package cn.com.broadlink.unify.app.life.presenter;

import android.annotation.SuppressLint;

import cn.com.broadlink.unify.app.life.tools.ArticlePublishStateStorage;
import cn.com.broadlink.unify.app.life.tools.ArticleSortStorage;
import cn.com.broadlink.unify.app.life.view.ISmartLifeArticleListMvpView;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.life.SmartLifeServiceManager;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamQueryArticleIntroduceListByType;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamQueryPubArticleList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleIntroduceList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultPublishArticleList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SmartLifeArticleListPresenter extends IBasePresenter<ISmartLifeArticleListMvpView> {

    private ArticleCategory     mArticleCategory;
    private SmartLifeServiceManager mSmartLifeServiceManager;

    /**
     * Country the shown list was loaded for. It stays null until initDBData finds a family, and
     * while it is null countryChanged reports no change.
     */
    private String  mLastCountryCode;

    /**
     * Item total from the last successful server answer, compared with the number of loaded items
     * to decide whether more remain.
     */
    private int     mTotal = 0;
    /**
     * Page index for the next loadMore. refresh fetches page 0 and resets this to 1, and each
     * successful load-more adds one.
     */
    private int     mNextPageNum = 1;
    /**
     * Holds only the refresh subscription; load-more subscriptions are not kept, so they cannot be
     * cancelled from here.
     */
    private Disposable      mDisposable;
    private final boolean mMeFlag;

    public SmartLifeArticleListPresenter(ArticleCategory articleCategory) {
        mArticleCategory = articleCategory;
        // -1 marks the uploaded-articles entry that SmartLifeCategoryPresenter puts at the front
        // of its category list.
        mMeFlag = (mArticleCategory.getProducttype() == -1);
        mSmartLifeServiceManager = new SmartLifeServiceManager();
    }

    /**
     * Shows cached rows before any network call, reporting more-available as true so the view
     * still allows paging. The refresh starts only when a family exists, because the typed query
     * and the refresh handlers read the family's country code.
     */
    public void initDBData() {
        List<ArticleIntroduce> articleIntroduceList;
        if (mMeFlag) {
            int state = ArticlePublishStateStorage.getInstance().getState();
            articleIntroduceList = mSmartLifeServiceManager.getDBLifeHelper().queryPublishIntroduceListByState(state, 10L);
        } else {
            int order = ArticleSortStorage.getInstance().getSort();
            // Sort 1 orders cached rows by read number, matching the -readnumber order createParam
            // sends; any other value uses release time, matching -addedtime.
            if (order == 1) {
                articleIntroduceList = mSmartLifeServiceManager.getDBLifeHelper().queryArticleIntroduceListByReadNumber(mArticleCategory.getProducttype(), 10L);
            } else {
                articleIntroduceList = mSmartLifeServiceManager.getDBLifeHelper().queryArticleIntroduceListByReleaseTime(mArticleCategory.getProducttype(), 10L);
            }
        }
        getMvpView().refreshCompleted(true, articleIntroduceList);
        BLFamilyInfo familyInfo = HomeFamilyDataModel.getInstance().getFamilyInfo();
        if (familyInfo != null) {
            mLastCountryCode = familyInfo.getCountryCode();
            mDisposable = refresh();
        }
    }

    @SuppressLint("CheckResult")
    public void loadMore(final int count) {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            // The first page is still on its way; its answer tells the list whether more remain.
            return;
        }
        // Both branches pass count through PresenterPageConsumer so the handler can add the new
        // page to what is already shown. Selectors 0 and 1 pick the published or typed handlers,
        // and ArticleListConsumer 0 and 1 pick the matching error paths.
        if (mMeFlag) {
            mSmartLifeServiceManager.queryPublishArticleIntroduceList(createPublishParam(mNextPageNum), false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PresenterPageConsumer(this, count, 0),
                            new ArticleListConsumer(this, 0));
        }else {
            mSmartLifeServiceManager.queryArticleIntroduceList(createParam(mNextPageNum), false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PresenterPageConsumer(this, count, 1),
                            new ArticleListConsumer(this, 1));
        }
    }

    /**
     * 刷新列表
     */
    @SuppressLint("CheckResult")
    public Disposable refresh() {
        // Cancels an unfinished refresh so its answer is no longer delivered and cannot reset
        // mNextPageNum after the new one.
        if (mDisposable != null && (!mDisposable.isDisposed())) {
            mDisposable.dispose();
        }
        if (isViewAttached()) {
            getMvpView().onStartRefreshData();
        }
        if (mMeFlag) {
            // The returned subscription is also stored in mDisposable, which loadMore checks so it
            // can skip paging while a refresh is active.
            return mDisposable = refreshPublishIntroduceList();
        }
        return mDisposable = refreshArticleIntroduceList();
    }

    private Disposable refreshPublishIntroduceList(){
        // Requests page 0 with the flag true, where loadMore passes false; selectors 2 and 3 route
        // the answer to handlePublishRefresh and handlePublishRefreshError.
        return mSmartLifeServiceManager.queryPublishArticleIntroduceList(createPublishParam(0), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArticleListConsumer(this, 2),
                        new ArticleListConsumer(this, 3));
    }

    private Disposable refreshArticleIntroduceList(){
        return mSmartLifeServiceManager.queryArticleIntroduceList(createParam(0), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArticleListConsumer(this, 4),
                        new ArticleListConsumer(this, 5));
    }

    void handlePublishRefresh(ResultPublishArticleList resultArticleIntroduceList) {
        if (isViewAttached()) {
            boolean success = resultArticleIntroduceList.isSuccess();
            if (success) {
                // The country is recorded only on a successful answer, so countryChanged compares
                // against the country of the list now shown.
                mLastCountryCode = HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode();
                mNextPageNum = 1;
                mTotal = resultArticleIntroduceList.getTotal();
                List<ArticleIntroduce> refreshList ;
                // A missing data list is shown as empty. With total 25 and 10 rows, 10 < 25
                // reports that more remain, while 0 rows and total 0 report none.
                if (resultArticleIntroduceList.getData() == null) {
                    refreshList = new ArrayList<>();
                }else {
                    refreshList = resultArticleIntroduceList.getData();
                }
                getMvpView().refreshCompleted(refreshList.size() < mTotal, refreshList);
            } else {
                // An unsuccessful answer leaves mNextPageNum, mTotal and the recorded country
                // untouched.
                getMvpView().refreshCompleted(false, null);
            }
        }
    }

    /**
     * On a stream error, the cached published rows for the stored state are shown instead, with
     * more-available false so paging stops.
     */
    void handlePublishRefreshError(Throwable t) {
        if (isViewAttached()) {
            int state = ArticlePublishStateStorage.getInstance().getState();
            List<ArticleIntroduce> articleIntroduceList = mSmartLifeServiceManager.getDBLifeHelper().queryPublishIntroduceListByState(state, 10L);
            getMvpView().refreshCompleted(false, articleIntroduceList);
        }
    }

    void handleArticleRefresh(ResultArticleIntroduceList resultArticleIntroduceList) {
        if (isViewAttached()) {
            boolean success = resultArticleIntroduceList.isSuccess();
            if (success) {
                mLastCountryCode = HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode();
                mNextPageNum = 1;
                mTotal = resultArticleIntroduceList.getTotal();
                List<ArticleIntroduce> refreshList ;
                // Typed results keep their rows in getData().getItems(), and a null item list is
                // shown as empty.
                if (resultArticleIntroduceList.getData().getItems() == null) {
                    refreshList = new ArrayList<>();
                }else {
                    refreshList = resultArticleIntroduceList.getData().getItems();
                }
                getMvpView().refreshCompleted(refreshList.size() < mTotal, refreshList);
            } else {
                getMvpView().refreshCompleted(false, null);
            }
        }
    }

    /**
     * Falls back to cached rows in the same read-number or release-time order the query used, with
     * paging stopped.
     */
    void handleArticleRefreshError(Throwable t) {
        if (isViewAttached()) {
            int order = ArticleSortStorage.getInstance().getSort();
            List<ArticleIntroduce> articleIntroduceList ;
            if (order == 1) {
                articleIntroduceList = mSmartLifeServiceManager
                        .getDBLifeHelper().queryArticleIntroduceListByReadNumber(mArticleCategory.getProducttype(), 10L);
            } else {
                articleIntroduceList = mSmartLifeServiceManager
                        .getDBLifeHelper().queryArticleIntroduceListByReleaseTime(mArticleCategory.getProducttype(), 10L);
            }
            getMvpView().refreshCompleted(false, articleIntroduceList);
        }
    }

    /**
     * With page size 10 and total 25: count 10 plus 10 new items gives 20 < 25, so more remain and
     * mNextPageNum becomes 2. The next call, with count 20, gets 5 items; 25 < 25 is false, so
     * paging ends.
     */
    void handleArticleLoadMore(final int count, final ResultArticleIntroduceList resultArticleIntroduceList) {
        if (isViewAttached()) {
            boolean success = resultArticleIntroduceList.isSuccess();
            if (success) {
                mNextPageNum++;
                mTotal = resultArticleIntroduceList.getTotal();
                getMvpView().loadMoreCompleted(count + resultArticleIntroduceList.getData().getItems().size()< mTotal, resultArticleIntroduceList.getData().getItems());
            } else {
                getMvpView().loadMoreCompleted(false, null);
            }
        }
    }

    /**
     * A failed page leaves mNextPageNum unchanged, so the next loadMore asks for the same page
     * again.
     */
    void handleArticleLoadMoreError(Throwable t) {
        if (isViewAttached()) {
            getMvpView().loadMoreCompleted(false, null);
        }
    }

    /**
     * Follows the same rule as handleArticleLoadMore, except that published results hold their
     * rows directly in getData().
     */
    void handlePublishLoadMore(final int count, final ResultPublishArticleList resultArticleIntroduceList) {
        if (isViewAttached()) {
            boolean success = resultArticleIntroduceList.isSuccess();
            if (success) {
                mNextPageNum++;
                mTotal = resultArticleIntroduceList.getTotal();
                getMvpView().loadMoreCompleted(count + resultArticleIntroduceList.getData().size()< mTotal, resultArticleIntroduceList.getData());
            } else {
                getMvpView().loadMoreCompleted(false, null);
            }
        }
    }

    void handlePublishLoadMoreError(Throwable t) {
        if (isViewAttached()) {
            getMvpView().loadMoreCompleted(false, null);
        }
    }

    /**
     * Reports a change only when a country was recorded and a family exists with a different code.
     * With no family it returns false, unlike SmartLifeCategoryPresenter.countryChanged.
     */
    public boolean countryChanged(){
        BLFamilyInfo familyInfo = HomeFamilyDataModel.getInstance().getFamilyInfo();
        return mLastCountryCode != null && familyInfo != null && !(mLastCountryCode.equals(familyInfo.getCountryCode()));
    }

    /**
     * Builds the typed-list query from the family's country, the given page, size 10, the
     * category's product type and an order string chosen from the stored sort setting.
     */
    private ParamQueryArticleIntroduceListByType createParam(int pageId) {
        ParamQueryArticleIntroduceListByType param = new ParamQueryArticleIntroduceListByType();
        param.setCountry(HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode());
        param.setPagenum(pageId);
        param.setPagesize(10);
        param.setProducttype(mArticleCategory.getProducttype());
        int order = ArticleSortStorage.getInstance().getSort();
        if (order == 1) {
            param.setOrder("-readnumber");
        }else {
            param.setOrder("-addedtime");
        }
        return param;
    }

    /**
     * The published-list query carries only the stored publish state, the page and size 10; it has
     * no country or product type.
     */
    private ParamQueryPubArticleList createPublishParam(int pageId) {
        ParamQueryPubArticleList param = new ParamQueryPubArticleList();
        param.setState(ArticlePublishStateStorage.getInstance().getState());
        param.setPageid(pageId);
        param.setPagesize(10);
        return param;
    }
}
