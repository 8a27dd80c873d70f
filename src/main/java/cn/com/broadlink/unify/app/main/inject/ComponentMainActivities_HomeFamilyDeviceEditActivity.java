package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainActivities_HomeFamilyDeviceEditActivity {
    private ComponentMainActivities_HomeFamilyDeviceEditActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(HomeFamilyDeviceEditActivitySubcomponent.Builder builder);

    /**
     * The inject method takes Object rather than the activity type, so a wrong argument is not
     * rejected at compile time.
     */
    public interface HomeFamilyDeviceEditActivitySubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
