package cn.com.broadlink.unify.app.main.fragment.edit;

import X3.a_2;

import cn.com.broadlink.unify.app.main.presenter.HomeGroupEditPresenter;

/**
 * Sets the presenter field of HomeGroupEditFragment. That field is protected, so this class has to
 * stay in the same package.
 */
public final class HomeGroupEditFragment_MembersInjector implements a_2 {
  private final b4.a_2 mHomeGroupEditPresenterProvider;

  public HomeGroupEditFragment_MembersInjector(b4.a_2 mHomeGroupEditPresenterProvider) {
    this.mHomeGroupEditPresenterProvider = mHomeGroupEditPresenterProvider;
  }

  public static a_2 create(b4.a_2 mHomeGroupEditPresenterProvider) {
    return new HomeGroupEditFragment_MembersInjector(mHomeGroupEditPresenterProvider);
  }

  public static void injectMHomeGroupEditPresenter(HomeGroupEditFragment instance,
      HomeGroupEditPresenter mHomeGroupEditPresenter) {
    instance.mHomeGroupEditPresenter = mHomeGroupEditPresenter;
  }

  /**
   * This is the untyped entry point. Anything other than a HomeGroupEditFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((HomeGroupEditFragment) instance);
  }

  public void injectMembers(HomeGroupEditFragment instance) {
    injectMHomeGroupEditPresenter(instance, (HomeGroupEditPresenter) mHomeGroupEditPresenterProvider.get());
  }
}
