package cn.com.broadlink.unify.inject;

import F2.h_2;
import cn.com.broadlink.unify.app.device_group.activity.GroupDeviceListSelectActivity;
import cn.com.broadlink.unify.app.device_group.activity.GroupDeviceListSelectActivity_MembersInjector;
import cn.com.broadlink.unify.app.device_group.activity.GroupTypeActivity;
import cn.com.broadlink.unify.app.device_group.activity.GroupTypeActivity_MembersInjector;
import cn.com.broadlink.unify.app.device_group.inject.ComponentDeviceGroupActivities_GroupDeviceListSelectActivity;
import cn.com.broadlink.unify.app.device_group.inject.ComponentDeviceGroupActivities_GroupTypeActivity;
import cn.com.broadlink.unify.app.device_group.presenter.GroupDeviceListSelectPresenter;
import cn.com.broadlink.unify.app.family.activity.FamilyQrCodeShareActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyQrCodeShareActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilySetActivity;
import cn.com.broadlink.unify.app.family.activity.FamilySetActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.RoomAddActivity;
import cn.com.broadlink.unify.app.family.activity.RoomAddActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.RoomInfoActivity;
import cn.com.broadlink.unify.app.family.activity.RoomInfoActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.RoomManagementActivity;
import cn.com.broadlink.unify.app.family.activity.RoomManagementActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.RoomNameModifyActivity;
import cn.com.broadlink.unify.app.family.activity.RoomNameModifyActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.RoomOrderActivity;
import cn.com.broadlink.unify.app.family.activity.RoomOrderActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyQrCodeShareActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilySetActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomAddActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomInfoActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomManagementActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomNameModifyActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomOrderActivity;
import cn.com.broadlink.unify.app.family.presenter.FamilyAddressMatchPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyMemberManagementPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyQrSharePresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilySetPresenter;
import cn.com.broadlink.unify.app.family.presenter.RoomAddPresenter;
import cn.com.broadlink.unify.app.family.presenter.RoomInfoPresenter;
import cn.com.broadlink.unify.app.family.presenter.RoomOrderEditPresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

// Subcomponent builders and implementations for the device group, family and room activities.
public final class DaggerAppComponent implements AppComponent {

  /**
   * Builder for the GroupTypeActivity subcomponent. The private constructor means only
   * DaggerAppComponent can create it, and it holds one activity until build().
   */
  public final class GroupTypeActivitySubcomponentBuilder extends ComponentDeviceGroupActivities_GroupTypeActivity.GroupTypeActivitySubcomponent.Builder {
    private GroupTypeActivity seedInstance;

    private GroupTypeActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentDeviceGroupActivities_GroupTypeActivity.GroupTypeActivitySubcomponent build() {
      // The seed and the activity type go through h_2.b before the subcomponent is created, so
      // build() must only be called after seedInstance() has been given the activity.
      h_2.b(seedInstance, GroupTypeActivity.class);
      return new GroupTypeActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(GroupTypeActivity seedInstance) {
      // null check
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }
  }

  public final class GroupTypeActivitySubcomponentImpl implements ComponentDeviceGroupActivities_GroupTypeActivity.GroupTypeActivitySubcomponent {
    /**
     * The activity argument is not stored, so the subcomponent keeps no reference to the activity
     * after construction.
     */
    private GroupTypeActivitySubcomponentImpl(GroupTypeActivity activity) {
    }

    private GroupTypeActivity injectGroupTypeActivity(GroupTypeActivity activity) {
      // The presenter is created on every inject call, so injecting the same activity twice gives
      // it a new presenter.
      GroupTypeActivity_MembersInjector.injectMGroupTypePresenter(activity, getGroupTypePresenter());
      return activity;
    }

    @Override
    public void inject(GroupTypeActivity activity) {
      injectGroupTypeActivity(activity);
    }
  }

  /**
   * Builder for the GroupDeviceListSelectActivity subcomponent. It has the same seed-then-build
   * contract as the other builders in this file.
   */
  public final class GroupDeviceListSelectActivitySubcomponentBuilder extends ComponentDeviceGroupActivities_GroupDeviceListSelectActivity.GroupDeviceListSelectActivitySubcomponent.Builder {
    private GroupDeviceListSelectActivity seedInstance;

