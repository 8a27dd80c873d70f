/*
 * Dagger Android injector declaration for the privacy-withdraw screen, with the injector and
 * Builder left without a type argument.
 */
package cn.com.broadlink.unify.app.account.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_PrivacyTermWithdrawActivity {
    public interface PrivacyTermWithdrawActivitySubcomponent extends AndroidInjector {
        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
