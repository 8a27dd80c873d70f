package cn.com.broadlink.unify.libs.ircode;

import D5.a_2;
import D5.f_2;
import D5.l_2;
import D5.o_2;
import D5.q_2;
import D5.t;
import D5.x_2;

import R4.E_2;
import R4.K_2;
import R4.v_2;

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
 * Endpoint declarations for the IR code service. Every path is relative to the client built in
 * Creater, except downloadAcCode.
 */
interface IIRService {

    @f_2("/ec4/v1/system/getlocate")
    Observable<GetLocateResult> getLocate();

    @o_2("/userfeedback/v2/feedback")
    Observable<BaseResult> addWish(@a_2 IrAddWishParam addWishParam);

    /**
     * Shares its path with addWish but sends a prebuilt body instead of an IrAddWishParam.
     */
    @o_2("/userfeedback/v2/feedback")
    Observable<BaseResult> backup(@a_2 E_2 requestBody);

    @f_2("/publicircode/v3/app/getversion")
    Observable<GetIrVersionResult> getIrVersion(@t("countrycode") String countrycode);

    @o_2("/publicircode/v3/app/getmatchtree")
    Observable<IrTreeResult> getIrTree(@a_2 GetIrTreeParam irTreeParam);

    /**
     * No path here; the whole address comes from downloadUrl at call time.
     */
    @f_2
    Observable<K_2> downloadAcCode(@x_2 String downloadUrl);

    /**
     * mtag is fixed to xz in the path, so only ircodeid varies per call.
     */
    @f_2("/publicircode/v3/app/getfuncfile?mtag=xz")
    Observable<K_2> downloadAcCodeByV3(@t("ircodeid") String ircodeid);

    @o_2("/publicircode/v3/app/downloadbyfiletype")
    Observable<GetIrCodeResult> getIrCode(@a_2 IrCodeDownloadParam param);

    @o_2("/publicircode/v3/app/getchannel")
    Observable<GetChannelResult> getChannel(@a_2 GetChannelParam param);

    @o_2("/publicircode/v3/app/getprovider")
    Observable<GetProviderResult> getProvider(@a_2 GetProviderParam param);

    @o_2("/publicircode/v3/app/captcha")
    Observable<GetCaptchaResult> getCaptcha(@a_2 GetCaptchaParam param);

    @o_2("/publicircode/v3/app/freelimit")
    Observable<BaseResult> confirmCaptcha(@a_2 ConfirmCaptchaParam param);

    @o_2("/publicircode/v2/app/getbrand")
    Observable<DeviceCloudBrandResponse> cloudBrandList(@a_2 DeviceCloudBrandParam param);

    @f_2("/publicircode/v2/stb/getproviderbrand")
    Observable<DeviceCloudBrandResponse> cloudProviderBrandList();

    @o_2("/publicircode/v2/app/getfuncfilebyirid")
    Observable<UserBrandInfoResult> userBrandList(@a_2 DeviceUserBrandParam param);

    /**
     * The part annotation and the multipart marker must stay together, or uploadFile stops sending
     * its file part.
     */
    @l_2
    @o_2("/userfeedback/v2/uploadfile")
    Observable<UploadFileResult> uploadFile(@q_2 v_2 file);

    @o_2("/publicircode/v2/stb/getproviderinfobyid")
    Observable<GetProviderInfoResult> getProviderInfo(@a_2 GetProviderInfoParam param);


    static class Creater {

        /**
         * Only the first flag is read. Null or empty varargs turn toast errors off, and each call
         * builds its own factory.
         */
        public static IIRService newService(Boolean... isShowErrMsg) {
            AppServiceRetrofitFactory retrofitFactory = new AppServiceRetrofitFactory();
            // A null first element throws NullPointerException when it is unboxed.
            retrofitFactory.showToastError(isShowErrMsg != null && isShowErrMsg.length > 0 && isShowErrMsg[0]);
            return retrofitFactory.get().b(IIRService.class);
        }
    }
}
