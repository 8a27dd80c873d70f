/*
 * Declares the family-management HTTP API as a Retrofit interface that returns RxJava Observables:
 * creating, editing, listing and deleting families, managing members, QR-code invitations, admin
 * transfer and deletion of all family data. Every call is a POST under /appsync/group.
 * Family-scoped calls pass the family id in a "familyId" request header, while payloads such as
 * BLFamilyInfo or QR data go in the request body. Replies come back wrapped in BaseDataResult,
 * typed with a data class where the call returns data, or in BaseResult. Callers get an
 * implementation through Creater.newService, and with Retrofit's RxJava adapter each request runs
 * only when the returned Observable is subscribed.
 */
package cn.com.broadlink.unify.libs.data_logic.family.service;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataCreatFamily;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyImg;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyList;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyMemberList;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyQrcode;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataQrCode;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.ParamDeleteFamilyMember;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.ParamFamilyAdminTransfer;

import io.reactivex.Observable;

/**
 * Both getFamilyQrCode overloads hit the same reqqrcode endpoint: the first sends no body, and the
 * second adds a DataFamilyQrcode body with its expiry and confirmation settings.
 * deleteAllFamilyData is the only call that sends verifyCode and messageId headers rather than a
 * family id.
 */
public interface FamilyService {

    /**
     * 创建家庭
     */
    @POST("/appsync/group/family/add")
    public Observable<BaseDataResult<DataCreatFamily>> createFamily(@Body BLFamilyInfo infoFamily);

    /**
     * 删除家庭
     */
    @POST("/appsync/group/family/del")
    public Observable<BaseDataResult> deleteFamily(@Header("familyId") String familyid);

    /**
     * 修改家庭信息
     */
    @POST("/appsync/group/family/modifyinfo")
    public Observable<BaseDataResult> modifyFamily(@Header("familyId") String familyid,
                                                   @Body BLFamilyInfo infoFamily);

    /**
     * Icon upload is multipart: the caller builds the image MultipartBody.Part, and the family id
     * still travels in the header, as in the other family-scoped calls.
     */
    @Multipart
    @POST("/appsync/group/family/modifyicon")
    public Observable<BaseDataResult<DataFamilyImg>> modifyFamilyIcon(@Header("familyId") String familyid,
                                                                      @Part MultipartBody.Part img);

    /**
     * 获取家庭列表
     */
    @POST("/appsync/group/member/getfamilylist")
    public Observable<BaseDataResult<DataFamilyList>> familyList();

    /**
     * 获取家庭信息
     */
    @POST("/appsync/group/family/getfamilyinfo")
    public Observable<BaseDataResult<DataFamilyInfo>> getFamilyInfo(@Header("familyId") String familyid);

    /**
     * 获取家庭成员
     */
    @POST("/appsync/group/member/getfamilymember")
    public Observable<BaseDataResult<DataFamilyMemberList>> getFamilyMember(@Header("familyId") String familyid);

    /**
     * 成员退出家庭
     */
    @POST("/appsync/group/member/quitfamily")
    public Observable<BaseDataResult> quitFamily(@Header("familyId") String familyId);

    /**
     * 删除家庭成员
     */
    @POST("/appsync/group/member/delfamilymember")
    public Observable<BaseDataResult> deleteFamilyMember(@Header("familyId") String familyId,
                                                         @Body ParamDeleteFamilyMember param);

    /**
     * 获取二维码
     */
    @POST("/appsync/group/member/invited/reqqrcode")
    public Observable<BaseDataResult<DataQrCode>> getFamilyQrCode(@Header("familyId") String familyid);

    /**
     * 获取二维码
     */
    @POST("/appsync/group/member/invited/reqqrcode")
    public Observable<BaseDataResult<DataQrCode>> getFamilyQrCode(@Header("familyId") String familyid,
                                                                  @Body DataFamilyQrcode dataFamilyQrcode);

    /**
     * 通过二维码获取家庭信息
     */
    @POST("/appsync/group/member/invited/scanqrcode")
    public Observable<BaseDataResult<BLFamilyInfo>> getFamilyInfoByQrCode(@Body DataQrCode dataQrCode);

    /**
     * 通过二维码加入家庭
     */
    @POST("/appsync/group/member/invited/joinfamily")
    public Observable<BaseDataResult<DataCreatFamily>> joinFamilyByQrCode(@Body DataQrCode dataQrCode);

    /**
     * 转换管理员
     */
    @POST("/appsync/group/member/transfermaster")
    public Observable<BaseResult> adminTransfer(@Header("familyId") String familyid,
                                                @Body ParamFamilyAdminTransfer adminTransfer);

    /**
     * 删除家庭全部数据
     */
    @POST("/appsync/group/member/destoryfamily")
    public Observable<BaseResult> deleteAllFamilyData(@Header("verifyCode") String verifycode,
                                                      @Header("messageId") String messageid);

    /**
     * Builds service proxies, and each call configures a fresh AppServiceRetrofitFactory, so the
     * toast setting applies only to the proxy it returns.
     */
    public class Creater {

        /**
         * 创建对象
         */
        public static FamilyService newService(Boolean... showToast) {
            AppServiceRetrofitFactory factory = new AppServiceRetrofitFactory();
            // Error toasts are on only when the first argument is true: newService() gives false
            // and newService(true) gives true, a null varargs array also gives false, and any
            // arguments after the first are ignored.
            factory.showToastError(showToast != null && showToast.length > 0 && showToast[0]);
            // Retrofit's create returns a proxy whose methods turn the annotations above into HTTP
            // requests.
            return factory.get().create(FamilyService.class);
        }
    }
}
