/*
 * Dagger Android injector declaration for the destroy-tip screen, with the injector and Builder
 * left without a type argument.
 */
package cn.com.broadlink.unify.app.account.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_DestroyAccountTipActivity {
    public interface DestroyAccountTipActivitySubcomponent extends AndroidInjector {
        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
