/*
 * Sets both presenter fields of ThirdAccountLoginFragment from Dagger providers. The constructor,
 * or create, stores the two providers. Each injectMembers call asks both providers for an instance
 * and assigns the results through the static inject methods.
 */
package cn.com.broadlink.unify.app.account.fragment;

import cn.com.broadlink.unify.app.account.presenter.ThirdAccountAuthPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdAccountLoginFragment_MembersInjector implements MembersInjector<ThirdAccountLoginFragment> {
  private final Provider<ThirdAccountLoginPresenter> mThirdAccountLoginPresenterProvider;

  private final Provider<ThirdAccountAuthPresenter> mThirdAccountAuthPresenterProvider;

  public ThirdAccountLoginFragment_MembersInjector(
      Provider<ThirdAccountLoginPresenter> mThirdAccountLoginPresenterProvider,
      Provider<ThirdAccountAuthPresenter> mThirdAccountAuthPresenterProvider) {
    this.mThirdAccountLoginPresenterProvider = mThirdAccountLoginPresenterProvider;
    this.mThirdAccountAuthPresenterProvider = mThirdAccountAuthPresenterProvider;
  }

  public static MembersInjector<ThirdAccountLoginFragment> create(
      Provider<ThirdAccountLoginPresenter> mThirdAccountLoginPresenterProvider,
      Provider<ThirdAccountAuthPresenter> mThirdAccountAuthPresenterProvider) {
    return new ThirdAccountLoginFragment_MembersInjector(mThirdAccountLoginPresenterProvider, mThirdAccountAuthPresenterProvider);
  }

  @Override
  public void injectMembers(ThirdAccountLoginFragment instance) {
    injectMThirdAccountLoginPresenter(instance, mThirdAccountLoginPresenterProvider.get());
    // The login presenter is set before the auth presenter. Each get() follows its provider's
    // scope, so it may hand back a new instance or a shared one.
    injectMThirdAccountAuthPresenter(instance, mThirdAccountAuthPresenterProvider.get());
  }

  public static void injectMThirdAccountLoginPresenter(ThirdAccountLoginFragment instance,
      ThirdAccountLoginPresenter mThirdAccountLoginPresenter) {
    // Writes the protected field directly, which works because this class is in the fragment's own
    // package.
    instance.mThirdAccountLoginPresenter = mThirdAccountLoginPresenter;
  }

  public static void injectMThirdAccountAuthPresenter(ThirdAccountLoginFragment instance,
      ThirdAccountAuthPresenter mThirdAccountAuthPresenter) {
    instance.mThirdAccountAuthPresenter = mThirdAccountAuthPresenter;
  }
}
