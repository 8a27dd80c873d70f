/*
 * Injects ConfigDeviceListActivity's members. It holds a Provider for the presenter, and
 * injectMembers takes one instance from it and assigns it to the activity's mPresenter field. The
 * static injectMPresenter writes that field directly, which is why the field cannot be private.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.app.product.presenter.ConfigDeviceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigDeviceListActivity_MembersInjector implements MembersInjector<ConfigDeviceListActivity> {
  private final Provider<ConfigDeviceListPresenter> mPresenterProvider;

  public ConfigDeviceListActivity_MembersInjector(
      Provider<ConfigDeviceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfigDeviceListActivity> create(
      Provider<ConfigDeviceListPresenter> mPresenterProvider) {
    return new ConfigDeviceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfigDeviceListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ConfigDeviceListActivity instance,
      ConfigDeviceListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
