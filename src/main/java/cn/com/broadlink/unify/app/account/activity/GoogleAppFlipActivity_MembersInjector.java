/*
 * Dagger member injector that sets the presenter field on a GoogleAppFlipActivity. The instance
 * keeps a Provider, and injectMembers asks it for a presenter, then hands that presenter to the
 * static setter, which writes the activity's field directly.
 */
package cn.com.broadlink.unify.app.account.activity;

import cn.com.broadlink.unify.app.account.presenter.GoogleAppFlipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleAppFlipActivity_MembersInjector implements MembersInjector<GoogleAppFlipActivity> {
  private final Provider<GoogleAppFlipPresenter> mGoogleAppFlipPresenterProvider;

  public GoogleAppFlipActivity_MembersInjector(
      Provider<GoogleAppFlipPresenter> mGoogleAppFlipPresenterProvider) {
    this.mGoogleAppFlipPresenterProvider = mGoogleAppFlipPresenterProvider;
  }

  public static MembersInjector<GoogleAppFlipActivity> create(
      Provider<GoogleAppFlipPresenter> mGoogleAppFlipPresenterProvider) {
    return new GoogleAppFlipActivity_MembersInjector(mGoogleAppFlipPresenterProvider);
  }

  @Override
  public void injectMembers(GoogleAppFlipActivity instance) {
    // Each call asks the provider again, so whether activities share one presenter depends on how
    // that provider is scoped.
    injectMGoogleAppFlipPresenter(instance, mGoogleAppFlipPresenterProvider.get());
  }

  public static void injectMGoogleAppFlipPresenter(GoogleAppFlipActivity instance,
      GoogleAppFlipPresenter mGoogleAppFlipPresenter) {
    instance.mGoogleAppFlipPresenter = mGoogleAppFlipPresenter;
  }
}
