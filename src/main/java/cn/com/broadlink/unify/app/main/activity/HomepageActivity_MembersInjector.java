/*
 * Assigns HomepageActivity's three dependency fields through Dagger's MembersInjector contract.
 * The constructor or create keeps one Provider per field. injectMembers then asks each Provider
 * for a value in a fixed order (home page presenter, push message presenter, endpoint data
 * manager). It stores each value through the matching static inject method, which writes the
 * activity field directly.
 */
package cn.com.broadlink.unify.app.main.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.app.main.presenter.HomePagePresenter;
import cn.com.broadlink.unify.app.main.presenter.PushMsgPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class HomepageActivity_MembersInjector implements MembersInjector<HomepageActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches from the binding
   * again. Whether the same instance comes back depends on how that binding is scoped.
   */
  private final Provider<HomePagePresenter> mHomePagePresenterProvider;

  private final Provider<PushMsgPresenter> mPushMsgPresenterProvider;

  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  public HomepageActivity_MembersInjector(
      Provider<HomePagePresenter> mHomePagePresenterProvider,
      Provider<PushMsgPresenter> mPushMsgPresenterProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
    this.mHomePagePresenterProvider = mHomePagePresenterProvider;
    this.mPushMsgPresenterProvider = mPushMsgPresenterProvider;
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
  }

  public static MembersInjector<HomepageActivity> create(
      Provider<HomePagePresenter> mHomePagePresenterProvider,
      Provider<PushMsgPresenter> mPushMsgPresenterProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
    return new HomepageActivity_MembersInjector(
        mHomePagePresenterProvider, mPushMsgPresenterProvider, mEndpointDataManagerProvider);
  }

  /**
   * Each provider's get runs at injection time, not when the injector is built. A provider that
   * throws therefore does so here, before the activity can read any of these fields.
   */
  @Override
  public void injectMembers(HomepageActivity instance) {
    injectMHomePagePresenter(instance, mHomePagePresenterProvider.get());
    injectMPushMsgPresenter(instance, mPushMsgPresenterProvider.get());
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can set this one field without building the
   * injector.
   */
  public static void injectMHomePagePresenter(
      HomepageActivity instance, HomePagePresenter mHomePagePresenter) {
    instance.mHomePagePresenter = mHomePagePresenter;
  }

  public static void injectMPushMsgPresenter(
      HomepageActivity instance, PushMsgPresenter mPushMsgPresenter) {
    instance.mPushMsgPresenter = mPushMsgPresenter;
  }

  public static void injectMEndpointDataManager(
      HomepageActivity instance, BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }
}
