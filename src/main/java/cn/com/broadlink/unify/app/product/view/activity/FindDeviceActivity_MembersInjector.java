/*
 * Sets the presenter field of FindDeviceActivity from a Dagger Provider. create wraps the
 * provider. injectMembers takes a presenter from it and passes it to injectMPresenter, which
 * writes the package-private field directly, so that field must stay non-private and in this
 * package.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.app.product.presenter.FindDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindDeviceActivity_MembersInjector implements MembersInjector<FindDeviceActivity> {
  private final Provider<FindDevicePresenter> mPresenterProvider;

  public FindDeviceActivity_MembersInjector(Provider<FindDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindDeviceActivity> create(
      Provider<FindDevicePresenter> mPresenterProvider) {
    return new FindDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindDeviceActivity instance) {
    // Asks the provider on each call; whether the same presenter comes back depends on how it is
    // bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FindDeviceActivity instance,
      FindDevicePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
