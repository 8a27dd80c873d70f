/*
 * Dagger members injector for SceneHistoryActivity. It holds a provider for the presenter, and
 * injectMembers takes one instance from it and writes it into the activity's protected
 * mSceneHistoryPresenter field. The static create method builds the injector, and the static
 * inject method sets the field directly.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import cn.com.broadlink.unify.app.scene.presenter.SceneHistoryPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SceneHistoryActivity_MembersInjector implements MembersInjector<SceneHistoryActivity> {
  private final Provider<SceneHistoryPresenter> mSceneHistoryPresenterProvider;

  public SceneHistoryActivity_MembersInjector(
      Provider<SceneHistoryPresenter> mSceneHistoryPresenterProvider) {
    this.mSceneHistoryPresenterProvider = mSceneHistoryPresenterProvider;
  }

  public static MembersInjector<SceneHistoryActivity> create(
      Provider<SceneHistoryPresenter> mSceneHistoryPresenterProvider) {
    return new SceneHistoryActivity_MembersInjector(mSceneHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(SceneHistoryActivity instance) {
    // The provider is asked on each injection, so whether instances are shared depends on its
    // binding scope.
    injectMSceneHistoryPresenter(instance, mSceneHistoryPresenterProvider.get());
  }

  public static void injectMSceneHistoryPresenter(SceneHistoryActivity instance,
      SceneHistoryPresenter mSceneHistoryPresenter) {
    instance.mSceneHistoryPresenter = mSceneHistoryPresenter;
  }
}
