/*
 * Declares the Dagger Android subcomponent, with its builder, that injects the members of
 * NotificationCenterActivity.
 */
package cn.com.broadlink.unify.app.push.inject;

import cn.com.broadlink.unify.app.push.view.activity.NotificationCenterActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentPushActivities_NotificationCenterActivity {
    public interface NotificationCenterActivitySubcomponent extends AndroidInjector<NotificationCenterActivity> {
        abstract class Builder extends AndroidInjector.Builder<NotificationCenterActivity> {
        }
    }
}
