/*
 * Wraps calls to the life-article service from ISmartLifeService.Creater in RxJava Observables. A
 * map step writes each successful result into the local database through one DBLifeHelper before
 * passing the same result on to subscribers. The boolean given to newService differs between
 * methods and is fixed in each, except in the country overload of queryArticleCategoryList. Paged
 * list queries take an isFirst flag that clears the cached list before the first page is stored.
 * setArticleReadState also adjusts the like and unlike counts on the caller's detail object before
 * saving it. A database write runs on whichever thread emits the network result, and an exception
 * there reaches subscribers like a network error.
 */
package cn.com.broadlink.unify.libs.data_logic.life;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;
import cn.com.broadlink.unify.libs.data_logic.life.db.DBLifeHelper;
import cn.com.broadlink.unify.libs.data_logic.life.service.ISmartLifeService;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamArticleDetail;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamPubArticleDetail;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamQueryArticleCategory;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamQueryArticleIntroduceListByType;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamQueryPubArticleList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamSetArticleReadState;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleCategoryList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleIntroduceList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultPublishArticleList;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SmartLifeServiceManager {

    public static final int MAX_PAGE_SIZE = 10;
    public static final int ME_CATEGORY_PRODUCT_TYPE = -1;
    /**
     * One helper per manager, bound to AppDBHelper, and every map step writes through it via
     * dbHelperOf.
     */
    private final DBLifeHelper mDBSceneHelper = new DBLifeHelper(AppDBHelper.class);

    public DBLifeHelper getDBLifeHelper() {
        return mDBSceneHelper;
    }

    /**
     * Sets filter to true and lets testFlag choose the service. onErrorReturn turns any failure,
     * including an exception from the database write in map, into a result with status -3004.
     * Subscribers therefore receive a normal item, not an error.
     */
    public Observable<ResultArticleCategoryList> queryArticleCategoryList(String country, boolean testFlag) {
        ParamQueryArticleCategory paramQueryArticleCategory = new ParamQueryArticleCategory();
        paramQueryArticleCategory.setCountry(country);
        paramQueryArticleCategory.setFilter(true);
        return ISmartLifeService.Creater.newService(testFlag)
                .queryArticleCategoryList(paramQueryArticleCategory).map(new Function<ResultArticleCategoryList, ResultArticleCategoryList>() {
                    @Override
                    public ResultArticleCategoryList apply(@NonNull ResultArticleCategoryList result) throws Exception {
                        if (result.isSuccess()) {
                            dbHelperOf(SmartLifeServiceManager.this).updateArticleCategory(result.getData(), paramQueryArticleCategory.getCountry());
                        }
                        return result;
                    }
                }).onErrorReturn(new Function<Throwable, ResultArticleCategoryList>() {
                    @Override
                    public ResultArticleCategoryList apply(@NonNull Throwable throwable) throws Exception {
                        ResultArticleCategoryList result = new ResultArticleCategoryList();
                        result.setStatus(-3004);
                        return result;
                    }
                });
    }

    /**
     * On success, articleIntroduce is read for its producttype, so a null one makes the map step
     * throw. Errors are not converted here, unlike the country category query.
     */
    public Observable<ResultArticleDetailInfo> queryArticleDetail(ParamArticleDetail param, final ArticleIntroduce articleIntroduce) {
        return ISmartLifeService.Creater.newService(false)
                .queryArticleDetail(param)
                .map(new Function<ResultArticleDetailInfo, ResultArticleDetailInfo>() {
                    @Override
                    public ResultArticleDetailInfo apply(@NonNull ResultArticleDetailInfo result) throws Exception {
                        if (result.isSuccess()) {
                            dbHelperOf(SmartLifeServiceManager.this).updateArticleDetailInfo(result.getData(), articleIntroduce.getProducttype());
                        }
                        return result;
                    }
                });
    }

    /**
     * Skips caching when getData is null. With isFirst set, the cached introductions for this
     * producttype are deleted before the page is stored, while later pages are written without
     * deleting.
     */
    public Observable<ResultArticleIntroduceList> queryArticleIntroduceList(final ParamQueryArticleIntroduceListByType paramArticleIntroduceList, final boolean isFirst) {
        return ISmartLifeService.Creater.newService(false).queryArticleIntroduceList(paramArticleIntroduceList)
                .map(new Function<ResultArticleIntroduceList, ResultArticleIntroduceList>() {
                    @Override
                    public ResultArticleIntroduceList apply(@NonNull ResultArticleIntroduceList result) throws Exception {
                        if (result.isSuccess() && result.getData() != null) {
                            if (isFirst) {
                                dbHelperOf(SmartLifeServiceManager.this).deleteArticleIntroduceList(paramArticleIntroduceList.getProducttype());
                            }
                            dbHelperOf(SmartLifeServiceManager.this).updateArticleIntroduceList(paramArticleIntroduceList.getProducttype(), result.getData().getItems());
                        }
                        return result;
                    }
                });
    }

    /**
     * Same flow as queryArticleDetail, but it fetches and caches the published-article detail.
     */
    public Observable<ResultArticleDetailInfo> queryPubArticleDetail(ParamPubArticleDetail param, final ArticleIntroduce articleIntroduce) {
        return ISmartLifeService.Creater.newService(false)
                .queryPubArticleDetail(param)
                .map(new Function<ResultArticleDetailInfo, ResultArticleDetailInfo>() {
                    @Override
                    public ResultArticleDetailInfo apply(@NonNull ResultArticleDetailInfo result) throws Exception {
                        if (result.isSuccess()) {
                            dbHelperOf(SmartLifeServiceManager.this).updatePubArticleDetailInfo(result.getData(), articleIntroduce.getProducttype());
                        }
                        return result;
                    }
                });
    }

    /**
     * With isFirst set, the whole published-introduction cache is cleared, since this call takes
     * no producttype.
     */
    public Observable<ResultPublishArticleList> queryPublishArticleIntroduceList(ParamQueryPubArticleList param, final boolean isFirst) {
        return ISmartLifeService.Creater.newService(false).queryPubArticleList(param)
                .map(new Function<ResultPublishArticleList, ResultPublishArticleList>() {
                    @Override
                    public ResultPublishArticleList apply(@NonNull ResultPublishArticleList result) throws Exception {
                        List<ArticleIntroduce> data = result.getData();
                        if (result.isSuccess() && data != null) {
                            if (isFirst) {
                                dbHelperOf(SmartLifeServiceManager.this).deletePubArticleIntroduceList();
                            }
                            // Sorts in place by updatetime, newest first, so subscribers get the
                            // sorted list too. For example, 5, 9 and 7 become 9, 7 and 5.
                            // Long.compare avoids the overflow a subtraction could hit.
                            Collections.sort(data, new Comparator<ArticleIntroduce>() {
                                @Override
                                public int compare(ArticleIntroduce o1, ArticleIntroduce o2) {
                                    return Long.compare(o2.getUpdatetime(), o1.getUpdatetime());
                                }
                            });
                            dbHelperOf(SmartLifeServiceManager.this).updatePubArticleIntroduceList(data);
                        }
                        return result;
                    }
                });
    }

    /**
     * view is 0 or 3 for neither, 1 for like and 2 for unlike, per the comments below, and the
     * counts are changed only after the server reports success. Example: old 1 to new 2 with like
     * 4 and unlike 0 gives like 3 and unlike 1. Decrements stop at zero, and any other old value
     * changes no count.
     */
    public Observable<BaseResult> setArticleReadState(final ParamSetArticleReadState param, final ArticleDetailInfo articleDetailInfo) {
        return ISmartLifeService.Creater.newService(true)
                .setArticleReadState(param)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(@NonNull BaseResult baseResult) throws Exception {
                        if (baseResult.isSuccess()) {
                            int oldStatue = articleDetailInfo.getView();
                            int newStatue = param.getView();

                            if (oldStatue == 3 || oldStatue == 0) {//未点赞也未点踩
                                if (newStatue == 1) {//增加点赞数
                                    articleDetailInfo.setLikenumber(articleDetailInfo.getLikenumber() + 1);
                                } else if (newStatue == 2) {//增加踩数
                                    articleDetailInfo.setUnlikenumber(articleDetailInfo.getUnlikenumber() + 1);
                                }
                            } else if (oldStatue == 1) {//去点赞
                                if (articleDetailInfo.getLikenumber() > 0) {
                                    articleDetailInfo.setLikenumber(articleDetailInfo.getLikenumber() - 1);
                                }
                                if (newStatue == 2) {//改成点踩了
                                    articleDetailInfo.setUnlikenumber(articleDetailInfo.getUnlikenumber() + 1);
                                }

                            } else if (oldStatue == 2) {//去点踩
                                if (articleDetailInfo.getUnlikenumber() > 0) {
                                    articleDetailInfo.setUnlikenumber(articleDetailInfo.getUnlikenumber() - 1);
                                }
                                if (newStatue == 1) {//改成点赞了
                                    articleDetailInfo.setLikenumber(articleDetailInfo.getLikenumber() + 1);
                                }
                            }
                            // The new view is stored whichever branch ran.
                            articleDetailInfo.setView(newStatue);
                            // Persists using the detail's own producttype, whereas the fetch paths
                            // take it from the ArticleIntroduce.
                            dbHelperOf(SmartLifeServiceManager.this).updateArticleDetailInfo(articleDetailInfo, articleDetailInfo.getProducttype());
                        }
                        return baseResult;
                    }
                });
    }

    /**
     * Unlike the country overload, it sends the caller's param as given, uses newService(true) and
     * has no onErrorReturn, so failures reach the subscriber as errors.
     */
    public Observable<ResultArticleCategoryList> queryArticleCategoryList(final ParamQueryArticleCategory param) {
        return ISmartLifeService.Creater.newService(true)
                .queryArticleCategoryList(param).map(new Function<ResultArticleCategoryList, ResultArticleCategoryList>() {
                    @Override
                    public ResultArticleCategoryList apply(@NonNull ResultArticleCategoryList result) throws Exception {
                        if (result.isSuccess()) {
                            dbHelperOf(SmartLifeServiceManager.this).updateArticleCategory(result.getData(), param.getCountry());
                        }
                        return result;
                    }
                });
    }

    /**
     * Returns the same helper as getDBLifeHelper; the anonymous Functions call it with
     * SmartLifeServiceManager.this.
     */
    public static DBLifeHelper dbHelperOf(SmartLifeServiceManager smartLifeServiceManager) {
        return smartLifeServiceManager.mDBSceneHelper;
    }
}
