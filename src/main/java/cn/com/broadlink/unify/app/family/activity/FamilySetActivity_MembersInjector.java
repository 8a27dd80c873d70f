package cn.com.broadlink.unify.app.family.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.family.presenter.FamilyAddressMatchPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyMemberManagementPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilySetPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

/**
 * Assigns the six injected fields of FamilySetActivity. They are protected rather than private so
 * this same-package class can set them directly.
 */
public final class FamilySetActivity_MembersInjector implements a_2<FamilySetActivity> {
  private final b4.a_2<BLEndpointDataManager> mEndpointDataManagerProvider;

  private final b4.a_2<BLRoomDataManager> mRoomDataManagerProvider;

  private final b4.a_2<BLSceneDataManager> mSceneDataManagerProvider;

  private final b4.a_2<FamilySetPresenter> mFamilySetPresenterProvider;

  private final b4.a_2<FamilyAddressMatchPresenter> mFamilyMatchPresenterProvider;

  private final b4.a_2<FamilyMemberManagementPresenter> mFamilyMemberManagementPresenterProvider;

  /**
   * Holds one source per field. Nothing is fetched from them until injectMembers runs.
   */
  public FamilySetActivity_MembersInjector(
      b4.a_2<BLEndpointDataManager> mEndpointDataManagerProvider,
      b4.a_2<BLRoomDataManager> mRoomDataManagerProvider,
      b4.a_2<BLSceneDataManager> mSceneDataManagerProvider,
      b4.a_2<FamilySetPresenter> mFamilySetPresenterProvider,
      b4.a_2<FamilyAddressMatchPresenter> mFamilyMatchPresenterProvider,
      b4.a_2<FamilyMemberManagementPresenter> mFamilyMemberManagementPresenterProvider) {
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    this.mSceneDataManagerProvider = mSceneDataManagerProvider;
    this.mFamilySetPresenterProvider = mFamilySetPresenterProvider;
    this.mFamilyMatchPresenterProvider = mFamilyMatchPresenterProvider;
    this.mFamilyMemberManagementPresenterProvider = mFamilyMemberManagementPresenterProvider;
  }

  public static a_2<FamilySetActivity> create(
      b4.a_2<BLEndpointDataManager> mEndpointDataManagerProvider,
      b4.a_2<BLRoomDataManager> mRoomDataManagerProvider,
      b4.a_2<BLSceneDataManager> mSceneDataManagerProvider,
      b4.a_2<FamilySetPresenter> mFamilySetPresenterProvider,
      b4.a_2<FamilyAddressMatchPresenter> mFamilyMatchPresenterProvider,
      b4.a_2<FamilyMemberManagementPresenter> mFamilyMemberManagementPresenterProvider) {
    return new FamilySetActivity_MembersInjector(mEndpointDataManagerProvider, mRoomDataManagerProvider, mSceneDataManagerProvider, mFamilySetPresenterProvider, mFamilyMatchPresenterProvider, mFamilyMemberManagementPresenterProvider);
  }

  /**
   * The static setters let a single field be assigned on an existing instance without building
   * this class.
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

  @Override
  public void injectMembers(FamilySetActivity instance) {
    // The activity uses all six of these in onCreate and onResume without null checks. Each one
    // must therefore be set by this call before those lifecycle methods run. Every call fetches a
    // fresh value from each source and assigns them in field order.
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
    injectMSceneDataManager(instance, mSceneDataManagerProvider.get());
    injectMFamilySetPresenter(instance, mFamilySetPresenterProvider.get());
    injectMFamilyMatchPresenter(instance, mFamilyMatchPresenterProvider.get());
    injectMFamilyMemberManagementPresenter(instance, mFamilyMemberManagementPresenterProvider.get());
  }
}
