package cn.com.broadlink.unify.app.family.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentFamilyActivities_FamilyQrCodeShareActivity {
    /**
     * Private constructor, so no outside code can create or extend this class; it only carries the
     * declarations below.
     */
    private ComponentFamilyActivities_FamilyQrCodeShareActivity() {}

    public abstract b_2 bindAndroidInjectorFactory(FamilyQrCodeShareActivitySubcomponent.Builder builder);

    public interface FamilyQrCodeShareActivitySubcomponent extends c {
        @Override
        void inject(Object instance);

        abstract class Builder extends a_2 {

        }
    }
}
