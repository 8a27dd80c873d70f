/*
 * Declares the Retrofit interface for the article service. Each method posts one body object to a
 * path under the app proxy and returns an RxJava stream of the typed result. Creater builds an
 * instance through AppServiceRetrofitFactory.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ArticleCommentInfo;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamArticleDetail;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamPubArticleDetail;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamQueryArticleCategory;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamQueryArticleCommentInfo;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamQueryArticleIntroduceListByType;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamQueryPubArticleList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamSetArticleReadState;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamUpsertArticle;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleCategoryList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleCommentList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleIntroduceList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultPublishArticleList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultUploadFile;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface ISmartLifeService {

    /**
     * Values for the view field of ParamSetArticleReadState, sent through setArticleReadState.
     */
    int VIEW_UNREAD = 0;
    int VIEW_LIKE = 1;
    int VIEW_UNLIKE = 2;
    int VIEW_READ = 3;


    /**
     * Paths start with a slash, so Retrofit resolves them from the host of the factory's base URL
     * and drops any path that URL carries.
     */
    @POST("/appfront/blappproxy/v1/article/detail")
    Observable<ResultArticleDetailInfo> queryArticleDetail(@Body ParamArticleDetail p_obj);

    /**
     * Two overloads post to the same list path. The ByType body adds producttype to the paging,
     * country and order fields, so the chosen overload decides whether the list is filtered by
     * type.
     */
    @POST("/appfront/blappproxy/v1/article/list")
    Observable<ResultArticleIntroduceList> queryArticleIntroduceList(@Body ParamQueryArticleIntroduceList p_obj);

    @POST("/appfront/blappproxy/v1/article/list")
    Observable<ResultArticleIntroduceList> queryArticleIntroduceList(@Body ParamQueryArticleIntroduceListByType p_obj);

    @POST("/appfront/blappproxy/v1/article/products")
    Observable<ResultArticleCategoryList> queryArticleCategoryList(@Body ParamQueryArticleCategory p_obj);

    /**
     * Upsert and upload return Single, so each emits exactly one result or one error; the other
     * calls return Observable.
     */
    @POST("/appfront/blappproxy/v1/article/upsertpubarticle")
    Single<BaseResult> upsertPubArticle(@Body ParamUpsertArticle p_obj);

    @POST("/appfront/blappproxy/v1/article/pubarticles")
    Observable<ResultPublishArticleList> queryPubArticleList(@Body ParamQueryPubArticleList p_obj);

    @POST("/appfront/blappproxy/v1/article/pubarticledetail")
    Observable<ResultArticleDetailInfo> queryPubArticleDetail(@Body ParamPubArticleDetail p_obj);

    /**
     * Multipart request made of the file part plus a plain text part named type.
     */
    @Multipart
    @POST("/appfront/blappproxy/v1/upload")
    Single<ResultUploadFile> uploadFile(@Part MultipartBody.Part p_file, @Part("type") RequestBody p_type);

    @POST("/appfront/blappproxy/v1/article/reading")
    Observable<BaseResult> setArticleReadState(@Body ParamSetArticleReadState p_obj);

    @POST("/appfront/blappproxy/v1/article/reviews")
    Observable<ResultArticleCommentList> queryPublishCommentList(@Body ParamQueryArticleCommentInfo p_obj);

    /**
     * The comment object itself is sent as the body, with no separate parameter wrapper.
     */
    @POST("/appfront/blappproxy/v1/article/upsertreview")
    Observable<BaseResult> publishComment(@Body ArticleCommentInfo p_obj);

    class Creater {
        /**
         * Error toasts are turned on only when a first argument is given and is true; no arguments
         * or a null array leave them off. Each call makes a new factory and a new service proxy.
         */
        public static ISmartLifeService newService(Boolean... showToastError) {
            AppServiceRetrofitFactory service = new AppServiceRetrofitFactory();
            service.showToastError(showToastError != null && showToastError.length > 0 && showToastError[0]);
            return service.get().create(ISmartLifeService.class);
        }
    }
}
