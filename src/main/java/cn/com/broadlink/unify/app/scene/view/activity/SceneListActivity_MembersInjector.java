/*
 * Dagger members injector for SceneListActivity. injectMembers takes one BLSceneDataManager from
 * its provider and assigns it to the protected mSceneDataManger field of the activity. The static
 * create method builds the injector, and injectMSceneDataManger sets the field directly.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SceneListActivity_MembersInjector implements MembersInjector<SceneListActivity> {
  private final Provider<BLSceneDataManager> mSceneDataMangerProvider;

  public SceneListActivity_MembersInjector(
      Provider<BLSceneDataManager> mSceneDataMangerProvider) {
    this.mSceneDataMangerProvider = mSceneDataMangerProvider;
  }

  public static MembersInjector<SceneListActivity> create(
      Provider<BLSceneDataManager> mSceneDataMangerProvider) {
    return new SceneListActivity_MembersInjector(mSceneDataMangerProvider);
  }

  @Override
  public void injectMembers(SceneListActivity instance) {
    // The provider is asked on each injection, so sharing depends on the binding scope.
    injectMSceneDataManger(instance, mSceneDataMangerProvider.get());
  }

  public static void injectMSceneDataManger(SceneListActivity instance,
      BLSceneDataManager mSceneDataManger) {
    instance.mSceneDataManger = mSceneDataManger;
  }
}
