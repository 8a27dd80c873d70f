/*
 * Dagger Android injector for SelectServerActivity; its Builder takes the activity instance and
 * yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.SelectServerActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_SelectServerActivity {
    public interface SelectServerActivitySubcomponent extends AndroidInjector<SelectServerActivity> {
        abstract class Builder extends AndroidInjector.Builder<SelectServerActivity> {
        }
    }
}
