/*
 * Dagger Android injector declaration for the destroy-verify-code screen, with the injector and
 * Builder left without a type argument.
 */
package cn.com.broadlink.unify.app.account.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_DestroyAccountVerifyCodeActivity {
    public interface DestroyAccountVerifyCodeActivitySubcomponent extends AndroidInjector {
        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
