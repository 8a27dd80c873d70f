/*
 * Dagger factory that makes a new DeviceNotificationPresenter on each get(), with a manager taken
 * from the provider at that moment.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceNotificationPresenter_Factory implements Factory<DeviceNotificationPresenter> {

    private final Provider<BLIFTTTManager> bliftttManagerProvider;

    public DeviceNotificationPresenter_Factory(Provider<BLIFTTTManager> bliftttManagerProvider) {

        this.bliftttManagerProvider = bliftttManagerProvider;
    }

    @Override
    public DeviceNotificationPresenter get(){
        // A new presenter is built on every call; any sharing of the manager depends on the
        // provider.
        return new DeviceNotificationPresenter(bliftttManagerProvider.get());
    }

    /**
     * Static entry point that wraps a provider in this factory.
     */
    public static Factory<DeviceNotificationPresenter> create(
            Provider<BLIFTTTManager> bliftttManagerProvider) {
        return new DeviceNotificationPresenter_Factory(
                bliftttManagerProvider);
    }
}
