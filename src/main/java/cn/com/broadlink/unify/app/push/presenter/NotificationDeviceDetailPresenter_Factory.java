/*
 * Supplies NotificationDeviceDetailPresenter objects through the javax.inject Provider interface.
 * create() always returns one shared factory, while get() and the static helper each build a new
 * presenter on every call.
 */
package cn.com.broadlink.unify.app.push.presenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NotificationDeviceDetailPresenter_Factory implements Provider {
    private static final NotificationDeviceDetailPresenter_Factory INSTANCE = new NotificationDeviceDetailPresenter_Factory();

    public static NotificationDeviceDetailPresenter_Factory create() {
        return INSTANCE;
    }

    public static NotificationDeviceDetailPresenter newNotificationDeviceDetailPresenter() {
        return new NotificationDeviceDetailPresenter();
    }

    @Override
    public NotificationDeviceDetailPresenter get() {
        return new NotificationDeviceDetailPresenter();
    }
}
