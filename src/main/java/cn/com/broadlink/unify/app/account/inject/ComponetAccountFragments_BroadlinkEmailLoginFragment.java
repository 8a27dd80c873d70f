/*
 * Dagger Android injector declaration for the email login fragment, with the injector and Builder
 * left without a type argument.
 */
package cn.com.broadlink.unify.app.account.inject;

import dagger.android.AndroidInjector;

public abstract class ComponetAccountFragments_BroadlinkEmailLoginFragment {
    public interface BroadlinkEmailLoginFragmentSubcomponent extends AndroidInjector {
        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
