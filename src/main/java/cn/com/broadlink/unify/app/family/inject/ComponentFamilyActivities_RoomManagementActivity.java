package cn.com.broadlink.unify.app.family.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentFamilyActivities_RoomManagementActivity {
    private ComponentFamilyActivities_RoomManagementActivity() {}

    public abstract b_2 bindAndroidInjectorFactory(RoomManagementActivitySubcomponent.Builder builder);

    public interface RoomManagementActivitySubcomponent extends c {
        /**
         * Private constructor, so no code outside this class can instantiate or extend it; it
         * holds only declarations.
         */
        @Override
        void inject(Object instance);

        abstract class Builder extends a_2 {

        }
    }
}
