/*
 * A Dagger members injector that fills the two protected fields of RoomAddActivity. injectMembers
 * takes a value from each provider at call time and assigns the presenter first, then the room
 * data manager. The static inject methods each set a single field directly, so callers can fill
 * them one at a time.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import cn.com.broadlink.unify.app.family.presenter.RoomAddPresenter;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class RoomAddActivity_MembersInjector implements MembersInjector<RoomAddActivity> {
  private final Provider<RoomAddPresenter> mRoomAddPresenterProvider;

  private final Provider<BLRoomDataManager> mRoomDataManagerProvider;

  public RoomAddActivity_MembersInjector(Provider<RoomAddPresenter> mRoomAddPresenterProvider,
      Provider<BLRoomDataManager> mRoomDataManagerProvider) {
    this.mRoomAddPresenterProvider = mRoomAddPresenterProvider;
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
  }

  public static MembersInjector<RoomAddActivity> create(
      Provider<RoomAddPresenter> mRoomAddPresenterProvider,
      Provider<BLRoomDataManager> mRoomDataManagerProvider) {
    return new RoomAddActivity_MembersInjector(mRoomAddPresenterProvider, mRoomDataManagerProvider);
  }

  @Override
  public void injectMembers(RoomAddActivity instance) {
    // Each call asks the provider again, so whether the same instance is reused depends on how the
    // provider is bound.
    injectMRoomAddPresenter(instance, mRoomAddPresenterProvider.get());
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
  }

  public static void injectMRoomAddPresenter(RoomAddActivity instance,
      RoomAddPresenter mRoomAddPresenter) {
    instance.mRoomAddPresenter = mRoomAddPresenter;
  }

  public static void injectMRoomDataManager(RoomAddActivity instance,
      BLRoomDataManager mRoomDataManager) {
    instance.mRoomDataManager = mRoomDataManager;
  }
}
