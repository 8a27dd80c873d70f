/*
 * Puts a LinkageEditPresenter into the activity's package-private mPresenter field, following
 * Dagger's MembersInjector contract. injectMembers asks the provider for a presenter on each call.
 * The static injectMPresenter assigns a given presenter directly. The activity triggers this
 * through AndroidInjection.inject in onCreate.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.app.linkage.presenter.LinkageEditPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkageNameEditActivity_MembersInjector implements MembersInjector<LinkageNameEditActivity> {
  private final Provider<LinkageEditPresenter> mPresenterProvider;

  public LinkageNameEditActivity_MembersInjector(Provider<LinkageEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkageNameEditActivity> create(
      Provider<LinkageEditPresenter> mPresenterProvider) {
    return new LinkageNameEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkageNameEditActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LinkageNameEditActivity instance,
      LinkageEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
