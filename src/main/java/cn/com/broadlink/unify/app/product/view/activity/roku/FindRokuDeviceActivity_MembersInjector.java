/*
 * Dagger member injector for FindRokuDeviceActivity that fills its presenter field. It keeps a
 * provider and, on each injectMembers call, obtains a presenter from it and assigns it directly to
 * the activity's package-private field through the static helper.
 */
package cn.com.broadlink.unify.app.product.view.activity.roku;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.app.product.presenter.roku.FindRokuDevicePresenter;

public final class FindRokuDeviceActivity_MembersInjector implements MembersInjector<FindRokuDeviceActivity> {
  private final Provider<FindRokuDevicePresenter> mPresenterProvider;

  public FindRokuDeviceActivity_MembersInjector(Provider<FindRokuDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindRokuDeviceActivity> create(
      Provider<FindRokuDevicePresenter> mPresenterProvider) {
    return new FindRokuDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindRokuDeviceActivity instance) {
    // A new get() is made for each injection, so the provider decides whether instances are
    // shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FindRokuDeviceActivity instance,
      FindRokuDevicePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
