/*
 * Supplies a SelectServerActivity with its presenter and account service, taken from two
 * providers. create only stores the providers, and each injectMembers call fetches one instance
 * from each provider and assigns it through the static helpers. The helpers write the activity's
 * protected fields directly, so those fields must not become private or be renamed without
 * updating this class.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.app.account.presenter.SelectServerPresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

public final class SelectServerActivity_MembersInjector implements MembersInjector<SelectServerActivity> {
  private final Provider<SelectServerPresenter> mSelectServerPresenterProvider;

  private final Provider<BLAccountService> mIAccountServiceProvider;

  public SelectServerActivity_MembersInjector(
      Provider<SelectServerPresenter> mSelectServerPresenterProvider,
      Provider<BLAccountService> mIAccountServiceProvider) {
    this.mSelectServerPresenterProvider = mSelectServerPresenterProvider;
    this.mIAccountServiceProvider = mIAccountServiceProvider;
  }

  public static MembersInjector<SelectServerActivity> create(
      Provider<SelectServerPresenter> mSelectServerPresenterProvider,
      Provider<BLAccountService> mIAccountServiceProvider) {
    return new SelectServerActivity_MembersInjector(
        mSelectServerPresenterProvider, mIAccountServiceProvider);
  }

  @Override
  public void injectMembers(SelectServerActivity instance) {
    // The presenter is assigned before the account service; each call asks both providers afresh,
    // so what it receives depends on how each provider is scoped.
    injectMSelectServerPresenter(instance, mSelectServerPresenterProvider.get());
    injectMIAccountService(instance, mIAccountServiceProvider.get());
  }

  public static void injectMSelectServerPresenter(SelectServerActivity instance,
      SelectServerPresenter mSelectServerPresenter) {
    instance.mSelectServerPresenter = mSelectServerPresenter;
  }

  public static void injectMIAccountService(SelectServerActivity instance,
      BLAccountService mIAccountService) {
    instance.mIAccountService = mIAccountService;
  }
}
