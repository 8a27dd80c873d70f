/*
 * Fills FindDeviceSetNameActivity's mPresenter field for dagger. injectMembers takes a presenter
 * from the provider each time it is called and passes it to the static injectMPresenter, which
 * assigns the field directly. This field write is why mPresenter cannot be private in the
 * activity.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.app.product.presenter.FindDeviceSetNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindDeviceSetNameActivity_MembersInjector implements MembersInjector<FindDeviceSetNameActivity> {
  private final Provider<FindDeviceSetNamePresenter> mPresenterProvider;

  public FindDeviceSetNameActivity_MembersInjector(
      Provider<FindDeviceSetNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindDeviceSetNameActivity> create(
      Provider<FindDeviceSetNamePresenter> mPresenterProvider) {
    return new FindDeviceSetNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindDeviceSetNameActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      FindDeviceSetNameActivity instance, FindDeviceSetNamePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
