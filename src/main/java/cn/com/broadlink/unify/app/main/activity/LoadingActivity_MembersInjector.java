/*
 * Gives LoadingActivity its presenter. injectMembers takes one value from the stored Provider and
 * writes it into mLoadingPresenter, which the activity's lifecycle methods then use.
 */
package cn.com.broadlink.unify.app.main.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.app.main.presenter.LoadingPresenter;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<LoadingPresenter> mLoadingPresenterProvider;

  public LoadingActivity_MembersInjector(Provider<LoadingPresenter> mLoadingPresenterProvider) {
    this.mLoadingPresenterProvider = mLoadingPresenterProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<LoadingPresenter> mLoadingPresenterProvider) {
    return new LoadingActivity_MembersInjector(mLoadingPresenterProvider);
  }

  /**
   * LoadingActivity calls AndroidInjection.inject before super.onCreate, so this field is set
   * before initView attaches the presenter.
   */
  @Override
  public void injectMembers(LoadingActivity instance) {
    injectMLoadingPresenter(instance, mLoadingPresenterProvider.get());
  }

  public static void injectMLoadingPresenter(
      LoadingActivity instance, LoadingPresenter mLoadingPresenter) {
    instance.mLoadingPresenter = mLoadingPresenter;
  }
}
