/*
 * Declares the AndroidInjector subcomponent for CommonQrCodeScanActivity and an abstract method
 * that hands out its Builder as the factory for that activity.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.activity.scans.CommonQrCodeScanActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentMainActivities_CommonQrCodeScanActivity {
    private ComponentMainActivities_CommonQrCodeScanActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(CommonQrCodeScanActivitySubcomponent.Builder builder);

    public interface CommonQrCodeScanActivitySubcomponent extends AndroidInjector<CommonQrCodeScanActivity> {

        /**
         * Adds nothing to AndroidInjector.Builder; the inherited members seed the activity
         * instance and build the subcomponent.
         */
        abstract class Builder extends AndroidInjector.Builder<CommonQrCodeScanActivity> {}

        @Override
        void inject(CommonQrCodeScanActivity instance);
    }
}
