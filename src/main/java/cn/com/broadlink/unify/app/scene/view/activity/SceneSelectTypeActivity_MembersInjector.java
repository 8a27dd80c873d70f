/*
 * Supplies SceneSelectTypeActivity's presenter from a Dagger provider. create wraps the provider,
 * and injectMembers fetches one presenter per call and stores it through the static setter. That
 * setter can also be used on its own with a ready instance.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import cn.com.broadlink.unify.app.scene.presenter.SceneSelectTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneSelectTypeActivity_MembersInjector implements MembersInjector<SceneSelectTypeActivity> {
  private final Provider<SceneSelectTypePresenter> mSceneSelectTypePresenterProvider;

  public SceneSelectTypeActivity_MembersInjector(
      Provider<SceneSelectTypePresenter> mSceneSelectTypePresenterProvider) {
    this.mSceneSelectTypePresenterProvider = mSceneSelectTypePresenterProvider;
  }

  public static MembersInjector<SceneSelectTypeActivity> create(
      Provider<SceneSelectTypePresenter> mSceneSelectTypePresenterProvider) {
    return new SceneSelectTypeActivity_MembersInjector(mSceneSelectTypePresenterProvider);
  }

  @Override
  public void injectMembers(SceneSelectTypeActivity instance) {
    injectMSceneSelectTypePresenter(instance, mSceneSelectTypePresenterProvider.get());
  }

  /**
   * Assigns the field directly with no null check. The activity calls attachView on it right after
   * injection.
   */
  public static void injectMSceneSelectTypePresenter(SceneSelectTypeActivity instance,
      SceneSelectTypePresenter mSceneSelectTypePresenter) {
    instance.mSceneSelectTypePresenter = mSceneSelectTypePresenter;
  }
}
