/*
 * Loads the article categories for the current family's country. When published articles exist, it
 * puts an entry with product type -1, named from a string resource, at the front of the list;
 * SmartLifeArticleListPresenter treats that entry as the user's uploaded list. The category query
 * and the published-article query run together through Observable.zip. A server answer goes
 * straight to the view, while a stream error falls back to categories stored in the database.
 * mLastCountryCode records the country of the last load for countryChanged.
 */
package cn.com.broadlink.unify.app.life.presenter;

import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.life.view.ISmartLifeCategoryMvpView;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.presenter.ILifeNewArticleReminder;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.libs.data_logic.common.data.Zip2Result;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.life.SmartLifeServiceManager;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamQueryPubArticleList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleCategoryList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultPublishArticleList;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class SmartLifeCategoryPresenter extends IBasePresenter<ISmartLifeCategoryMvpView> {

    private SmartLifeServiceManager mSmartLifeServiceManager = new SmartLifeServiceManager();
    private String mLastCountryCode;

    public void queryPublishAndCategory(){
        // onStartLoading is sent before the family check, so the no-family case still answers it
        // with onLoadingCompleted(false, null).
        getMvpView().onStartLoading();
        BLFamilyInfo familyInfo = HomeFamilyDataModel.getInstance().getFamilyInfo();
        if (familyInfo == null) {
            getMvpView().onLoadingCompleted(false, null);
            return;
        }
        final String countryCode = familyInfo.getCountryCode();
        // Recorded before the queries run, so countryChanged reflects the requested country even
        // if loading fails.
        mLastCountryCode = countryCode;
        ILifeNewArticleReminder.getInstance().newArticleIsRead(countryCode);
        Observable<ResultArticleCategoryList> categoryVO = mSmartLifeServiceManager.queryArticleCategoryList(countryCode, false)
                .subscribeOn(Schedulers.io());

        Observable<ResultPublishArticleList> publishVO;
        // Only the global flavor asks the server for published articles, with state 0, page 0 and
        // size 10.
        if (AppFlavor.isGlobal()) {
            ParamQueryPubArticleList param = new ParamQueryPubArticleList();
            param.setState(0);
            param.setPageid(0);
            param.setPagesize(10);
            publishVO = mSmartLifeServiceManager.queryPublishArticleIntroduceList(param, false)
                    .subscribeOn(Schedulers.io());
        }else {
            // Other flavors get a locally built result with status and error 0 and no data set, so
            // zip still has a second value and no uploaded entry comes from it.
            ResultPublishArticleList mockResult = new ResultPublishArticleList();
            mockResult.setStatus(0);
            mockResult.setError(0);
            publishVO = Observable.just(mockResult);
        }
        // zip waits for an answer from each stream and pairs them; an error from either stream
        // goes to the error consumer below instead.
        addDisposable(Observable.zip(categoryVO, publishVO, new BiFunction<ResultArticleCategoryList, ResultPublishArticleList, Zip2Result<ResultArticleCategoryList, ResultPublishArticleList>>() {
                    @NonNull
                    @Override
                    public Zip2Result<ResultArticleCategoryList, ResultPublishArticleList> apply(@NonNull ResultArticleCategoryList resultArticleCategoryList, @NonNull ResultPublishArticleList resultPublishArticleList) throws Exception {
                        return new Zip2Result<>(resultArticleCategoryList, resultPublishArticleList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Zip2Result<ResultArticleCategoryList, ResultPublishArticleList>>() {
                @Override
                public void accept(@NonNull Zip2Result<ResultArticleCategoryList, ResultPublishArticleList> zip) {
                    ResultArticleCategoryList categoryResult = zip.getResultA();
                    ResultPublishArticleList publishResult = zip.getResultB();
                    // Both answers must succeed. If either fails, the view gets false and null
                    // with no database fallback, because the fallback only runs on a stream error.
                    if (categoryResult.isSuccess() && publishResult.isSuccess()) {
                        List<ArticleCategory> data = categoryResult.getData();
                        List<ArticleIntroduce> publishData = publishResult.getData();
                        if (publishData != null && !publishData.isEmpty()) {
                            ArticleCategory article = new ArticleCategory();
                            article.setProducttype(-1);
                            article.setName(BLMultiResourceFactory.text(R.string.hgi_1_0_0_language_smartlife_uploaded));
                            // Inserting at index 0 puts the uploaded entry before the server's
                            // categories in the list passed to the view.
                            data.add(0, article);
                        }
                        getMvpView().onLoadingCompleted(true, data);
                    }else {
                        getMvpView().onLoadingCompleted(false, null);
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) {
                    // Any stream error falls back to the database, using the country captured
                    // before the queries started.
                    intiDataFromDB(countryCode);
                }
            }));
    }

    /**
     * Unlike the list presenter, a family that has disappeared counts as a change once a country
     * has been recorded.
     */
    public boolean countryChanged(){
        BLFamilyInfo familyInfo = HomeFamilyDataModel.getInstance().getFamilyInfo();
        return mLastCountryCode != null && (familyInfo == null || !(mLastCountryCode.equals(familyInfo.getCountryCode())));
    }

    private void intiDataFromDB(final String countryCode) {
        // Runs on the io scheduler. Returning null makes Single.fromCallable end with an error, so
        // the BiConsumer receives null categories and reports failure, as it does when a query
        // throws.
        addDisposable(Single.fromCallable(new Callable<List<ArticleCategory>>() {
            @Override
            public List<ArticleCategory> call() {
                List<ArticleCategory> categories = mSmartLifeServiceManager.getDBLifeHelper().queryArticleCategory(countryCode);
                if (categories.isEmpty()) {
                    return null;
                }
                List<ArticleIntroduce> publishIntroduceList =
                        mSmartLifeServiceManager.getDBLifeHelper().queryPublishIntroduceListByState(0, 1L);
                if (publishIntroduceList != null && !publishIntroduceList.isEmpty()) {
                    ArticleCategory article = new ArticleCategory();
                    article.setProducttype(-1);
                    article.setName(BLMultiResourceFactory.text(R.string.hgi_1_0_0_language_smartlife_uploaded));
                    categories.add(0, article);
                }
                return categories;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<List<ArticleCategory>, Throwable>() {
            @Override
            public void accept(List<ArticleCategory> categories, Throwable throwable) {
                getMvpView().onLoadingCompleted(categories != null, categories);
            }
        }));
    }
}
