package cn.com.broadlink.unify.app.linkage.inject;

import injection.NumberPickerScrollListener;
import injection.InjectorFactory;
import injection.TimeSelectClickListener;

/**
 * The private constructor keeps this holder from being instantiated or extended outside itself; it
 * only declares a binding.
 */
public abstract class ComponentLinkageActivities_LinkageSelectSceneActivity {
    private ComponentLinkageActivities_LinkageSelectSceneActivity() {}

    public abstract InjectorFactory bindAndroidInjectorFactory(
        LinkageSelectSceneActivitySubcomponent.Builder builder);

    public interface LinkageSelectSceneActivitySubcomponent
            extends TimeSelectClickListener {

        /**
         * Because the parameter is Object, the compiler does not check the type of the injected
         * instance.
         */
        @Override
        void inject(Object instance);

        abstract class Builder
                extends NumberPickerScrollListener {
        }
    }
}
