/*
 * Declares Retrofit endpoints for TV guide channels, liked channels, programs and family data.
 * Each one POSTs its parameter object as the request body and returns an RxJava Single.
 * Creater.newService sets up an AppServiceRetrofitFactory, chooses whether errors show a toast,
 * and has Retrofit generate an implementation of this interface. No request is sent until a
 * returned Single is subscribed.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide;

import retrofit2.http.Body;
import retrofit2.http.POST;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataArrayResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.AllFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.DataTvProgramInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.LikeTvChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamCheckChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamGetChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamGetChannelList;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamGetLikeChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamGetProgramList;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamUpdateLikeChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;

import io.reactivex.Single;

public interface ITVGuideService {

    /**
     * Path prefix for downloading channel icons through the proxy. It ends in url=, so the icon
     * address must be appended after it.
     */
    static final String CHANNEL_ICON_BASE_URL = "/appfront/blappproxy/v1/download?url=";

    @POST("/appfront/blappproxy/v1/tvguide/channel/upsert")
    Single<BaseResult> addLikeChanelList(@Body ParamUpdateLikeChannel param);

    @POST("/appfront/blappproxy/v1/tvguide/checkchannels")
    Single<BaseDataArrayResult<TVChannelInfo>> checkChannels(@Body ParamCheckChannel param);

    @POST("/appfront/blappproxy/v1/tvguide/channels")
    Single<BaseDataArrayResult<TVChannelInfo>> getChannelList(@Body ParamGetChannel param);

    @POST("/appsync/group/member/getallinfo")
    Single<BaseDataResult<AllFamilyInfo>> getFamilyChannels(@Body ParamGetChannelList param);

    /**
     * getLikeChanelListNew and getUpsertChannels use the same path, parameter type and result
     * type, so they send identical requests.
     */
    @POST("/appfront/blappproxy/v1/tvguide/channel/list")
    Single<BaseDataResult<LikeTvChannelInfo>> getLikeChanelListNew(@Body ParamGetLikeChannel param);

    /**
     * checkExpire=false is fixed into the path, so it goes out as a query parameter on every call.
     */
    @POST("/appfront/blappproxy/v1/tvguide/tvguide?checkExpire=false")
    Single<BaseDataArrayResult<DataTvProgramInfo>> getProgramListNew(@Body ParamGetProgramList param);

    @POST("/appfront/blappproxy/v1/tvguide/channel/list")
    Single<BaseDataResult<LikeTvChannelInfo>> getUpsertChannels(@Body ParamGetLikeChannel param);

    public static class Creater {
        /**
         * The varargs let callers write newService() or newService(true). Only the first value is
         * read, and passing no value or a null array turns error toasts off.
         */
        public static ITVGuideService newService(Boolean... showToastError) {
            AppServiceRetrofitFactory factory = new AppServiceRetrofitFactory();
            factory.showToastError(showToastError != null && showToastError.length > 0 && showToastError[0]);
            return factory.get().create(ITVGuideService.class);
        }
    }
}
