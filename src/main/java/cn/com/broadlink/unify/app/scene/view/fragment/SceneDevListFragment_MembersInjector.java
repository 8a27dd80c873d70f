/*
 * Dagger members injector that holds one provider for each of the fragment's two data managers.
 * injectMembers takes a fresh value from each provider and writes it straight into the fragment's
 * protected fields, which works because it shares the fragment's package. The static inject
 * methods set one field at a time.
 */
package cn.com.broadlink.unify.app.scene.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class SceneDevListFragment_MembersInjector implements MembersInjector<SceneDevListFragment> {
  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  private final Provider<BLRoomDataManager> mRoomDataMangerProvider;

  public SceneDevListFragment_MembersInjector(
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataMangerProvider) {
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mRoomDataMangerProvider = mRoomDataMangerProvider;
  }

  public static MembersInjector<SceneDevListFragment> create(
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataMangerProvider) {
    return new SceneDevListFragment_MembersInjector(mEndpointDataManagerProvider, mRoomDataMangerProvider);
  }

  @Override
  public void injectMembers(SceneDevListFragment instance) {
    // Each call takes a value from its provider at injection time, so the fragment gets whatever
    // those providers return then.
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
    injectMRoomDataManger(instance, mRoomDataMangerProvider.get());
  }

  public static void injectMEndpointDataManager(SceneDevListFragment instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  public static void injectMRoomDataManger(SceneDevListFragment instance,
      BLRoomDataManager mRoomDataManger) {
    instance.mRoomDataManger = mRoomDataManger;
  }
}
