/*
 * Declares the Dagger Android subcomponent, with its builder, through which
 * NotificationDeviceDetailActivity gets its members injected.
 */
package cn.com.broadlink.unify.app.push.inject;

import cn.com.broadlink.unify.app.push.view.activity.NotificationDeviceDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentPushActivities_NotificationDeviceDetailActivity {
    public interface NotificationDeviceDetailActivitySubcomponent extends AndroidInjector<NotificationDeviceDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<NotificationDeviceDetailActivity> {
        }
    }
}
