/*
 * Dagger factory that makes a new DeviceNotificationAddPresenter on each get(), with a manager
 * taken from the provider at that moment.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceNotificationAddPresenter_Factory implements Factory<DeviceNotificationAddPresenter> {

    private final Provider<BLIFTTTManager> bliftttManagerProvider;

    public DeviceNotificationAddPresenter_Factory(Provider<BLIFTTTManager> bliftttManagerProvider) {

        this.bliftttManagerProvider = bliftttManagerProvider;
    }

    @Override
    public DeviceNotificationAddPresenter get(){
        // Each get() call builds a separate presenter; the provider decides whether the manager is
        // shared.
        return new DeviceNotificationAddPresenter(bliftttManagerProvider.get());
    }

    /**
     * Static entry point that wraps a provider in this factory.
     */
    public static Factory<DeviceNotificationAddPresenter> create(
            Provider<BLIFTTTManager> bliftttManagerProvider) {
        return new DeviceNotificationAddPresenter_Factory(
                bliftttManagerProvider);
    }
}
