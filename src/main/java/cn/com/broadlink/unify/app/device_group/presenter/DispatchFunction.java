package cn.com.broadlink.unify.app.device_group.presenter;

import android.content.Context;

import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.unify.app.device_group.data.DeviceGroupProductData;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.presenter.ApConfigProbeDevicePresenter;
import cn.com.broadlink.unify.app.tvguide.presenter.TVDeviceController;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointFwVersionHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataFwUpgrade;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.GetProductListResult;

import io.reactivex.functions.Function;

/**
 * Routes one RxJava map step to a handler picked by type. target and argument must be the types
 * the chosen branch casts them to, or apply throws ClassCastException.
 */
public final class DispatchFunction implements Function {
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchFunction(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object input) throws InterruptedException {
        // Type 0 is the category match, 1 the Wi-Fi info, 2 the endpoint values and 3 the endpoint
        // result; any other value goes to the firmware upgrade handler. Type 1 takes the argument
        // first and the target last.
        return type != 0 ? type != 1 ? type != 2 ? type != 3 ? BLEndpointFwVersionHelper.handleFwUpgrade((BLEndpointFwVersionHelper) (this.target), (BLFirmwareVersionResult) (this.argument), (DataFwUpgrade) input) : BLEndpointDataManager.handleEndpointResult((BLEndpointDataManager) (this.target), (BLEndpointInfo) (this.argument), (BaseDataResult) input) : TVDeviceController.handleEndpointValues((TVDeviceController) (this.target), (BLEndpointInfo) (this.argument), (String[]) input) : ApConfigProbeDevicePresenter.handleWifiInfo(((Context) (this.argument)), ((BLWifiInfo) (input)), ((ApConfigProbeDevicePresenter) (this.target))) : GroupTypePresenter.matchCategory(((GroupTypePresenter) (this.target)), ((DeviceGroupProductData) (this.argument)), ((GetProductListResult) (input)));
    }
}
