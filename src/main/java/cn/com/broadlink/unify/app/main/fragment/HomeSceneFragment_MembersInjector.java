package cn.com.broadlink.unify.app.main.fragment;

import X3.a_2;

import cn.com.broadlink.unify.app.main.presenter.HomeScenePresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneListPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

/**
 * Fills HomeSceneFragment's three injected fields, which are protected so this same-package class
 * can assign them. Each injectMembers call asks every provider once.
 */
public final class HomeSceneFragment_MembersInjector implements a_2<HomeSceneFragment> {
  private final b4.a_2<SceneListPresenter> mSceneListPresenterProvider;

  private final b4.a_2<BLEndpointDataManager> mEndpointDataManagerProvider;

  private final b4.a_2<HomeScenePresenter> mHomeScenePresenterProvider;

  public HomeSceneFragment_MembersInjector(
      b4.a_2<SceneListPresenter> mSceneListPresenterProvider,
      b4.a_2<BLEndpointDataManager> mEndpointDataManagerProvider,
      b4.a_2<HomeScenePresenter> mHomeScenePresenterProvider) {
    this.mSceneListPresenterProvider = mSceneListPresenterProvider;
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mHomeScenePresenterProvider = mHomeScenePresenterProvider;
  }

  /**
   * Same as the constructor, with the providers in the same order.
   */
  public static a_2<HomeSceneFragment> create(
      b4.a_2<SceneListPresenter> mSceneListPresenterProvider,
      b4.a_2<BLEndpointDataManager> mEndpointDataManagerProvider,
      b4.a_2<HomeScenePresenter> mHomeScenePresenterProvider) {
    return new HomeSceneFragment_MembersInjector(mSceneListPresenterProvider, mEndpointDataManagerProvider, mHomeScenePresenterProvider);
  }

  /**
   * Must run before onViewCreated, which calls mSceneListPresenter.attachView.
   */
  @Override
  public void injectMembers(HomeSceneFragment instance) {
    injectMSceneListPresenter(instance, mSceneListPresenterProvider.get());
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
    injectMHomeScenePresenter(instance, mHomeScenePresenterProvider.get());
  }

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
