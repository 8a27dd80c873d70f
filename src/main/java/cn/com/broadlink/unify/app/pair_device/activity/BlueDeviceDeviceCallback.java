/*
 * Adapts two kinds of callbacks to the single-argument UnaryFunction interface, each passing a
 * captured endpoint and string, plus the call's argument, to a static handler. The constructor
 * used fixes type and what owner holds. invoke casts both owner and its argument by type, so the
 * two must agree.
 */
package cn.com.broadlink.unify.app.pair_device.activity;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils;

import functions.UnaryFunction;

public final class BlueDeviceDeviceCallback implements UnaryFunction {
    // 0: activity callback, otherwise data manager callback
    public final int type;
    /**
     * Typed as Object so one field serves both constructors; invoke casts it back by type, and a
     * mismatch throws ClassCastException.
     */
    public final Object owner;
    public final BLEndpointInfo endpointInfo;
    public final String value;

    public BlueDeviceDeviceCallback(BlueDeviceCommonH5Activity activity, BLEndpointInfo endpointInfo, String value) {
        type = 0;
        this.owner = activity;
        this.endpointInfo = endpointInfo;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                {
                    BlueDeviceCommonH5Activity activity = (BlueDeviceCommonH5Activity) this.owner;
                    // Unboxing means o must be a non-null Boolean, since null throws
                    // NullPointerException here.
                    boolean booleanValue = (Boolean) o;
                    return BlueDeviceCommonH5Activity.handleResult(activity, endpointInfo, value, booleanValue);
                }
            default:
                {
                    BLEndpointDataManager dataManager = (BLEndpointDataManager) this.owner;
                    BaseDataResult result = (BaseDataResult) o;
                    return DeviceUtils.handleDataResult(endpointInfo, value, dataManager, result);
                }
        }
    }

    /**
     * Sets type to 1, which invoke handles like any non-zero value by taking the default branch.
     */
    public BlueDeviceDeviceCallback(BLEndpointDataManager dataManager, BLEndpointInfo endpointInfo, String value) {
        type = 1;
        this.endpointInfo = endpointInfo;
        this.value = value;
        this.owner = dataManager;
    }
}
