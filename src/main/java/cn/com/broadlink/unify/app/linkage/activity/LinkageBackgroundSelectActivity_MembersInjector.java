/*
 * Dagger members injector for LinkageBackgroundSelectActivity: each injectMembers call takes a
 * presenter from the provider and assigns it to the activity's mPresenter field.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.app.linkage.presenter.LinkageBackgroundSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkageBackgroundSelectActivity_MembersInjector
    implements MembersInjector<LinkageBackgroundSelectActivity> {
  private final Provider<LinkageBackgroundSelectPresenter> mPresenterProvider;

  public LinkageBackgroundSelectActivity_MembersInjector(
      Provider<LinkageBackgroundSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkageBackgroundSelectActivity> create(
      Provider<LinkageBackgroundSelectPresenter> mPresenterProvider) {
    return new LinkageBackgroundSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkageBackgroundSelectActivity instance) {
    // The provider is queried on every injection, so whether instances are shared depends on its
    // binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LinkageBackgroundSelectActivity instance,
      LinkageBackgroundSelectPresenter mPresenter) {
    // Direct field assignment, which works because mPresenter is package-private in the same
    // package.
    instance.mPresenter = mPresenter;
  }
}
