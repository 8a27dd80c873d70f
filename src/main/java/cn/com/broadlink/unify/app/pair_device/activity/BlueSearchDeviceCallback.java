/*
 * Wraps two static handlers of the search activity as one UnaryFunction, and the type supplied by
 * the caller picks the handler on each invoke.
 */
package cn.com.broadlink.unify.app.pair_device.activity;

import cn.com.broadlink.unify.app.pair_device.model.BlueDeviceModel;

import functions.UnaryFunction;

public final class BlueSearchDeviceCallback implements UnaryFunction {
    // 0: device model callback, otherwise int value callback
    public final int type;
    public final BlueSearchDeviceActivity activity;

    /**
     * Any type other than 0 selects the integer handler, so 1 and -1 behave the same.
     */
    public BlueSearchDeviceCallback(BlueSearchDeviceActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                return BlueSearchDeviceActivity.handleDevice(activity, (BlueDeviceModel) o);
            default:
                {
                    // o must be a non-null Integer, because null fails unboxing.
                    int intValue = (Integer) o;
                    return BlueSearchDeviceActivity.handleValue(activity, intValue);
                }
        }
    }
}
