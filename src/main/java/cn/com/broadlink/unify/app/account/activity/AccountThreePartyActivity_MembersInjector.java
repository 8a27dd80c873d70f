/*
 * Dagger members injector for AccountThreePartyActivity. It holds one provider per presenter, and
 * injectMembers takes one instance from each and writes it into the activity's package-visible
 * fields.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.account.presenter.AccountThreePartyPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountAuthPresenter;
import javax.inject.Provider;

public final class AccountThreePartyActivity_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private final Provider mThirdAccountAuthPresenterProvider;

  public AccountThreePartyActivity_MembersInjector(
      Provider mPresenterProvider,
      Provider mThirdAccountAuthPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mThirdAccountAuthPresenterProvider = mThirdAccountAuthPresenterProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider,
      Provider mThirdAccountAuthPresenterProvider) {
    return new AccountThreePartyActivity_MembersInjector(mPresenterProvider, mThirdAccountAuthPresenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point. Any object that is not an AccountThreePartyActivity fails here with
    // ClassCastException.
    injectMembers((AccountThreePartyActivity) instance);
  }

  public void injectMembers(AccountThreePartyActivity instance) {
    // get() is called on every injection, so whether the activity receives a shared or a new
    // presenter depends on the provider's binding.
    injectMPresenter(instance, (AccountThreePartyPresenter) mPresenterProvider.get());
    injectMThirdAccountAuthPresenter(instance, (ThirdAccountAuthPresenter) mThirdAccountAuthPresenterProvider.get());
  }

  public static void injectMPresenter(AccountThreePartyActivity instance,
      AccountThreePartyPresenter mPresenter) {
    // Direct field assignment only works because the field is not private and this class is in the
    // same package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMThirdAccountAuthPresenter(AccountThreePartyActivity instance,
      ThirdAccountAuthPresenter mThirdAccountAuthPresenter) {
    instance.mThirdAccountAuthPresenter = mThirdAccountAuthPresenter;
  }
}