    private GroupDeviceListSelectActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentDeviceGroupActivities_GroupDeviceListSelectActivity.GroupDeviceListSelectActivitySubcomponent build(
        ) {
      h_2.b(seedInstance, GroupDeviceListSelectActivity.class);
      return new GroupDeviceListSelectActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(GroupDeviceListSelectActivity seedInstance) {
      // null check
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }
  }

  public final class GroupDeviceListSelectActivitySubcomponentImpl implements ComponentDeviceGroupActivities_GroupDeviceListSelectActivity.GroupDeviceListSelectActivitySubcomponent {
    /**
     * The activity is not kept. Every dependency below is built when inject runs.
     */
    private GroupDeviceListSelectActivitySubcomponentImpl(
        GroupDeviceListSelectActivity activity) {
    }

    private GroupDeviceListSelectPresenter getGroupDeviceListSelectPresenter() {
      // The room manager passed to the presenter is a new instance, separate from the one injected
      // into the activity.
      return new GroupDeviceListSelectPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
    }

    private GroupDeviceListSelectActivity injectGroupDeviceListSelectActivity(
        GroupDeviceListSelectActivity activity) {
      // The activity and its presenter each receive their own BLRoomDataManager, so the two fields
      // never refer to the same object.
      GroupDeviceListSelectActivity_MembersInjector.injectMBLRoomMangaer(activity, new BLRoomDataManager());
      // The inner classes are non-static, so the endpoint manager is obtained through the
      // enclosing DaggerAppComponent instance.
      GroupDeviceListSelectActivity_MembersInjector.injectMEndpointDataManager(activity, getBLEndpointDataManagerOf(DaggerAppComponent.this));
      GroupDeviceListSelectActivity_MembersInjector.injectMGroupDevListSelectPresnter(activity, getGroupDeviceListSelectPresenter());
      return activity;
    }

    @Override
    public void inject(GroupDeviceListSelectActivity activity) {
      injectGroupDeviceListSelectActivity(activity);
    }
  }

  public final class FamilySetActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilySetActivity.FamilySetActivitySubcomponent.Builder {
    private FamilySetActivity seedInstance;

    private FamilySetActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentFamilyActivities_FamilySetActivity.FamilySetActivitySubcomponent build() {
      h_2.b(seedInstance, FamilySetActivity.class);
      return new FamilySetActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(FamilySetActivity seedInstance) {
      // null check
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }
  }

  /**
   * Subcomponent for FamilySetActivity. It wires three data managers and three presenters into the
   * activity on each inject call.
   */
  public final class FamilySetActivitySubcomponentImpl implements ComponentFamilyActivities_FamilySetActivity.FamilySetActivitySubcomponent {
    private FamilySetActivitySubcomponentImpl(FamilySetActivity activity) {
    }

    private FamilySetPresenter getFamilySetPresenter() {
      // FamilySetPresenter and FamilyMemberManagementPresenter are each given their own
      // BLFamilyDataManager instance.
      return new FamilySetPresenter(new BLFamilyDataManager());
    }

    private FamilyMemberManagementPresenter getFamilyMemberManagementPresenter() {
      return new FamilyMemberManagementPresenter(new BLFamilyDataManager(), new BLAccountService());
    }

    private FamilySetActivity injectFamilySetActivity(FamilySetActivity activity) {
      // The room and scene managers below are new per injection. The endpoint manager comes from
      // the enclosing component.
      FamilySetActivity_MembersInjector.injectMEndpointDataManager(activity, getBLEndpointDataManagerOf(DaggerAppComponent.this));
      FamilySetActivity_MembersInjector.injectMRoomDataManager(activity, new BLRoomDataManager());
      FamilySetActivity_MembersInjector.injectMSceneDataManager(activity, new BLSceneDataManager());
      FamilySetActivity_MembersInjector.injectMFamilySetPresenter(activity, getFamilySetPresenter());
      // FamilyAddressMatchPresenter takes no dependencies and is created directly here.
      FamilySetActivity_MembersInjector.injectMFamilyMatchPresenter(activity, new FamilyAddressMatchPresenter());
      FamilySetActivity_MembersInjector.injectMFamilyMemberManagementPresenter(activity, getFamilyMemberManagementPresenter());
      return activity;
    }

    @Override
    public void inject(FamilySetActivity activity) {
      injectFamilySetActivity(activity);
    }
  }

