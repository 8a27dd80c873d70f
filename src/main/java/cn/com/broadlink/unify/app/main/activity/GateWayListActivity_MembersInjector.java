/*
 * Fills GateWayListActivity's two injected fields from Dagger providers. injectMembers takes one
 * instance from each provider on every call and assigns the room manager first, then the
 * presenter. The static inject methods can set either field on its own. The direct assignment
 * works because those fields are not private in the activity.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.main.presenter.helper.FastconWhiteListPresenter;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GateWayListActivity_MembersInjector implements
        MembersInjector<GateWayListActivity> {

  private final Provider<BLRoomDataManager> mRoomDataManagerProvider;
  private final Provider<FastconWhiteListPresenter> mFastconWhiteListPresenterProvider;

  public GateWayListActivity_MembersInjector(
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<FastconWhiteListPresenter> mFastconWhiteListPresenterProvider) {
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    this.mFastconWhiteListPresenterProvider = mFastconWhiteListPresenterProvider;
  }

  public static MembersInjector<GateWayListActivity> create(
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<FastconWhiteListPresenter> mFastconWhiteListPresenterProvider) {
    return new GateWayListActivity_MembersInjector(mRoomDataManagerProvider, mFastconWhiteListPresenterProvider);
  }

  @Override
  public void injectMembers(GateWayListActivity instance) {
    // Each call asks the providers again, so what it gets depends on the providers' scopes.
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
    injectMFastconWhiteListPresenter(instance, mFastconWhiteListPresenterProvider.get());
  }

  public static void injectMRoomDataManager(GateWayListActivity instance,
      BLRoomDataManager mRoomDataManager) {
    instance.mRoomDataManager = mRoomDataManager;
  }

  public static void injectMFastconWhiteListPresenter(GateWayListActivity instance,
      FastconWhiteListPresenter mFastconWhiteListPresenter) {
    instance.mFastconWhiteListPresenter = mFastconWhiteListPresenter;
  }
}
