package cn.com.broadlink.unify.libs.data_logic.common;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.common.data.DataEmailMarketing;
import cn.com.broadlink.unify.libs.data_logic.common.data.DataUploadFile;
import cn.com.broadlink.unify.libs.data_logic.common.data.ParamDeviceAuth;
import cn.com.broadlink.unify.libs.data_logic.common.data.ResultAuthQueryDevInfoList;
import cn.com.broadlink.unify.libs.data_logic.common.data.ResultDeviceAuth;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Cloud calls shared by several screens: raw requests to any address, file upload, device
 * authorization, marketing mail settings and the area list.
 */
public interface AppCommonService {

    /**
     * Posts body to url (a full address or a path on the app server) and hands back the raw reply.
     */
    @POST
    Observable<ResponseBody> request(@HeaderMap Map<String, String> headers, @Url String url, @Body RequestBody body);

    @GET
    Observable<ResponseBody> request(@HeaderMap Map<String, String> headers, @Url String url);

    /**
     * The file goes as one part and the ParamUploadFile JSON as a second part named "parameter".
     */
    @Multipart
    @POST("/appfront/v1/upload")
    Observable<BaseDataResult<DataUploadFile>> uploadFile(@Part MultipartBody.Part file, @Part("parameter") RequestBody parameter);

    @POST("/appfront/v1/device/auth")
    Observable<ResultDeviceAuth> deviceAuth(@Body ParamDeviceAuth param);

    @POST("/appfront/v1/device/auth/query")
    Observable<ResultAuthQueryDevInfoList> deviceAuthCheck();

    @POST("/appfront/v1/emailmarketing/query")
    Single<BaseDataResult<DataEmailMarketing>> getEmailMarketingInfo();

    /**
     * timestamp keeps repeated updates apart.
     */
    @POST("/appfront/v1/emailmarketing/update")
    Single<BaseDataResult> updateEmailMarketingInfo(@Header("timestamp") String timestamp, @Body DataEmailMarketing emailMarketing);

    /**
     * The countries, provinces and cities as JSON text; version picks the data format.
     */
    @GET("/appfront/v1/locate")
    Observable<String> getLoacateList(@Query("version") String version);

    class Creater {
        /**
         * Only the first flag counts; no argument or a null array turns error toasts off. Each
         * call builds its own factory.
         */
        public static AppCommonService newService(Boolean... showToastError) {
            AppServiceRetrofitFactory factory = new AppServiceRetrofitFactory();
            factory.showToastError(showToastError != null && showToastError.length > 0 && showToastError[0]);
            return factory.get().create(AppCommonService.class);
        }
    }
}
