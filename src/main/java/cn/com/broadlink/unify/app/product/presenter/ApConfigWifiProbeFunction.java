/*
 * RxJava mapping step that forwards each upstream value to
 * ApConfigProbeDevicePresenter.configAfterPubKeyCheck, together with the presenter, Wi-Fi info and
 * Context captured at construction, and returns that call's result to the next stage.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.content.Context;

import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;

import io.reactivex.functions.Function;

public final class ApConfigWifiProbeFunction implements Function {
    public final ApConfigProbeDevicePresenter presenter;
    public final BLWifiInfo wifiInfo;
    public final Context context;

    public ApConfigWifiProbeFunction(Context context, BLWifiInfo bLWifiInfo, ApConfigProbeDevicePresenter apConfigProbeDevicePresenter) {
        this.presenter = apConfigProbeDevicePresenter;
        this.wifiInfo = bLWifiInfo;
        this.context = context;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Context context = this.context;
        // The cast requires the upstream stage to emit a Boolean; any other type throws
        // ClassCastException, which RxJava passes downstream as an error.
        return ApConfigProbeDevicePresenter.configAfterPubKeyCheck(this.presenter, this.wifiInfo, context, (Boolean) obj);
    }
}
