package cn.com.broadlink.unify.app.product.presenter.add;

import cn.com.broadlink.unify.base.mvp.IBasePresenter;

import io.reactivex.functions.Consumer;

/**
 * Timer callback of the BLE connect timeout; presenter must be a BeginBLEConfigPresenter.
 */
public final class TimerCallbackConsumer implements Consumer {
    public final int kind;
    public final IBasePresenter presenter;

    public TimerCallbackConsumer(IBasePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object tick) {
        // The BLE connect timeout.
        BeginBLEConfigPresenter.onConnectTimeout((BeginBLEConfigPresenter) presenter, (Long) tick);
    }
}
