package cn.com.broadlink.unify.app.family.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentFamilyActivities_FamilyMemberSetActivity {
    /**
     * Private constructor, so no code outside this class can instantiate or extend it; it holds
     * only declarations.
     */
    private ComponentFamilyActivities_FamilyMemberSetActivity() {}

    public abstract b_2 bindAndroidInjectorFactory(FamilyMemberSetActivitySubcomponent.Builder builder);

    public interface FamilyMemberSetActivitySubcomponent extends c {
        @Override
        void inject(Object instance);

        abstract class Builder extends a_2 {

        }
    }
}
