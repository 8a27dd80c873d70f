/*
 * Declares the Retrofit HTTP API for a family's endpoints: adding, deleting, listing and updating
 * them, device private data, direct control, virtual ids, feedback types, diagnostic reports and
 * the voice relay. Callers get an implementation from Creater.newService, then subscribe to the
 * returned Observable or Single to send the request. Family-scoped calls carry the family id in a
 * familyid header, and private-data calls carry the device id in a did header. The remaining calls
 * put their input in the JSON body, except dnaControl, which also uses a query parameter.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.device.data.control.ParamDeviceControlDirective;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataEndpointList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataGetVirtualId;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamAddDevicePrivateData;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamAddEndpoint;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamDeleteEndpoint;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamGetVirtualId;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamModifyEndpointAttrs;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamQueryDevicePrivateData;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamQueryEndpointList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamReport;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamUpdateEndpoint;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamVoiceControl;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.QueryDevicePrivateDataResult;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultAddDevicePrivateData;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultAddEndpoint;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultIssueType;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IEndpointService {
    /**
     * Takes no body or parameters. The server's string-to-string map comes back in
     * ResultIssueType.issuetypelist.
     */
    @GET("/appfront/blappproxy/v1/issuetypequery")
    Single<ResultIssueType> getDeviceFeedbackType();

    class Creater {
        /**
         * Uses the same toast rule as the other service creators: error toasts are on only when
         * the first argument is true. Each call builds a new Retrofit proxy.
         */
        public static IEndpointService newService(Boolean... showToastError) {
            AppServiceRetrofitFactory retrofitFactory = new AppServiceRetrofitFactory();
            retrofitFactory.showToastError(showToastError != null && showToastError.length > 0 && showToastError[0]);
            return retrofitFactory.get().create(IEndpointService.class);
        }
    }

    /**
     * Shares its path with queryDevicePrivateData; only the action value (add or query) in the
     * literal query string selects the operation.
     */
    @POST("/appsync/group/devprivatedata/privatedata?dataver=v1&action=add")
    Observable<ResultAddDevicePrivateData> addDevicePrivateData(@Header("did") String did, @Body List<ParamAddDevicePrivateData> paramAddDevicePrivateDataList);

    /**
     * Add, delete and update all post to /appsync/group/dev/manage and differ only in the
     * operation query value.
     */
    @POST("/appsync/group/dev/manage?operation=add")
    Observable<ResultAddEndpoint> addEndpointList(@Header("familyid") String familyId, @Body ParamAddEndpoint device);

    @POST("/appsync/group/dev/manage?operation=del")
    Observable<BaseDataResult<Void>> deleteEndpoint(@Header("familyid") String familyId, @Body ParamDeleteEndpoint paramDeleteEndpoint);

    /**
     * Sends the license as a URL query parameter rather than in the body, unlike every other call
     * here.
     */
    @POST("/device/control/v2/sdkcontrol")
    Observable<BaseDataResult> dnaControl(@Query("license") String license, @Body ParamDeviceControlDirective paramDeviceControl);

    /**
     * The response is wrapped in BaseDataResult, whose payload is a DataEndpointList.
     */
    @POST("/appsync/group/dev/query?action=select")
    Observable<BaseDataResult<DataEndpointList>> endpointList(@Header("familyid") String familyId, @Body ParamQueryEndpointList paramQueryDeviceList);

    @POST("/appsync/group/dev/getvirtualid")
    Observable<BaseDataResult<DataGetVirtualId>> getVirtualid(@Body ParamGetVirtualId product);

    /**
     * Overloaded with the next method, and Java picks the overload by body type: a
     * ParamModifyEndpointAttrs goes to updateattribute, and a ParamUpdateEndpoint goes to
     * manage?operation=update.
     */
    @POST("/appsync/group/dev/updateattribute")
    Observable<BaseDataResult> modifyEndpointInfo(@Header("familyid") String familyId, @Body ParamModifyEndpointAttrs attrs);

    @POST("/appsync/group/dev/manage?operation=update")
    Observable<BaseDataResult> modifyEndpointInfo(@Header("familyid") String familyId, @Body ParamUpdateEndpoint paramModifyDevice);

    @POST("/appsync/group/devprivatedata/privatedata?dataver=v1&action=query")
    Observable<QueryDevicePrivateDataResult> queryDevicePrivateData(@Header("did") String did, @Body ParamQueryDevicePrivateData paramQueryDevicePrivateDataList);

    /**
     * Returns a Single because the diagnostic report upload yields a single BaseResult.
     */
    @POST("/appfront/blappproxy/v1/diagnosereport")
    Single<BaseResult> uploadDiagnoseReport(@Body ParamReport paramReport);

    /**
     * Posts to the relay path with service=openproxy. When the caller leaves them unset,
     * ParamVoiceControl fills in the language and payment method.
     */
    @POST("/appfront/blappproxy/v1/relay?service=openproxy")
    Observable<BaseResult> voiceControl(@Body ParamVoiceControl paramVoiceControl);
}
