package cn.com.broadlink.unify.app.product.presenter.add;

import cn.com.broadlink.unify.base.mvp.IBasePresenter;

import io.reactivex.functions.Consumer;

/**
 * Shared timer callback. kind picks the handler, and presenter must be of the matching type or the
 * cast throws ClassCastException.
 */
public final class TimerCallbackConsumer implements Consumer {
    public final int kind;
    public final IBasePresenter presenter;

    public TimerCallbackConsumer(IBasePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // kind 0 belongs to BeginAPConfigPresenter. Every other value means the BLE connect
            // timeout.
            case 0:
                BeginAPConfigPresenter.onDelayConnectTick((BeginAPConfigPresenter) presenter, (Long) obj);
                break;
            default:
                BeginBLEConfigPresenter.onConnectTimeout((BeginBLEConfigPresenter) presenter, (Long) obj);
                break;
        }
    }
}
