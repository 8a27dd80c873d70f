/*
 * Fills SceneListEditActivity's two presenter fields for Dagger. Each injectMembers call takes one
 * value from each Provider and hands it to a static helper that writes the field directly. Because
 * those fields are protected rather than private, this class has to live in the activity's
 * package.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import cn.com.broadlink.unify.app.scene.presenter.SceneDeletePresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneListEditPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SceneListEditActivity_MembersInjector implements MembersInjector<SceneListEditActivity> {
  private final Provider<SceneListEditPresenter> mSceneListEditPresenterProvider;

  private final Provider<SceneDeletePresenter> mSceneDeletePresenterProvider;

  public SceneListEditActivity_MembersInjector(
      Provider<SceneListEditPresenter> mSceneListEditPresenterProvider,
      Provider<SceneDeletePresenter> mSceneDeletePresenterProvider) {
    this.mSceneListEditPresenterProvider = mSceneListEditPresenterProvider;
    this.mSceneDeletePresenterProvider = mSceneDeletePresenterProvider;
  }

  /**
   * Static factory that only wraps the two providers. It takes them in the same order as the
   * constructor.
   */
  public static MembersInjector<SceneListEditActivity> create(
      Provider<SceneListEditPresenter> mSceneListEditPresenterProvider,
      Provider<SceneDeletePresenter> mSceneDeletePresenterProvider) {
    return new SceneListEditActivity_MembersInjector(mSceneListEditPresenterProvider, mSceneDeletePresenterProvider);
  }

  @Override
  public void injectMembers(SceneListEditActivity instance) {
    // Providers are queried on every call, so whether two activities share a presenter depends on
    // how the providers are scoped.
    injectMSceneListEditPresenter(instance, mSceneListEditPresenterProvider.get());
    injectMSceneDeletePresenter(instance, mSceneDeletePresenterProvider.get());
  }

  public static void injectMSceneListEditPresenter(SceneListEditActivity instance,
      SceneListEditPresenter mSceneListEditPresenter) {
    instance.mSceneListEditPresenter = mSceneListEditPresenter;
  }

  public static void injectMSceneDeletePresenter(SceneListEditActivity instance,
      SceneDeletePresenter mSceneDeletePresenter) {
    instance.mSceneDeletePresenter = mSceneDeletePresenter;
  }
}
