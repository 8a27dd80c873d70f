package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;

import dagger.a.b_2;

import javax.a.a_2;

/**
 * Each get call builds a new presenter, asking the stored provider for the manager at that moment.
 */
public final class DeviceNotificationPresenter_Factory implements b_2<DeviceNotificationPresenter> {

    private final a_2<BLIFTTTManager> bliftttManagerProvider;

    public DeviceNotificationPresenter_Factory(a_2<BLIFTTTManager> bliftttManagerProvider) {

        this.bliftttManagerProvider = bliftttManagerProvider;
    }

    @Override
    public DeviceNotificationPresenter get(){
        return new DeviceNotificationPresenter(bliftttManagerProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static b_2<DeviceNotificationPresenter> create(
            a_2<BLIFTTTManager> bliftttManagerProvider) {
        return new DeviceNotificationPresenter_Factory(
                bliftttManagerProvider);
    }
}
