package cn.com.broadlink.unify.app.product.presenter.ble;

import cn.com.broadlink.unify.app.pair_device.activity.BlueDeviceDeviceCallback;
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtilsDispatcher;

import io.reactivex.functions.Consumer;

// Routes each accepted value to the handler chosen by the selector
public final class IndexedConsumer implements Consumer {

    /**
     * Selector values: 0 is the connect timeout, 1 is the AP scan timeout, 2 to 4 are DeviceUtils
     * callbacks, and any other value goes to the third callback.
     */
    public final int selector;
    /**
     * The target must be of the type its selector casts to, or accept throws ClassCastException.
     */
    public final Object target;

    public IndexedConsumer(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                BLEDeviceConnectPresenter.handleConnectTimeout((BLEDeviceConnectPresenter) this.target, (Long) obj);
                return;
            case 1:
                BLEScanConfigApListPresenter.handleApScanTimeout((BLEScanConfigApListPresenter) this.target, (Long) obj);
                return;
            case 2:
                DeviceUtils.invokeFirstCallback((BlueDeviceDeviceCallback) this.target, obj);
                return;
            case 3:
                DeviceUtils.invokeSecondCallback((DeviceUtilsDispatcher) this.target, obj);
                return;
            case 4:
                DeviceUtils.invokeFourthCallback((DeviceUtilsDispatcher) this.target, obj);
                return;
            default:
                DeviceUtils.invokeThirdCallback((DeviceUtilsDispatcher) this.target, obj);
                return;
        }
    }
}