  public final class FamilyQrCodeShareActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyQrCodeShareActivity.FamilyQrCodeShareActivitySubcomponent.Builder {
    private FamilyQrCodeShareActivity seedInstance;

    private FamilyQrCodeShareActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentFamilyActivities_FamilyQrCodeShareActivity.FamilyQrCodeShareActivitySubcomponent build(
        ) {
      h_2.b(seedInstance, FamilyQrCodeShareActivity.class);
      return new FamilyQrCodeShareActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(FamilyQrCodeShareActivity seedInstance) {
      // null check
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }
  }

  /**
   * Subcomponent for FamilyQrCodeShareActivity. Its only dependency is a presenter with a new
   * family data manager.
   */
  public final class FamilyQrCodeShareActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyQrCodeShareActivity.FamilyQrCodeShareActivitySubcomponent {
    private FamilyQrCodeShareActivitySubcomponentImpl(
        FamilyQrCodeShareActivity activity) {
    }

    private FamilyQrSharePresenter getFamilyQrSharePresenter() {
      return new FamilyQrSharePresenter(new BLFamilyDataManager());
    }

    private FamilyQrCodeShareActivity injectFamilyQrCodeShareActivity(
        FamilyQrCodeShareActivity activity) {
      FamilyQrCodeShareActivity_MembersInjector.injectMFamilyQrSharePresenter(activity, getFamilyQrSharePresenter());
      return activity;
    }

    @Override
    public void inject(FamilyQrCodeShareActivity activity) {
      injectFamilyQrCodeShareActivity(activity);
    }
  }

  public final class RoomAddActivitySubcomponentBuilder extends ComponentFamilyActivities_RoomAddActivity.RoomAddActivitySubcomponent.Builder {
    private RoomAddActivity seedInstance;

    private RoomAddActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentFamilyActivities_RoomAddActivity.RoomAddActivitySubcomponent build() {
      h_2.b(seedInstance, RoomAddActivity.class);
      return new RoomAddActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(RoomAddActivity seedInstance) {
      // null check
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }
  }

  /**
   * Subcomponent for RoomAddActivity. The presenter and the activity end up holding different
   * BLRoomDataManager objects.
   */
  public final class RoomAddActivitySubcomponentImpl implements ComponentFamilyActivities_RoomAddActivity.RoomAddActivitySubcomponent {
    private RoomAddActivitySubcomponentImpl(RoomAddActivity activity) {
    }

    private RoomAddPresenter getRoomAddPresenter() {
      return new RoomAddPresenter(new BLRoomDataManager());
    }

    private RoomAddActivity injectRoomAddActivity(RoomAddActivity activity) {
      // The presenter is created first, with its own room manager. The manager injected next is a
      // second, distinct instance.
      RoomAddActivity_MembersInjector.injectMRoomAddPresenter(activity, getRoomAddPresenter());
      RoomAddActivity_MembersInjector.injectMRoomDataManager(activity, new BLRoomDataManager());
      return activity;
    }

    @Override
    public void inject(RoomAddActivity activity) {
      injectRoomAddActivity(activity);
    }
  }

  public final class RoomInfoActivitySubcomponentBuilder extends ComponentFamilyActivities_RoomInfoActivity.RoomInfoActivitySubcomponent.Builder {
    private RoomInfoActivity seedInstance;

    private RoomInfoActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentFamilyActivities_RoomInfoActivity.RoomInfoActivitySubcomponent build() {
      h_2.b(seedInstance, RoomInfoActivity.class);
      return new RoomInfoActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(RoomInfoActivity seedInstance) {
      // null check
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }
  }

  public final class RoomInfoActivitySubcomponentImpl implements ComponentFamilyActivities_RoomInfoActivity.RoomInfoActivitySubcomponent {
    private RoomInfoActivitySubcomponentImpl(RoomInfoActivity activity) {
    }

    private RoomInfoPresenter getRoomInfoPresenter() {
      // The constructor argument order is endpoint manager, then room manager.
      // RoomOrderEditPresenter takes them the other way round.
      return new RoomInfoPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
    }

    private RoomInfoActivity injectRoomInfoActivity(RoomInfoActivity activity) {
      RoomInfoActivity_MembersInjector.injectMRoomInfoPresenter(activity, getRoomInfoPresenter());
      return activity;
    }

    @Override
    public void inject(RoomInfoActivity activity) {
      injectRoomInfoActivity(activity);
    }
  }

