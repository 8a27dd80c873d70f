/*
 * Sets SceneSelectTimeActivity's single presenter field from a Dagger provider. injectMembers
 * takes one value from the provider on each call and assigns it directly, and the static inject
 * method does the same with an instance supplied by the caller.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import cn.com.broadlink.unify.app.scene.presenter.ScenePropertyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneSelectTimeActivity_MembersInjector implements MembersInjector<SceneSelectTimeActivity> {
  private final Provider<ScenePropertyPresenter> mPropertyPresenterProvider;

  public SceneSelectTimeActivity_MembersInjector(
      Provider<ScenePropertyPresenter> mPropertyPresenterProvider) {
    this.mPropertyPresenterProvider = mPropertyPresenterProvider;
  }

  public static MembersInjector<SceneSelectTimeActivity> create(
      Provider<ScenePropertyPresenter> mPropertyPresenterProvider) {
    return new SceneSelectTimeActivity_MembersInjector(mPropertyPresenterProvider);
  }

  @Override
  public void injectMembers(SceneSelectTimeActivity instance) {
    // onCreate calls attachView on this presenter right after injection, so a provider returning
    // null would fail there.
    injectMPropertyPresenter(instance, mPropertyPresenterProvider.get());
  }

  public static void injectMPropertyPresenter(SceneSelectTimeActivity instance,
      ScenePropertyPresenter mPropertyPresenter) {
    instance.mPropertyPresenter = mPropertyPresenter;
  }
}
