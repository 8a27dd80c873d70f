/*
 * Sets the presenter field of an IBGSubDeviceInfoActivity through Dagger's MembersInjector
 * contract. The instance keeps a provider, and injectMembers pulls a value from it and hands it to
 * the static setter, which callers can also use directly.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;

import cn.com.broadlink.unify.app.product.presenter.FindDeviceSetNamePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IBGSubDeviceInfoActivity_MembersInjector implements MembersInjector<IBGSubDeviceInfoActivity> {
  private final Provider<FindDeviceSetNamePresenter> mPresenterProvider;

  public IBGSubDeviceInfoActivity_MembersInjector(
      Provider<FindDeviceSetNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IBGSubDeviceInfoActivity> create(
      Provider<FindDeviceSetNamePresenter> mPresenterProvider) {
    return new IBGSubDeviceInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IBGSubDeviceInfoActivity instance) {
    // The provider is asked again on every call, so whether activities share one presenter depends
    // only on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      IBGSubDeviceInfoActivity instance, FindDeviceSetNamePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
