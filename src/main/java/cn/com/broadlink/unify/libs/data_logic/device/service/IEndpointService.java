package cn.com.broadlink.unify.libs.data_logic.device.service;

import D5.a_2;
import D5.f_2;
import D5.i_2;
import D5.o_2;
import D5.t;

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
    @f_2("/appfront/blappproxy/v1/issuetypequery")
    Single<ResultIssueType> getDeviceFeedbackType();

    /**
     * Works the same way as IEndpointFwVersionService.Creator: only the first flag counts, and
     * each service gets its own factory.
     */
    class Creater {
        public static IEndpointService newService(Boolean... mShowToastError) {
            AppServiceRetrofitFactory mRetrofitFactory = new AppServiceRetrofitFactory();
            mRetrofitFactory.showToastError(mShowToastError != null && mShowToastError.length > 0 && mShowToastError[0]);
            return (IEndpointService) mRetrofitFactory.get().b(IEndpointService.class);
        }
    }

    /**
     * The path carries its own fixed query string, and the query call below differs only in
     * action=query. Keep the two in step if the data version changes.
     */
    @o_2("/appsync/group/devprivatedata/privatedata?dataver=v1&action=add")
    Observable<ResultAddDevicePrivateData> addDevicePrivateData(@i_2("did") String did, @a_2 List<ParamAddDevicePrivateData> paramAddDevicePrivateDataList);

    /**
     * Add, delete and update share /manage and differ only by the operation value in the path.
     */
    @o_2("/appsync/group/dev/manage?operation=add")
    Observable<ResultAddEndpoint> addEndpointList(@i_2("familyid") String familyId, @a_2 ParamAddEndpoint device);

    @o_2("/appsync/group/dev/manage?operation=del")
    Observable<BaseDataResult<Void>> deleteEndpoint(@i_2("familyid") String familyId, @a_2 ParamDeleteEndpoint paramDeleteEndpoint);

    /**
     * license is sent as a separate value alongside the directive body.
     */
    @o_2("/device/control/v2/sdkcontrol")
    Observable<BaseDataResult> dnaControl(@t("license") String license, @a_2 ParamDeviceControlDirective paramDeviceControl);

    @o_2("/appsync/group/dev/query?action=select")
    Observable<BaseDataResult<DataEndpointList>> endpointList(@i_2("familyid") String familyId, @a_2 ParamQueryEndpointList paramQueryDeviceList);

    @o_2("/appsync/group/dev/getvirtualid")
    Observable<BaseDataResult<DataGetVirtualId>> getVirtualid(@a_2 ParamGetVirtualId product);

    /**
     * These two overloads share a name but hit different paths, and the argument's static type
     * picks one. ParamModifyEndpointAttrs goes to updateattribute. ParamUpdateEndpoint goes to
     * manage?operation=update. Casting or changing the argument type silently switches the
     * endpoint.
     */
    @o_2("/appsync/group/dev/updateattribute")
    Observable<BaseDataResult> modifyEndpointInfo(@i_2("familyid") String familyId, @a_2 ParamModifyEndpointAttrs attrs);

    @o_2("/appsync/group/dev/manage?operation=update")
    Observable<BaseDataResult> modifyEndpointInfo(@i_2("familyid") String familyId, @a_2 ParamUpdateEndpoint paramModifyDevice);

    @o_2("/appsync/group/devprivatedata/privatedata?dataver=v1&action=query")
    Observable<QueryDevicePrivateDataResult> queryDevicePrivateData(@i_2("did") String did, @a_2 ParamQueryDevicePrivateData paramQueryDevicePrivateDataList);

    @o_2("/appfront/blappproxy/v1/diagnosereport")
    Single<BaseResult> uploadDiagnoseReport(@a_2 ParamReport paramReport);

    /**
     * The fixed service=openproxy query chooses the relay target, and the ParamVoiceControl body
     * is passed through.
     */
    @o_2("/appfront/blappproxy/v1/relay?service=openproxy")
    Observable<BaseResult> voiceControl(@a_2 ParamVoiceControl paramVoiceControl);
}
