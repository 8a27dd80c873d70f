/*
 * RxJava Consumer that hands each emitted result to one of three presenter static handlers, chosen
 * by the action code, after casting the presenter and the value to that handler's types.
 */
package cn.com.broadlink.unify.app.product.presenter;

import cn.com.broadlink.unify.base.mvp.IBasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PresenterResultConsumer implements Consumer {
    public final int action;
    public final IBasePresenter presenter;

    public PresenterResultConsumer(IBasePresenter iBasePresenter, int i) {
        this.action = i;
        this.presenter = iBasePresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Codes 0 and 1 take Boolean results for BLEConfigProbePresenter and
        // FindDeviceAddProductPresenter. Any other code treats the value as a List for
        // ProbeDevicePresenter, so a mismatched pairing fails with ClassCastException.
        switch (this.action) {
            case 0:
                BLEConfigProbePresenter.handleAutoAddResult((BLEConfigProbePresenter) this.presenter, (Boolean) obj);
                return;
            case 1:
                FindDeviceAddProductPresenter.invokeHandleAutoAddResult((FindDeviceAddProductPresenter) this.presenter, (Boolean) obj);
                return;
            default:
                ProbeDevicePresenter.onDiscoverFreeDevicesDone((ProbeDevicePresenter) this.presenter, (List) obj);
                return;
        }
    }
}
