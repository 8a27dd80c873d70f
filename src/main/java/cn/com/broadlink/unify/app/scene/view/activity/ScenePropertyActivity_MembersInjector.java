/*
 * Dagger members injector that fills ScenePropertyActivity.mPropertyPresenter. injectMembers takes
 * a value from the Provider on each call and passes it to the static setter, which writes the
 * non-private field directly.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import cn.com.broadlink.unify.app.scene.presenter.ScenePropertyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenePropertyActivity_MembersInjector implements MembersInjector<ScenePropertyActivity> {
  private final Provider<ScenePropertyPresenter> mPropertyPresenterProvider;

  public ScenePropertyActivity_MembersInjector(
      Provider<ScenePropertyPresenter> mPropertyPresenterProvider) {
    this.mPropertyPresenterProvider = mPropertyPresenterProvider;
  }

  public static MembersInjector<ScenePropertyActivity> create(
      Provider<ScenePropertyPresenter> mPropertyPresenterProvider) {
    return new ScenePropertyActivity_MembersInjector(mPropertyPresenterProvider);
  }

  @Override
  public void injectMembers(ScenePropertyActivity instance) {
    injectMPropertyPresenter(instance, mPropertyPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectMPropertyPresenter(ScenePropertyActivity instance,
      ScenePropertyPresenter mPropertyPresenter) {
    instance.mPropertyPresenter = mPropertyPresenter;
  }
}
