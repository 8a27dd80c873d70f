package cn.com.broadlink.unify.app.family.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentFamilyActivities_FamilyAddressModifyActivity {
    /**
     * Private constructor, so no code outside this class can create or subclass it; it exists only
     * to hold declarations.
     */
    private ComponentFamilyActivities_FamilyAddressModifyActivity() {}

    public abstract b_2 bindAndroidInjectorFactory(FamilyAddressModifyActivitySubcomponent.Builder builder);

    public interface FamilyAddressModifyActivitySubcomponent extends c {
        @Override
        void inject(Object instance);

        abstract class Builder extends a_2 {

        }
    }
}