  public final class RoomManagementActivitySubcomponentBuilder extends ComponentFamilyActivities_RoomManagementActivity.RoomManagementActivitySubcomponent.Builder {
    private RoomManagementActivity seedInstance;

    private RoomManagementActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentFamilyActivities_RoomManagementActivity.RoomManagementActivitySubcomponent build(
        ) {
      h_2.b(seedInstance, RoomManagementActivity.class);
      return new RoomManagementActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(RoomManagementActivity seedInstance) {
      // null check
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }
  }

  /**
   * Subcomponent for RoomManagementActivity. It injects managers only and no presenter.
   */
  public final class RoomManagementActivitySubcomponentImpl implements ComponentFamilyActivities_RoomManagementActivity.RoomManagementActivitySubcomponent {
    private RoomManagementActivitySubcomponentImpl(
        RoomManagementActivity activity) {
    }

    private RoomManagementActivity injectRoomManagementActivity(RoomManagementActivity activity) {
      RoomManagementActivity_MembersInjector.injectMRoomDataManager(activity, new BLRoomDataManager());
      RoomManagementActivity_MembersInjector.injectMBLEndpointDataManager(activity, getBLEndpointDataManagerOf(DaggerAppComponent.this));
      return activity;
    }

    @Override
    public void inject(RoomManagementActivity activity) {
      injectRoomManagementActivity(activity);
    }
  }

  public final class RoomOrderActivitySubcomponentBuilder extends ComponentFamilyActivities_RoomOrderActivity.RoomOrderActivitySubcomponent.Builder {
    private RoomOrderActivity seedInstance;

    private RoomOrderActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentFamilyActivities_RoomOrderActivity.RoomOrderActivitySubcomponent build(
        ) {
      h_2.b(seedInstance, RoomOrderActivity.class);
      return new RoomOrderActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(RoomOrderActivity seedInstance) {
      // null check
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }
  }

  public final class RoomOrderActivitySubcomponentImpl implements ComponentFamilyActivities_RoomOrderActivity.RoomOrderActivitySubcomponent {
    private RoomOrderActivitySubcomponentImpl(RoomOrderActivity activity) {
    }

    private RoomOrderEditPresenter getRoomOrderEditPresenter() {
      // The argument order is room manager first, then endpoint manager. This is the reverse of
      // the RoomInfoPresenter constructor.
      return new RoomOrderEditPresenter(new BLRoomDataManager(), getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }

    private RoomOrderActivity injectRoomOrderActivity(RoomOrderActivity activity) {
      RoomOrderActivity_MembersInjector.injectMRoomOrderEditPresenter(activity, getRoomOrderEditPresenter());
      return activity;
    }

    @Override
    public void inject(RoomOrderActivity activity) {
      injectRoomOrderActivity(activity);
    }
  }

  public final class RoomNameModifyActivitySubcomponentBuilder extends ComponentFamilyActivities_RoomNameModifyActivity.RoomNameModifyActivitySubcomponent.Builder {
    private RoomNameModifyActivity seedInstance;

    private RoomNameModifyActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentFamilyActivities_RoomNameModifyActivity.RoomNameModifyActivitySubcomponent build(
        ) {
      h_2.b(seedInstance, RoomNameModifyActivity.class);
      return new RoomNameModifyActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(RoomNameModifyActivity seedInstance) {
      // null check
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }
  }

  /**
   * RoomNameModifyActivity receives a RoomInfoPresenter, built the same way as for
   * RoomInfoActivity.
   */
  public final class RoomNameModifyActivitySubcomponentImpl implements ComponentFamilyActivities_RoomNameModifyActivity.RoomNameModifyActivitySubcomponent {
    private RoomNameModifyActivitySubcomponentImpl(
        RoomNameModifyActivity activity) {
    }

    private RoomInfoPresenter getRoomInfoPresenter() {
      // This presenter is built with the same arguments as in RoomInfoActivitySubcomponentImpl,
      // but it is a separate instance per injection, not shared between the two screens.
      return new RoomInfoPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
    }

    private RoomNameModifyActivity injectRoomNameModifyActivity(
        RoomNameModifyActivity activity) {
      RoomNameModifyActivity_MembersInjector.injectMRoomInfoPresenter(activity, getRoomInfoPresenter());
      return activity;
    }

    @Override
    public void inject(RoomNameModifyActivity activity) {
      injectRoomNameModifyActivity(activity);
    }
  }
}
