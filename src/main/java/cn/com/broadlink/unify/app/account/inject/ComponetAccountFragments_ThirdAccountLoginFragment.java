/*
 * Dagger Android injector declaration for the third-account login fragment, with the injector and
 * Builder left without a type argument.
 */
package cn.com.broadlink.unify.app.account.inject;

import dagger.android.AndroidInjector;

public abstract class ComponetAccountFragments_ThirdAccountLoginFragment {
    public interface ThirdAccountLoginFragmentSubcomponent extends AndroidInjector {
        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
