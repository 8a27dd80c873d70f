/*
 * Declares the Retrofit API for device sharing: creating and removing shares, requesting and
 * scanning share QR codes, leaving a share, and listing shares in both directions. Every call is a
 * POST with a JSON body and no headers, and it returns an Observable that sends the request when
 * subscribed. The two list calls share one path and one body type. They differ only in the
 * querytype value, which decides whether a DataShareDeviceList or a DataShareUserList payload is
 * expected.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service;

import retrofit2.http.Body;
import retrofit2.http.POST;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataGetQrCode;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataShareDeviceList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataShareUserList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamAddShare;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamDelShare;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamGetEndpointInfoListByQrCode;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamGetQrCode;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamQuitShare;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamShareUserList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultGetEndpointInfoListByQrCode;

import io.reactivex.Observable;

import java.util.List;

public interface IShareDeviceService {

    class Creater {

        /**
         * Builds a new proxy on each call. Error toasts are shown only when the first argument is
         * present and true.
         */
        public static IShareDeviceService newService(Boolean... showToastError) {
            AppServiceRetrofitFactory retrofitFactory = new AppServiceRetrofitFactory();
            retrofitFactory.showToastError(showToastError != null && showToastError.length > 0 && showToastError[0]);
            return retrofitFactory.get().create(IShareDeviceService.class);
        }
    }

    @POST("/appsync/group/sharedev/addshare")
    Observable<BaseResult> addShare(@Body ParamAddShare param);

    @POST("/appsync/group/sharedev/delshare")
    Observable<BaseResult> delShare(@Body ParamDelShare param);

    @POST("/appsync/group/sharedev/scanqrcode")
    Observable<ResultGetEndpointInfoListByQrCode> getEndpointInfoListByQrCode(@Body ParamGetEndpointInfoListByQrCode param);

    /**
     * Takes a list, so one request can carry several endpoint and gateway pairs.
     */
    @POST("/appsync/group/sharedev/reqqrcode")
    Observable<BaseDataResult<DataGetQrCode>> getQrCode(@Body List<ParamGetQrCode> param);

    /**
     * With querytype=shared the payload is read as DataShareDeviceList through shareFromOther. The
     * similar shareUserList below uses querytype=share.
     */
    @POST("/appsync/group/sharedev/querylist?querytype=shared")
    Observable<BaseDataResult<DataShareDeviceList>> getShareDeviceList(@Body ParamShareUserList param);

    @POST("/appsync/group/sharedev/quitshare")
    Observable<BaseResult> quitShare(@Body ParamQuitShare param);

    /**
     * Differs from getShareDeviceList only in its querytype value. Swapping the two values would
     * deserialize each response into the other payload class.
     */
    @POST("/appsync/group/sharedev/querylist?querytype=share")
    Observable<BaseDataResult<DataShareUserList>> shareUserList(@Body ParamShareUserList param);
}
