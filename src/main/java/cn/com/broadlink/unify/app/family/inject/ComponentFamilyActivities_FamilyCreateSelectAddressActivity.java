package cn.com.broadlink.unify.app.family.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentFamilyActivities_FamilyCreateSelectAddressActivity {
    /**
     * Private constructor, so no outside code can create or extend this class; it only carries the
     * declarations below.
     */
    private ComponentFamilyActivities_FamilyCreateSelectAddressActivity() {}

    public abstract b_2 bindAndroidInjectorFactory(FamilyCreateSelectAddressActivitySubcomponent.Builder builder);

    public interface FamilyCreateSelectAddressActivitySubcomponent extends c {
        @Override
        void inject(Object instance);

        abstract class Builder extends a_2 {

        }
    }
}
