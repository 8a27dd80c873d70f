/*
 * Declares injection for AppActivateScanQRCodeActivity: its subcomponent, a Builder typed on that
 * activity, and an abstract method that exposes the Builder as the AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.activity.AppActivateScanQRCodeActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentMainActivities_ScanAppActivateQRCodeActivity {
    private ComponentMainActivities_ScanAppActivateQRCodeActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(AppActivateScanQRCodeActivitySubcomponent.Builder builder);

    /**
     * The injected type is AppActivateScanQRCodeActivity, with Scan and AppActivate in the reverse
     * order of this holder's name.
     */
    public interface AppActivateScanQRCodeActivitySubcomponent extends AndroidInjector<AppActivateScanQRCodeActivity> {

        abstract class Builder extends AndroidInjector.Builder<AppActivateScanQRCodeActivity> {}

        @Override
        void inject(AppActivateScanQRCodeActivity instance);
    }
}
