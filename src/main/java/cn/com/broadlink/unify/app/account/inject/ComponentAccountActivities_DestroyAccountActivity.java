/*
 * Dagger Android injector declaration for the account-destroy screen, with the injector and
 * Builder left without a type argument.
 */
package cn.com.broadlink.unify.app.account.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_DestroyAccountActivity {
    public interface DestroyAccountActivitySubcomponent extends AndroidInjector {
        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
