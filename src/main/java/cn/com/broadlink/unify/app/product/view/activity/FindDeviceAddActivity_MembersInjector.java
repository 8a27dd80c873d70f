/*
 * Dagger members injector for FindDeviceAddActivity. injectMembers takes a presenter from the
 * Provider and writes it into the activity's mAddProudctPresenter field through the static helper.
 * The helper sets the field directly, which works because the field is protected and in the same
 * package.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.app.product.presenter.FindDeviceAddProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindDeviceAddActivity_MembersInjector implements MembersInjector<FindDeviceAddActivity> {
  private final Provider<FindDeviceAddProductPresenter> mAddProudctPresenterProvider;

  public FindDeviceAddActivity_MembersInjector(
      Provider<FindDeviceAddProductPresenter> mAddProudctPresenterProvider) {
    this.mAddProudctPresenterProvider = mAddProudctPresenterProvider;
  }

  public static MembersInjector<FindDeviceAddActivity> create(
      Provider<FindDeviceAddProductPresenter> mAddProudctPresenterProvider) {
    return new FindDeviceAddActivity_MembersInjector(mAddProudctPresenterProvider);
  }

  @Override
  public void injectMembers(FindDeviceAddActivity instance) {
    // Asks the provider for a value on every injection. Whether that value is new or shared is
    // decided by the provider's binding.
    injectMAddProudctPresenter(instance, mAddProudctPresenterProvider.get());
  }

  public static void injectMAddProudctPresenter(FindDeviceAddActivity instance,
      FindDeviceAddProductPresenter mAddProudctPresenter) {
    instance.mAddProudctPresenter = mAddProudctPresenter;
  }
}
