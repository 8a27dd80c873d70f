/*
 * Gives a FindDeviceSetGroupActivity its FindDeviceSetNamePresenter. The Dagger provider is kept
 * from construction, and each injectMembers call fetches one presenter and assigns it to the
 * activity's mPresenter field.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.app.product.presenter.FindDeviceSetNamePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FindDeviceSetGroupActivity_MembersInjector implements MembersInjector<FindDeviceSetGroupActivity> {
  private final Provider<FindDeviceSetNamePresenter> mPresenterProvider;

  public FindDeviceSetGroupActivity_MembersInjector(
      Provider<FindDeviceSetNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindDeviceSetGroupActivity> create(
      Provider<FindDeviceSetNamePresenter> mPresenterProvider) {
    return new FindDeviceSetGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindDeviceSetGroupActivity instance) {
    // This must run before the activity calls mPresenter.attachView, which is why onCreate injects
    // first.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FindDeviceSetGroupActivity instance,
      FindDeviceSetNamePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
