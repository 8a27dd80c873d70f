/*
 * Declares injection for CommonQrInputActivity even though the holder is named QrInputActivity.
 * The subcomponent and Builder are typed on CommonQrInputActivity, and an abstract method exposes
 * the Builder as its factory.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.activity.scans.CommonQrInputActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentMainActivities_QrInputActivity {
    private ComponentMainActivities_QrInputActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(CommonQrInputActivitySubcomponent.Builder builder);

    public interface CommonQrInputActivitySubcomponent extends AndroidInjector<CommonQrInputActivity> {

        abstract class Builder extends AndroidInjector.Builder<CommonQrInputActivity> {}

        /**
         * inject takes a CommonQrInputActivity, the same type as the AndroidInjector type
         * argument.
         */
        @Override
        void inject(CommonQrInputActivity instance);
    }
}
