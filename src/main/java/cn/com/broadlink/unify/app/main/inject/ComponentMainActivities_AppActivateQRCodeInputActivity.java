/*
 * Declares the injector for AppActivateQRCodeInputActivity: a subcomponent typed on that activity,
 * its Builder, and an abstract method that exposes the Builder as the activity's
 * AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.activity.AppActivateQRCodeInputActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentMainActivities_AppActivateQRCodeInputActivity {
    /**
     * The constructor is private because the class only holds declarations and is never
     * instantiated.
     */
    private ComponentMainActivities_AppActivateQRCodeInputActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(AppActivateQRCodeInputActivitySubcomponent.Builder builder);

    public interface AppActivateQRCodeInputActivitySubcomponent extends AndroidInjector<AppActivateQRCodeInputActivity> {

        abstract class Builder extends AndroidInjector.Builder<AppActivateQRCodeInputActivity> {}

        @Override
        void inject(AppActivateQRCodeInputActivity instance);
    }
}
