/*
 * Dagger Android injector for GoogleAppFlipActivity; its Builder takes the activity instance and
 * yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.GoogleAppFlipActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_GoogleAppFlipActivity {
    public interface GoogleAppFlipActivitySubcomponent extends AndroidInjector<GoogleAppFlipActivity> {
        abstract class Builder extends AndroidInjector.Builder<GoogleAppFlipActivity> {
        }
    }
}
