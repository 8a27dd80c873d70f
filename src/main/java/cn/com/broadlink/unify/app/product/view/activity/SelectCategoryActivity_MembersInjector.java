/*
 * Sets the presenter field of SelectCategoryActivity from a Dagger Provider. create wraps the
 * provider. injectMembers takes a presenter from it on each call and hands it to injectMPresenter,
 * which assigns the protected field directly, so that field must stay reachable from this package.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.app.product.presenter.SelectCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCategoryActivity_MembersInjector implements MembersInjector<SelectCategoryActivity> {
  private final Provider<SelectCategoryPresenter> mPresenterProvider;

  public SelectCategoryActivity_MembersInjector(
      Provider<SelectCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCategoryActivity> create(
      Provider<SelectCategoryPresenter> mPresenterProvider) {
    return new SelectCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCategoryActivity instance) {
    // Must complete before onCreate calls attachView, because the activity uses the field with no
    // null check.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SelectCategoryActivity instance,
      SelectCategoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
