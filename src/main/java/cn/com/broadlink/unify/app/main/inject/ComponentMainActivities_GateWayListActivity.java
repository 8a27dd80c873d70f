package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainActivities_GateWayListActivity {
    private ComponentMainActivities_GateWayListActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(AddDeviceRMGateWayListActivitySubcomponent.Builder builder);

    /**
     * The subcomponent name differs from the file's GateWayList name, and the binding method
     * refers to this nested type.
     */
    public interface AddDeviceRMGateWayListActivitySubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
