package cn.com.broadlink.unify.app.family.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentFamilyActivities_FamilyMemberManagementActivity {
    private ComponentFamilyActivities_FamilyMemberManagementActivity() {}

    public abstract b_2 bindAndroidInjectorFactory(FamilyMemberManagementActivitySubcomponent.Builder builder);

    public interface FamilyMemberManagementActivitySubcomponent extends c {
        /**
         * The parameter type is Object, so the compiler accepts any instance here without checking
         * its type.
         */
        @Override
        void inject(Object instance);

        abstract class Builder extends a_2 {

        }
    }
}
