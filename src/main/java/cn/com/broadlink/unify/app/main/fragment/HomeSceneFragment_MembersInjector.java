/*
 * Fills HomeSceneFragment's three injected fields from their providers. injectMembers calls get()
 * on each provider once and assigns the result through the static inject methods, in the order
 * scene list presenter, endpoint manager, home scene presenter. The fragment requests injection in
 * onAttach, before onViewCreated uses these fields.
 */
package cn.com.broadlink.unify.app.main.fragment;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.main.presenter.HomeScenePresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneListPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import javax.inject.Provider;

public final class HomeSceneFragment_MembersInjector implements MembersInjector<HomeSceneFragment> {
  private final Provider<SceneListPresenter> mSceneListPresenterProvider;

  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  private final Provider<HomeScenePresenter> mHomeScenePresenterProvider;

  public HomeSceneFragment_MembersInjector(
      Provider<SceneListPresenter> mSceneListPresenterProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<HomeScenePresenter> mHomeScenePresenterProvider) {
    this.mSceneListPresenterProvider = mSceneListPresenterProvider;
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mHomeScenePresenterProvider = mHomeScenePresenterProvider;
  }

  /**
   * Static factory doing the same as the constructor.
   */
  public static MembersInjector<HomeSceneFragment> create(
      Provider<SceneListPresenter> mSceneListPresenterProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<HomeScenePresenter> mHomeScenePresenterProvider) {
    return new HomeSceneFragment_MembersInjector(mSceneListPresenterProvider, mEndpointDataManagerProvider, mHomeScenePresenterProvider);
  }

  @Override
  public void injectMembers(HomeSceneFragment instance) {
    injectMSceneListPresenter(instance, mSceneListPresenterProvider.get());
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
    injectMHomeScenePresenter(instance, mHomeScenePresenterProvider.get());
  }

  /**
   * Assigns the field directly. The fragment's fields are protected, so this class has to be in
   * the same package.
   */
  public static void injectMSceneListPresenter(HomeSceneFragment instance,
      SceneListPresenter mSceneListPresenter) {
    instance.mSceneListPresenter = mSceneListPresenter;
  }

  public static void injectMEndpointDataManager(HomeSceneFragment instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  public static void injectMHomeScenePresenter(HomeSceneFragment instance,
      HomeScenePresenter mHomeScenePresenter) {
    instance.mHomeScenePresenter = mHomeScenePresenter;
  }
}
