/*
 * Wraps one of two fixed calls in the RxJava Function interface so a single class can serve as a
 * map step. The stored type picks which call runs. The stored target and argument are cast and
 * passed along with the incoming value.
 */
package cn.com.broadlink.unify.app.device_group.presenter;

import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.unify.app.device_group.data.DeviceGroupProductData;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointFwVersionHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataFwUpgrade;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.GetProductListResult;

import io.reactivex.functions.Function;

public final class DispatchFunction implements Function {
    /**
     * Must be paired with a matching target and argument, because apply casts all three without
     * checks; a mismatch only shows up as a ClassCastException when the stream runs.
     */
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
        // Type 0 is the category match; any other value goes to the firmware upgrade handler.
        return type != 0 ? BLEndpointFwVersionHelper.handleFwUpgrade((BLEndpointFwVersionHelper) (this.target), (BLFirmwareVersionResult) (this.argument), (DataFwUpgrade) input) : GroupTypePresenter.matchCategory(((GroupTypePresenter) (this.target)), ((DeviceGroupProductData) (this.argument)), ((GetProductListResult) (input)));
    }
}
