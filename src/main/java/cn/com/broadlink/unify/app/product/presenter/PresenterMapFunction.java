/*
 * RxJava Function that dispatches each mapped value to one of three presenter static methods,
 * picked by the action code. It casts both the stored presenter and the input to the types that
 * method takes.
 */
package cn.com.broadlink.unify.app.product.presenter;

import cn.com.broadlink.unify.base.mvp.IBasePresenter;

import io.reactivex.functions.Function;

import java.util.List;

public final class PresenterMapFunction implements Function {
    public final int action;
    public final IBasePresenter presenter;

    public PresenterMapFunction(IBasePresenter iBasePresenter, int i) {
        this.action = i;
        this.presenter = iBasePresenter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Cases 0 and 1 expect Long ticks and a presenter of the matching class. Any other code
        // expects a List and a ProbeDevicePresenter.
        switch (this.action) {
            case 0:
                return BLEConfigProbePresenter.pollAutoAddResult((BLEConfigProbePresenter) this.presenter, (Long) obj);
            case 1:
                return FindDeviceAddProductPresenter.invokeQueryAutoAddPoll((FindDeviceAddProductPresenter) this.presenter, (Long) obj);
            default:
                return ProbeDevicePresenter.filterPairedDevices((ProbeDevicePresenter) this.presenter, (List) obj);
        }
    }
}
