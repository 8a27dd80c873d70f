/*
 * Dagger Android injector declaration for the third-account binding screen, with the injector and
 * Builder left without a type argument.
 */
package cn.com.broadlink.unify.app.account.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_BindThirdAccountActivity {
    public interface BindThirdAccountActivitySubcomponent extends AndroidInjector {
        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
