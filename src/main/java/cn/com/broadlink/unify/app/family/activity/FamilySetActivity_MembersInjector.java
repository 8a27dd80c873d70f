/*
 * Fills the six injected fields of FamilySetActivity, the three data managers and the three
 * presenters, from javax.inject providers. The constructor and create both keep one provider per
 * field. injectMembers asks each provider for an instance with get and assigns it through the
 * matching static inject method, in field declaration order. The static inject methods can also
 * set a single field on their own without touching the others.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.family.presenter.FamilyAddressMatchPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyMemberManagementPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilySetPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import javax.inject.Provider;

public final class FamilySetActivity_MembersInjector implements MembersInjector<FamilySetActivity> {
  /**
   * One provider per field; whether get hands out a shared or a new instance depends on how each
   * type is bound.
   */
  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  private final Provider<BLRoomDataManager> mRoomDataManagerProvider;

  private final Provider<BLSceneDataManager> mSceneDataManagerProvider;

  private final Provider<FamilySetPresenter> mFamilySetPresenterProvider;

  private final Provider<FamilyAddressMatchPresenter> mFamilyMatchPresenterProvider;

  private final Provider<FamilyMemberManagementPresenter> mFamilyMemberManagementPresenterProvider;

  public FamilySetActivity_MembersInjector(
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLSceneDataManager> mSceneDataManagerProvider,
      Provider<FamilySetPresenter> mFamilySetPresenterProvider,
      Provider<FamilyAddressMatchPresenter> mFamilyMatchPresenterProvider,
      Provider<FamilyMemberManagementPresenter> mFamilyMemberManagementPresenterProvider) {
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    this.mSceneDataManagerProvider = mSceneDataManagerProvider;
    this.mFamilySetPresenterProvider = mFamilySetPresenterProvider;
    this.mFamilyMatchPresenterProvider = mFamilyMatchPresenterProvider;
    this.mFamilyMemberManagementPresenterProvider = mFamilyMemberManagementPresenterProvider;
  }

  /**
   * Same as calling the constructor with the same six providers, in the same order.
   */
  public static MembersInjector<FamilySetActivity> create(
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLSceneDataManager> mSceneDataManagerProvider,
      Provider<FamilySetPresenter> mFamilySetPresenterProvider,
      Provider<FamilyAddressMatchPresenter> mFamilyMatchPresenterProvider,
      Provider<FamilyMemberManagementPresenter> mFamilyMemberManagementPresenterProvider) {
    return new FamilySetActivity_MembersInjector(mEndpointDataManagerProvider, mRoomDataManagerProvider, mSceneDataManagerProvider, mFamilySetPresenterProvider, mFamilyMatchPresenterProvider, mFamilyMemberManagementPresenterProvider);
  }

  /**
   * Assigns the activity's protected field directly, which compiles because this class is in the
   * same package.
   */
  public static void injectMEndpointDataManager(FamilySetActivity instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  public static void injectMRoomDataManager(FamilySetActivity instance,
      BLRoomDataManager mRoomDataManager) {
    instance.mRoomDataManager = mRoomDataManager;
  }

  public static void injectMSceneDataManager(FamilySetActivity instance,
      BLSceneDataManager mSceneDataManager) {
    instance.mSceneDataManager = mSceneDataManager;
  }

  public static void injectMFamilySetPresenter(FamilySetActivity instance,
      FamilySetPresenter mFamilySetPresenter) {
    instance.mFamilySetPresenter = mFamilySetPresenter;
  }

  public static void injectMFamilyMatchPresenter(FamilySetActivity instance,
      FamilyAddressMatchPresenter mFamilyMatchPresenter) {
    instance.mFamilyMatchPresenter = mFamilyMatchPresenter;
  }

  public static void injectMFamilyMemberManagementPresenter(FamilySetActivity instance,
      FamilyMemberManagementPresenter mFamilyMemberManagementPresenter) {
    instance.mFamilyMemberManagementPresenter = mFamilyMemberManagementPresenter;
  }

  /**
   * Every call asks each provider again, so injecting the same activity twice may replace the
   * fields with other instances, depending on the bindings.
   */
  @Override
  public void injectMembers(FamilySetActivity instance) {
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
    injectMSceneDataManager(instance, mSceneDataManagerProvider.get());
    injectMFamilySetPresenter(instance, mFamilySetPresenterProvider.get());
    injectMFamilyMatchPresenter(instance, mFamilyMatchPresenterProvider.get());
    injectMFamilyMemberManagementPresenter(instance, mFamilyMemberManagementPresenterProvider.get());
  }
}
