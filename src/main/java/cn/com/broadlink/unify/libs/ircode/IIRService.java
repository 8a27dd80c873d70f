/*
 * Declares the Retrofit endpoints for the IR code cloud services and a factory that builds a
 * client for them. The services cover locating the user, feedback and file upload, IR match trees,
 * code downloads, TV channels and providers, captchas and brand lists. Each method returns an
 * RxJava Observable that a caller must subscribe to before the request is sent. Fixed relative
 * paths resolve against the base URL of the Retrofit instance from AppServiceRetrofitFactory,
 * while downloadAcCode takes a full URL. Callers get an instance only through Creater.newService.
 */
package cn.com.broadlink.unify.libs.ircode;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.ircode.data.ConfirmCaptchaParam;
import cn.com.broadlink.unify.libs.ircode.data.DeviceCloudBrandParam;
import cn.com.broadlink.unify.libs.ircode.data.DeviceCloudBrandResponse;
import cn.com.broadlink.unify.libs.ircode.data.DeviceUserBrandParam;
import cn.com.broadlink.unify.libs.ircode.data.GetCaptchaParam;
import cn.com.broadlink.unify.libs.ircode.data.GetCaptchaResult;
import cn.com.broadlink.unify.libs.ircode.data.GetChannelParam;
import cn.com.broadlink.unify.libs.ircode.data.GetChannelResult;
import cn.com.broadlink.unify.libs.ircode.data.GetIrCodeResult;
import cn.com.broadlink.unify.libs.ircode.data.GetIrTreeParam;
import cn.com.broadlink.unify.libs.ircode.data.GetIrVersionResult;
import cn.com.broadlink.unify.libs.ircode.data.GetLocateResult;
import cn.com.broadlink.unify.libs.ircode.data.GetProviderInfoParam;
import cn.com.broadlink.unify.libs.ircode.data.GetProviderInfoResult;
import cn.com.broadlink.unify.libs.ircode.data.GetProviderParam;
import cn.com.broadlink.unify.libs.ircode.data.GetProviderResult;
import cn.com.broadlink.unify.libs.ircode.data.IrAddWishParam;
import cn.com.broadlink.unify.libs.ircode.data.IrCodeDownloadParam;
import cn.com.broadlink.unify.libs.ircode.data.IrTreeResult;
import cn.com.broadlink.unify.libs.ircode.data.UploadFileResult;
import cn.com.broadlink.unify.libs.ircode.data.UserBrandInfoResult;

import io.reactivex.Observable;

/**
 * Package-private, so only code in this package can build or call the service.
 */
interface IIRService {

    @GET("/ec4/v1/system/getlocate")
    Observable<GetLocateResult> getLocate();

    /**
     * addWish and backup post to the same feedback endpoint: one sends a typed parameter object,
     * the other a RequestBody the caller builds itself.
     */
    @POST("/userfeedback/v2/feedback")
    Observable<BaseResult> addWish(@Body IrAddWishParam addWishParam);

    @POST("/userfeedback/v2/feedback")
    Observable<BaseResult> backup(@Body RequestBody requestBody);

    @GET("/publicircode/v3/app/getversion")
    Observable<GetIrVersionResult> getIrVersion(@Query("countrycode") String countrycode);

    @POST("/publicircode/v3/app/getmatchtree")
    Observable<IrTreeResult> getIrTree(@Body GetIrTreeParam irTreeParam);

    @GET
    Observable<ResponseBody> downloadAcCode(@Url String downloadUrl);

    /**
     * The fixed mtag query value is part of the path string, and Retrofit appends ircodeid after
     * it as a second query parameter.
     */
    @GET("/publicircode/v3/app/getfuncfile?mtag=xz")
    Observable<ResponseBody> downloadAcCodeByV3(@Query("ircodeid") String ircodeid);

    /**
     * The param's mtag defaults to an empty string, so a request built without setMtag still
     * carries the field.
     */
    @POST("/publicircode/v3/app/downloadbyfiletype")
    Observable<GetIrCodeResult> getIrCode(@Body IrCodeDownloadParam param);

    @POST("/publicircode/v3/app/getchannel")
    Observable<GetChannelResult> getChannel(@Body GetChannelParam param);

    @POST("/publicircode/v3/app/getprovider")
    Observable<GetProviderResult> getProvider(@Body GetProviderParam param);

    /**
     * Returns a captchaid that is sent back, together with the value the user typed, through
     * confirmCaptcha.
     */
    @POST("/publicircode/v3/app/captcha")
    Observable<GetCaptchaResult> getCaptcha(@Body GetCaptchaParam param);

    @POST("/publicircode/v3/app/freelimit")
    Observable<BaseResult> confirmCaptcha(@Body ConfirmCaptchaParam param);

    @POST("/publicircode/v2/app/getbrand")
    Observable<DeviceCloudBrandResponse> cloudBrandList(@Body DeviceCloudBrandParam param);

    @GET("/publicircode/v2/stb/getproviderbrand")
    Observable<DeviceCloudBrandResponse> cloudProviderBrandList();

    @POST("/publicircode/v2/app/getfuncfilebyirid")
    Observable<UserBrandInfoResult> userBrandList(@Body DeviceUserBrandParam param);

    /**
     * Multipart request whose single part is the file; the caller builds the part, including its
     * form name and media type.
     */
    @Multipart
    @POST("/userfeedback/v2/uploadfile")
    Observable<UploadFileResult> uploadFile(@Part MultipartBody.Part file);

    @POST("/publicircode/v2/stb/getproviderinfobyid")
    Observable<GetProviderInfoResult> getProviderInfo(@Body GetProviderInfoParam param);


    /**
     * Holds the factory method so that callers never use Retrofit directly.
     */
    static class Creater {

        /**
         * The optional vararg means newService() and newService(true) both compile; only the first
         * element is read.
         */
        public static IIRService newService(Boolean... isShowErrMsg) {
            AppServiceRetrofitFactory retrofitFactory = new AppServiceRetrofitFactory();
            // An absent or empty argument turns error toasts off: newService() passes false,
            // newService(true) passes true and newService(false, true) passes false.
            retrofitFactory.showToastError(isShowErrMsg != null && isShowErrMsg.length > 0 && isShowErrMsg[0]);
            return retrofitFactory.get().create(IIRService.class);
        }
    }
}
