/*
 * Sets HomeGroupEditFragment's presenter field from a javax.inject Provider when the fragment
 * calls AndroidSupportInjection.inject. Each injectMembers call fetches a presenter through
 * Provider.get, so whether the instance is shared depends on how the provider is scoped.
 */
package cn.com.broadlink.unify.app.main.fragment.edit;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.main.presenter.HomeGroupEditPresenter;
import javax.inject.Provider;

public final class HomeGroupEditFragment_MembersInjector implements MembersInjector {
  private final Provider mHomeGroupEditPresenterProvider;

  public HomeGroupEditFragment_MembersInjector(Provider mHomeGroupEditPresenterProvider) {
    this.mHomeGroupEditPresenterProvider = mHomeGroupEditPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector.
   */
  public static MembersInjector create(Provider mHomeGroupEditPresenterProvider) {
    return new HomeGroupEditFragment_MembersInjector(mHomeGroupEditPresenterProvider);
  }

  /**
   * Writes the protected field directly, so it works only from within the same package.
   */
  public static void injectMHomeGroupEditPresenter(HomeGroupEditFragment instance,
      HomeGroupEditPresenter mHomeGroupEditPresenter) {
    instance.mHomeGroupEditPresenter = mHomeGroupEditPresenter;
  }

  /**
   * The untyped MembersInjector entry point, which casts and delegates; any other type throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((HomeGroupEditFragment) instance);
  }

  public void injectMembers(HomeGroupEditFragment instance) {
    injectMHomeGroupEditPresenter(instance, (HomeGroupEditPresenter) mHomeGroupEditPresenterProvider.get());
  }
}
