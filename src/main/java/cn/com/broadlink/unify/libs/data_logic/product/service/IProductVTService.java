/*
 * Retrofit interface whose four calls all POST to the same path; they differ only in the request
 * body type and in how the response is parsed, as an array result or a plain result. Creater
 * builds an implementation from a fresh VTServiceRetrofitFactory.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service;

import retrofit2.http.Body;
import retrofit2.http.POST;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataArrayResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.rxjava.VTServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceCategoryInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamAddDeviceQuery;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamInstallGuide;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface IProductVTService {

    /**
     * Same body and result types as getProductList; this one emits through an Observable, the
     * other through a Single.
     */
    @POST("/vtproxy/common")
    Observable<BaseDataArrayResult<AddDeviceProductInfo>> getProductInfo(@Body ParamAddDeviceQuery body);

    @POST("/vtproxy/common")
    Single<BaseDataArrayResult<AddDeviceProductInfo>> getProductList(@Body ParamAddDeviceQuery body);

    @POST("/vtproxy/common")
    Single<BaseDataArrayResult<AddDeviceCategoryInfo>> getCategoryList(@Body ParamAddDeviceQuery body);

    @POST("/vtproxy/common")
    Single<BaseDataResult> getProductInstallGuide(@Body ParamInstallGuide body);

    class Creater {
        /**
         * Only the first vararg is read: when it is omitted or the array is empty, error toasts
         * are off.
         */
        public static IProductVTService newService(Boolean ...showToastError) {
            VTServiceRetrofitFactory serviceRetrofitFactory = new VTServiceRetrofitFactory();
            serviceRetrofitFactory.showToastError(showToastError!=null&&showToastError.length>0&&showToastError[0]);
            // Each call makes a new factory and service, so the toast setting applies only to the
            // returned instance.
            return serviceRetrofitFactory.get().create(IProductVTService.class);
        }
    }
}
