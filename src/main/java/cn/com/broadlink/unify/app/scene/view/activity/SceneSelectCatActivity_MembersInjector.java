/*
 * Fills the two presenter fields of a SceneSelectCatActivity from Dagger providers. injectMembers
 * pulls one value from each provider, the category-list presenter first and then the property
 * presenter, and writes each straight into the activity's field. The static inject methods set a
 * single field from an instance the caller already has, without going through a provider.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import cn.com.broadlink.unify.app.scene.presenter.SceneCatListPresenter;
import cn.com.broadlink.unify.app.scene.presenter.ScenePropertyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneSelectCatActivity_MembersInjector implements MembersInjector<SceneSelectCatActivity> {
  private final Provider<SceneCatListPresenter> mSceneCatListPresenterProvider;

  private final Provider<ScenePropertyPresenter> mPropertyPresenterProvider;

  public SceneSelectCatActivity_MembersInjector(Provider<SceneCatListPresenter> mSceneCatListPresenterProvider,
      Provider<ScenePropertyPresenter> mPropertyPresenterProvider) {
    this.mSceneCatListPresenterProvider = mSceneCatListPresenterProvider;
    this.mPropertyPresenterProvider = mPropertyPresenterProvider;
  }

  public static MembersInjector<SceneSelectCatActivity> create(
      Provider<SceneCatListPresenter> mSceneCatListPresenterProvider,
      Provider<ScenePropertyPresenter> mPropertyPresenterProvider) {
    return new SceneSelectCatActivity_MembersInjector(mSceneCatListPresenterProvider, mPropertyPresenterProvider);
  }

  @Override
  public void injectMembers(SceneSelectCatActivity instance) {
    // Each injectMembers call invokes get() on both providers, so whether activities share
    // presenter instances depends on how those providers are scoped.
    injectMSceneCatListPresenter(instance, mSceneCatListPresenterProvider.get());
    injectMPropertyPresenter(instance, mPropertyPresenterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must stay visible to this package.
   */
  public static void injectMSceneCatListPresenter(SceneSelectCatActivity instance,
      SceneCatListPresenter mSceneCatListPresenter) {
    instance.mSceneCatListPresenter = mSceneCatListPresenter;
  }

  public static void injectMPropertyPresenter(SceneSelectCatActivity instance,
      ScenePropertyPresenter mPropertyPresenter) {
    instance.mPropertyPresenter = mPropertyPresenter;
  }
}
