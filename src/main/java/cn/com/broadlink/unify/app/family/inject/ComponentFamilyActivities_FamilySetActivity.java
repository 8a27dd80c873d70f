package cn.com.broadlink.unify.app.family.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentFamilyActivities_FamilySetActivity {
    private ComponentFamilyActivities_FamilySetActivity() {}

    public abstract b_2 bindAndroidInjectorFactory(FamilySetActivitySubcomponent.Builder builder);

    public interface FamilySetActivitySubcomponent extends c {
        /**
         * The parameter is Object, so the compiler does not check what type of instance is passed
         * in.
         */
        @Override
        void inject(Object instance);

        abstract class Builder extends a_2 {

        }
    }
}
