package cn.com.broadlink.unify.app.account.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.account.presenter.AccountThreePartyPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountAuthPresenter;

public final class AccountThreePartyActivity_MembersInjector implements a_2 {
  private final b4.a_2 mPresenterProvider;

  private final b4.a_2 mThirdAccountAuthPresenterProvider;

  public AccountThreePartyActivity_MembersInjector(
      b4.a_2 mPresenterProvider,
      b4.a_2 mThirdAccountAuthPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mThirdAccountAuthPresenterProvider = mThirdAccountAuthPresenterProvider;
  }

  public static a_2 create(
      b4.a_2 mPresenterProvider,
      b4.a_2 mThirdAccountAuthPresenterProvider) {
    return new AccountThreePartyActivity_MembersInjector(mPresenterProvider, mThirdAccountAuthPresenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((AccountThreePartyActivity) instance);
  }

  public void injectMembers(AccountThreePartyActivity instance) {
    injectMPresenter(instance, (AccountThreePartyPresenter) mPresenterProvider.get());
    injectMThirdAccountAuthPresenter(instance, (ThirdAccountAuthPresenter) mThirdAccountAuthPresenterProvider.get());
  }

  public static void injectMPresenter(AccountThreePartyActivity instance,
      AccountThreePartyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMThirdAccountAuthPresenter(AccountThreePartyActivity instance,
      ThirdAccountAuthPresenter mThirdAccountAuthPresenter) {
    instance.mThirdAccountAuthPresenter = mThirdAccountAuthPresenter;
  }
}
