/*
 * Dagger Android injector declaration for AccountLoginFragment; its Builder is typed to that
 * fragment, while the injector interface has no type argument.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.fragment.AccountLoginFragment;

import dagger.android.AndroidInjector;

public abstract class ComponetAccountFragments_AccountLoginFragment {
    public interface AccountLoginFragmentSubcomponent extends AndroidInjector {
        abstract class Builder extends AndroidInjector.Builder<AccountLoginFragment> {
        }
    }
}
