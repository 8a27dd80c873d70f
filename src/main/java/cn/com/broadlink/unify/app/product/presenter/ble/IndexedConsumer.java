package cn.com.broadlink.unify.app.product.presenter.ble;

import io.reactivex.functions.Consumer;

// Routes each accepted value to the handler chosen by the selector
public final class IndexedConsumer implements Consumer {

    /**
     * Selector values: 0 is the connect timeout, 1 is the AP scan timeout.
     */
    public final int selector;
    /**
     * The target must be of the type its selector casts to, or accept throws ClassCastException.
     */
    public final Object target;

    public IndexedConsumer(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object tick) {
        switch (this.selector) {
            case 0:
                BLEDeviceConnectPresenter.handleConnectTimeout((BLEDeviceConnectPresenter) this.target, (Long) tick);
                return;
            case 1:
                BLEScanConfigApListPresenter.handleApScanTimeout((BLEScanConfigApListPresenter) this.target, (Long) tick);
                return;
            default:
                return;
        }
    }
}
