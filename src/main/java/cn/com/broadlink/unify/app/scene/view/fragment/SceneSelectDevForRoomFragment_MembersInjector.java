/*
 * A Dagger members injector that sets the fragment's presenter field from a provider.
 * injectMembers asks the provider for a presenter and hands it to the static helper, which writes
 * the field.
 */
package cn.com.broadlink.unify.app.scene.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.app.scene.presenter.SceneListPwrDevPresenter;

public final class SceneSelectDevForRoomFragment_MembersInjector implements MembersInjector<SceneSelectDevForRoomFragment> {
  private final Provider<SceneListPwrDevPresenter> mListPwrDevPresenterProvider;

  public SceneSelectDevForRoomFragment_MembersInjector(
      Provider<SceneListPwrDevPresenter> mListPwrDevPresenterProvider) {
    this.mListPwrDevPresenterProvider = mListPwrDevPresenterProvider;
  }

  public static MembersInjector<SceneSelectDevForRoomFragment> create(
      Provider<SceneListPwrDevPresenter> mListPwrDevPresenterProvider) {
    return new SceneSelectDevForRoomFragment_MembersInjector(mListPwrDevPresenterProvider);
  }

  @Override
  public void injectMembers(SceneSelectDevForRoomFragment instance) {
    // The provider is asked on each call, so whether fragments share a presenter depends on how it
    // is bound.
    injectMListPwrDevPresenter(instance, mListPwrDevPresenterProvider.get());
  }

  public static void injectMListPwrDevPresenter(SceneSelectDevForRoomFragment instance,
      SceneListPwrDevPresenter mListPwrDevPresenter) {
    // The field is written directly, which requires that it is not private.
    instance.mListPwrDevPresenter = mListPwrDevPresenter;
  }
}
