package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;

import dagger.a.b_2;

import javax.a.a_2;

/**
 * Each get call builds a new presenter. The manager is requested from the stored provider at that
 * moment, not when the factory is built.
 */
public final class DeviceNotificationAddPresenter_Factory implements b_2<DeviceNotificationAddPresenter> {

    private final a_2<BLIFTTTManager> bliftttManagerProvider;

    public DeviceNotificationAddPresenter_Factory(a_2<BLIFTTTManager> bliftttManagerProvider) {

        this.bliftttManagerProvider = bliftttManagerProvider;
    }

    @Override
    public DeviceNotificationAddPresenter get(){
        return new DeviceNotificationAddPresenter(bliftttManagerProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static b_2<DeviceNotificationAddPresenter> create(
            a_2<BLIFTTTManager> bliftttManagerProvider) {
        return new DeviceNotificationAddPresenter_Factory(
                bliftttManagerProvider);
    }
}
