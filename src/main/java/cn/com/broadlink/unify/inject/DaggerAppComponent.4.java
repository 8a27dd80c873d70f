package cn.com.broadlink.unify.inject;

import b4.a_2;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_AccountLoginFragment;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_BroadlinkEmailLoginFragment;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_BroadlinkLoginByPasswordFragment;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_BroadlinkPhoneLoginFragment;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_ThirdAccountLoginFragment;
import cn.com.broadlink.unify.app.device_group.inject.ComponentDeviceGroupActivities_DeviceGroupAttrActivity;
import cn.com.broadlink.unify.app.device_group.inject.ComponentDeviceGroupActivities_GroupDeviceListSelectActivity;
import cn.com.broadlink.unify.app.device_group.inject.ComponentDeviceGroupActivities_GroupTypeActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomInfoActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomManagementActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomNameModifyActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_RoomOrderActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageBackgroundSelectActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageDeviceH5Activity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageEditActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageNameEditActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageSelectDeviceActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageSelectSceneActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageSetActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageFragment_LinkageFragment;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageFragment_LinkageListFragment;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageFragment_LinkageRoomDeviceListFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeGroupDevEditFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeGroupEditFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeIrDevEditFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeSceneFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeShareDevEditFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomepageDevFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomepageFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomepageIrDevFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomepageShareDevFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_MeFragment;
import cn.com.broadlink.unify.app.main.presenter.HomePagePresenter_Factory;
import cn.com.broadlink.unify.app.main.presenter.PushMsgPresenter_Factory;
import cn.com.broadlink.unify.app.push.inject.ComponentPushActivities_NotificationCenterActivity;
import cn.com.broadlink.unify.app.push.inject.ComponentPushActivities_NotificationDeviceDetailActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_DeviceListFragment;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_SceneDevListFragment;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_SceneListFragment;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_SceneSelectDevForPidFragment;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_SceneSelectDevForRoomFragment;
import cn.com.broadlink.unify.app.tvguide.inject.ComponentGuideActivities_ProgramChannelActivity;
import cn.com.broadlink.unify.app.tvguide.inject.ComponentGuideActivities_ReservationProgramActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetScene2x2SelectActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetSceneSelectActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetSensorSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetSingleDeviceActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetWeatherSelectDeviceActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager_Factory;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI_Factory;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager_Factory;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager_Factory;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager_Factory;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager_Factory;

/**
 * Component whose fields all have the type b4.a_2. Every field is assigned in initialize2() and
 * none has an initializer, so each is null until that method has run.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field ending in SubcomponentBuilderProvider holds an anonymous object whose get() returns
   * a newly constructed builder of the matching subcomponent.
   */
  private a_2 accountLoginFragmentSubcomponentBuilderProvider;

  /**
   * The only data-manager factory kept in a field. It is read back when the home page presenter
   * factory is built, so it must be assigned before that.
   */
  private a_2 bLEndpointDataManagerProvider;

  private a_2 broadlinkEmailLoginFragmentSubcomponentBuilderProvider;

  private a_2 broadlinkLoginByPasswordFragmentSubcomponentBuilderProvider;

  private a_2 broadlinkPhoneLoginFragmentSubcomponentBuilderProvider;

  private a_2 deviceGroupAttrActivitySubcomponentBuilderProvider;

  private a_2 deviceListFragmentSubcomponentBuilderProvider;

  private a_2 groupDeviceListSelectActivitySubcomponentBuilderProvider;

  private a_2 groupTypeActivitySubcomponentBuilderProvider;

  private a_2 homeGroupDevEditFragmentSubcomponentBuilderProvider;

  private a_2 homeGroupEditFragmentSubcomponentBuilderProvider;

  private a_2 homeIrDevEditFragmentSubcomponentBuilderProvider;

  /**
   * Assigned an a4.a_2 instance rather than an anonymous class, so a4.a_2 must be assignable to
   * b4.a_2 for this to compile.
   */
  private a_2 homePagePresenterProvider;

  private a_2 homeSceneFragmentSubcomponentBuilderProvider;

  private a_2 homeShareDevEditFragmentSubcomponentBuilderProvider;

  private a_2 homepageDevFragmentSubcomponentBuilderProvider;

  private a_2 homepageFragmentSubcomponentBuilderProvider;

  private a_2 homepageIrDevFragmentSubcomponentBuilderProvider;

  private a_2 homepageShareDevFragmentSubcomponentBuilderProvider;

  private a_2 linkageBackgroundSelectActivitySubcomponentBuilderProvider;

  /**
   * The field and its builder use the LinkageCategoryList name, but the enclosing type is
   * ComponentLinkageFragment_LinkageListFragment. Search by both names when tracing it.
   */
  private a_2 linkageCategoryListFragmentSubcomponentBuilderProvider;

  private a_2 linkageDeviceH5ActivitySubcomponentBuilderProvider;

  private a_2 linkageEditActivitySubcomponentBuilderProvider;

  private a_2 linkageFragmentSubcomponentBuilderProvider;

  private a_2 linkageNameEditActivitySubcomponentBuilderProvider;

  private a_2 linkageRoomDeviceListFragmentSubcomponentBuilderProvider;

  private a_2 linkageSelectDeviceActivitySubcomponentBuilderProvider;

  private a_2 linkageSelectSceneActivitySubcomponentBuilderProvider;

  private a_2 linkageSetActivitySubcomponentBuilderProvider;

  private a_2 meFragmentSubcomponentBuilderProvider;

  private a_2 notificationCenterActivitySubcomponentBuilderProvider;

  private a_2 notificationDeviceDetailActivitySubcomponentBuilderProvider;

  private a_2 programChannelActivitySubcomponentBuilderProvider;

  private a_2 pushMsgPresenterProvider;

  private a_2 reservationProgramActivitySubcomponentBuilderProvider;

  private a_2 roomInfoActivitySubcomponentBuilderProvider;

  private a_2 roomManagementActivitySubcomponentBuilderProvider;

  private a_2 roomNameModifyActivitySubcomponentBuilderProvider;

  private a_2 roomOrderActivitySubcomponentBuilderProvider;

  private a_2 sceneDevListFragmentSubcomponentBuilderProvider;

  private a_2 sceneListFragmentSubcomponentBuilderProvider;

  private a_2 sceneSelectDevForPidFragmentSubcomponentBuilderProvider;

  private a_2 sceneSelectDevForRoomFragmentSubcomponentBuilderProvider;

  private a_2 thirdAccountLoginFragmentSubcomponentBuilderProvider;

  private a_2 widgetScene2x2SelectActivitySubcomponentBuilderProvider;

  private a_2 widgetSceneSelectActivitySubcomponentBuilderProvider;

  private a_2 widgetSensor4x2SelectDeviceActivitySubcomponentBuilderProvider;

  private a_2 widgetSensorSelectDeviceActivitySubcomponentBuilderProvider;

  private a_2 widgetSingleDeviceActivitySubcomponentBuilderProvider;

  private a_2 widgetVTBtnSelectDeviceActivitySubcomponentBuilderProvider;

  private a_2 widgetWeatherSelectDeviceActivitySubcomponentBuilderProvider;

  /**
   * Assigns every field of the class. The builder blocks read no fields and depend on nothing, so
   * their order can change freely. Only the last part, from the endpoint data manager onward, has
   * an order that matters.
   */
  private void initialize2() {
    // Read once here and given to both presenter holders below as the starting value of their
    // field b. The two holders therefore begin from the same value.
    Object uninitialized = a4.a_2.c;
    // Each get() builds a new builder on every call and keeps no reference to it. Two screens of
    // the same type never share one builder, so settings given to one builder cannot carry over to
    // the next injection.
    this.roomInfoActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentFamilyActivities_RoomInfoActivity.RoomInfoActivitySubcomponent.Builder get() {
        return new RoomInfoActivitySubcomponentBuilder(0);
      }
    };
    this.roomManagementActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentFamilyActivities_RoomManagementActivity.RoomManagementActivitySubcomponent.Builder get(
          ) {
        return new RoomManagementActivitySubcomponentBuilder(0);
      }
    };
    this.roomOrderActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentFamilyActivities_RoomOrderActivity.RoomOrderActivitySubcomponent.Builder get(
          ) {
        return new RoomOrderActivitySubcomponentBuilder(0);
      }
    };
    this.roomNameModifyActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentFamilyActivities_RoomNameModifyActivity.RoomNameModifyActivitySubcomponent.Builder get(
          ) {
        return new RoomNameModifyActivitySubcomponentBuilder(0);
      }
    };
    this.groupDeviceListSelectActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentDeviceGroupActivities_GroupDeviceListSelectActivity.GroupDeviceListSelectActivitySubcomponent.Builder get(
          ) {
        return new GroupDeviceListSelectActivitySubcomponentBuilder(0);
      }
    };
    this.groupTypeActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentDeviceGroupActivities_GroupTypeActivity.GroupTypeActivitySubcomponent.Builder get(
          ) {
        return new GroupTypeActivitySubcomponentBuilder(0);
      }
    };
    this.deviceGroupAttrActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentDeviceGroupActivities_DeviceGroupAttrActivity.DeviceGroupAttrActivitySubcomponent.Builder get(
          ) {
        return new DeviceGroupAttrActivitySubcomponentBuilder(0);
      }
    };
    this.notificationCenterActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentPushActivities_NotificationCenterActivity.NotificationCenterActivitySubcomponent.Builder get(
          ) {
        return new NotificationCenterActivitySubcomponentBuilder(0);
      }
    };
    this.notificationDeviceDetailActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentPushActivities_NotificationDeviceDetailActivity.NotificationDeviceDetailActivitySubcomponent.Builder get(
          ) {
        return new NotificationDeviceDetailActivitySubcomponentBuilder(0);
      }
    };
    this.linkageSelectSceneActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentLinkageActivities_LinkageSelectSceneActivity.LinkageSelectSceneActivitySubcomponent.Builder get(
          ) {
        return new LinkageSelectSceneActivitySubcomponentBuilder(0);
      }
    };
    this.linkageSelectDeviceActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentLinkageActivities_LinkageSelectDeviceActivity.LinkageSelectDeviceActivitySubcomponent.Builder get(
          ) {
        return new LinkageSelectDeviceActivitySubcomponentBuilder(0);
      }
    };
    this.linkageDeviceH5ActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentLinkageActivities_LinkageDeviceH5Activity.LinkageDeviceH5ActivitySubcomponent.Builder get(
          ) {
        return new LinkageDeviceH5ActivitySubcomponentBuilder(0);
      }
    };
    this.linkageBackgroundSelectActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentLinkageActivities_LinkageBackgroundSelectActivity.LinkageBackgroundSelectActivitySubcomponent.Builder get(
          ) {
        return new LinkageBackgroundSelectActivitySubcomponentBuilder(0);
      }
    };
    this.linkageEditActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentLinkageActivities_LinkageEditActivity.LinkageEditActivitySubcomponent.Builder get(
          ) {
        return new LinkageEditActivitySubcomponentBuilder(0);
      }
    };
    this.linkageNameEditActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentLinkageActivities_LinkageNameEditActivity.LinkageNameEditActivitySubcomponent.Builder get(
          ) {
        return new LinkageNameEditActivitySubcomponentBuilder(0);
      }
    };
    this.linkageSetActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentLinkageActivities_LinkageSetActivity.LinkageSetActivitySubcomponent.Builder get(
          ) {
        return new LinkageSetActivitySubcomponentBuilder(0);
      }
    };
    this.widgetVTBtnSelectDeviceActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity.WidgetVTBtnSelectDeviceActivitySubcomponent.Builder get(
          ) {
        return new WidgetVTBtnSelectDeviceActivitySubcomponentBuilder(0);
      }
    };
    this.widgetSingleDeviceActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentWidgetActivities_WidgetSingleDeviceActivity.WidgetSingleDeviceActivitySubcomponent.Builder get(
          ) {
        return new WidgetSingleDeviceActivitySubcomponentBuilder(0);
      }
    };
    this.widgetSceneSelectActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentWidgetActivities_WidgetSceneSelectActivity.WidgetSceneSelectActivitySubcomponent.Builder get(
          ) {
        return new WidgetSceneSelectActivitySubcomponentBuilder(0);
      }
    };
    this.widgetScene2x2SelectActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentWidgetActivities_WidgetScene2x2SelectActivity.WidgetScene2x2SelectActivitySubcomponent.Builder get(
          ) {
        return new WidgetScene2x2SelectActivitySubcomponentBuilder(0);
      }
    };
    this.widgetWeatherSelectDeviceActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentWidgetActivities_WidgetWeatherSelectDeviceActivity.WidgetWeatherSelectDeviceActivitySubcomponent.Builder get(
          ) {
        return new WidgetWeatherSelectDeviceActivitySubcomponentBuilder(0);
      }
    };
    this.widgetSensorSelectDeviceActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentWidgetActivities_WidgetSensorSelectDeviceActivity.WidgetSensorSelectDeviceActivitySubcomponent.Builder get(
          ) {
        return new WidgetSensorSelectDeviceActivitySubcomponentBuilder(0);
      }
    };
    this.widgetSensor4x2SelectDeviceActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity.WidgetSensor4x2SelectDeviceActivitySubcomponent.Builder get(
          ) {
        return new WidgetSensor4x2SelectDeviceActivitySubcomponentBuilder(0);
      }
    };
    this.programChannelActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentGuideActivities_ProgramChannelActivity.ProgramChannelActivitySubcomponent.Builder get(
          ) {
        return new ProgramChannelActivitySubcomponentBuilder(0);
      }
    };
    this.reservationProgramActivitySubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentGuideActivities_ReservationProgramActivity.ReservationProgramActivitySubcomponent.Builder get(
          ) {
        return new ReservationProgramActivitySubcomponentBuilder(0);
      }
    };
    // The home page fragments start here. Like the blocks above, each returns a new builder per
    // call.
    this.homepageFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentMainFragment_HomepageFragment.HomepageFragmentSubcomponent.Builder get() {
        return new HomepageFragmentSubcomponentBuilder(0);
      }
    };
    this.homeSceneFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentMainFragment_HomeSceneFragment.HomeSceneFragmentSubcomponent.Builder get(
          ) {
        return new HomeSceneFragmentSubcomponentBuilder(0);
      }
    };
    this.homeGroupDevEditFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentMainFragment_HomeGroupDevEditFragment.HomeGroupDevEditFragmentSubcomponent.Builder get(
          ) {
        return new HomeGroupDevEditFragmentSubcomponentBuilder(0);
      }
    };
    this.homeGroupEditFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentMainFragment_HomeGroupEditFragment.HomeGroupEditFragmentSubcomponent.Builder get(
          ) {
        return new HomeGroupEditFragmentSubcomponentBuilder(0);
      }
    };
    this.homeIrDevEditFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentMainFragment_HomeIrDevEditFragment.HomeIrDevEditFragmentSubcomponent.Builder get(
          ) {
        return new HomeIrDevEditFragmentSubcomponentBuilder(0);
      }
    };
    this.homepageDevFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentMainFragment_HomepageDevFragment.HomepageDevFragmentSubcomponent.Builder get(
          ) {
        return new HomepageDevFragmentSubcomponentBuilder(0);
      }
    };
    this.homepageIrDevFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentMainFragment_HomepageIrDevFragment.HomepageIrDevFragmentSubcomponent.Builder get(
          ) {
        return new HomepageIrDevFragmentSubcomponentBuilder(0);
      }
    };
    this.homepageShareDevFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentMainFragment_HomepageShareDevFragment.HomepageShareDevFragmentSubcomponent.Builder get(
          ) {
        return new HomepageShareDevFragmentSubcomponentBuilder(0);
      }
    };
    this.homeShareDevEditFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentMainFragment_HomeShareDevEditFragment.HomeShareDevEditFragmentSubcomponent.Builder get(
          ) {
        return new HomeShareDevEditFragmentSubcomponentBuilder(0);
      }
    };
    this.meFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentMainFragment_MeFragment.MeFragmentSubcomponent.Builder get() {
        return new MeFragmentSubcomponentBuilder(0);
      }
    };
    this.deviceListFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentSceneFragment_DeviceListFragment.DeviceListFragmentSubcomponent.Builder get(
          ) {
        return new DeviceListFragmentSubcomponentBuilder(0);
      }
    };
    this.sceneDevListFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentSceneFragment_SceneDevListFragment.SceneDevListFragmentSubcomponent.Builder get(
          ) {
        return new SceneDevListFragmentSubcomponentBuilder(0);
      }
    };
    this.sceneListFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentSceneFragment_SceneListFragment.SceneListFragmentSubcomponent.Builder get(
          ) {
        return new SceneListFragmentSubcomponentBuilder(0);
      }
    };
    this.sceneSelectDevForPidFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentSceneFragment_SceneSelectDevForPidFragment.SceneSelectDevForPidFragmentSubcomponent.Builder get(
          ) {
        return new SceneSelectDevForPidFragmentSubcomponentBuilder(0);
      }
    };
    this.sceneSelectDevForRoomFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentSceneFragment_SceneSelectDevForRoomFragment.SceneSelectDevForRoomFragmentSubcomponent.Builder get(
          ) {
        return new SceneSelectDevForRoomFragmentSubcomponentBuilder(0);
      }
    };
    // The account login fragments follow. Their generated types use the Componet prefix, and
    // imports and references must match it exactly.
    this.accountLoginFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponetAccountFragments_AccountLoginFragment.AccountLoginFragmentSubcomponent.Builder get(
          ) {
        return new AccountLoginFragmentSubcomponentBuilder(0);
      }
    };
    this.thirdAccountLoginFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponetAccountFragments_ThirdAccountLoginFragment.ThirdAccountLoginFragmentSubcomponent.Builder get(
          ) {
        return new ThirdAccountLoginFragmentSubcomponentBuilder(0);
      }
    };
    this.broadlinkEmailLoginFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponetAccountFragments_BroadlinkEmailLoginFragment.BroadlinkEmailLoginFragmentSubcomponent.Builder get(
          ) {
        return new BroadlinkEmailLoginFragmentSubcomponentBuilder(0);
      }
    };
    this.broadlinkPhoneLoginFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponetAccountFragments_BroadlinkPhoneLoginFragment.BroadlinkPhoneLoginFragmentSubcomponent.Builder get(
          ) {
        return new BroadlinkPhoneLoginFragmentSubcomponentBuilder(0);
      }
    };
    this.broadlinkLoginByPasswordFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponetAccountFragments_BroadlinkLoginByPasswordFragment.BroadlinkLoginByPasswordFragmentSubcomponent.Builder get(
          ) {
        return new BroadlinkLoginByPasswordFragmentSubcomponentBuilder(0);
      }
    };
    // The builder type is nested in ComponentLinkageFragment_LinkageListFragment, not in a type
    // named after LinkageCategoryList.
    this.linkageCategoryListFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentLinkageFragment_LinkageListFragment.LinkageCategoryListFragmentSubcomponent.Builder get(
          ) {
        return new LinkageCategoryListFragmentSubcomponentBuilder(0);
      }
    };
    this.linkageRoomDeviceListFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentLinkageFragment_LinkageRoomDeviceListFragment.LinkageRoomDeviceListFragmentSubcomponent.Builder get(
          ) {
        return new LinkageRoomDeviceListFragmentSubcomponentBuilder(0);
      }
    };
    this.linkageFragmentSubcomponentBuilderProvider = new a_2() {
      @Override
      public ComponentLinkageFragment_LinkageFragment.LinkageFragmentSubcomponent.Builder get() {
        return new LinkageFragmentSubcomponentBuilder(0);
      }
    };
    // Must come before the home page presenter factory, which reads this field. If the two were
    // swapped, null would be passed in its place.
    this.bLEndpointDataManagerProvider = BLEndpointDataManager_Factory.create(EndpointServiceAPI_Factory.create());
    // The family, room, scene and IFTTT factories are created inline and handed over once; nothing
    // else in this class holds them. The endpoint manager is passed through its field, so this
    // presenter receives the same object that is stored on the component.
    HomePagePresenter_Factory homePagePresenterFactory = HomePagePresenter_Factory.create(BLFamilyDataManager_Factory.create(),
        BLRoomDataManager_Factory.create(), bLEndpointDataManagerProvider, BLSceneDataManager_Factory.create(),
        BLIFTTTManager_Factory.create());
    // null check on the factory before wrapping it in a caching provider
    homePagePresenterFactory.getClass();
    // Both fields of the holder are set before it is stored on the component. Code that reads
    // homePagePresenterProvider therefore never sees a holder with only one field set.
    a4.a_2 cachedHomePagePresenter = new a4.a_2();
    // Field b receives the value read at the top of the method, and field a the factory just
    // checked.
    cachedHomePagePresenter.b = uninitialized;
    cachedHomePagePresenter.a = homePagePresenterFactory;
    // Published last, after the holder is fully set up.
    this.homePagePresenterProvider = cachedHomePagePresenter;
    // create() takes no arguments, so this factory depends on nothing built above. Its block only
    // needs the value read at the top of the method.
    PushMsgPresenter_Factory pushMsgPresenterFactory = PushMsgPresenter_Factory.create();
    // If create() returned null, a NullPointerException is thrown here during initialization,
    // before the holder stores it.
    pushMsgPresenterFactory.getClass();
    // Set up the same way as the home page presenter holder: field b first, then field a, then the
    // component field.
    a4.a_2 cachedPushMsgPresenter = new a4.a_2();
    cachedPushMsgPresenter.b = uninitialized;
    cachedPushMsgPresenter.a = pushMsgPresenterFactory;
    // The last assignment in the method. Once it runs, no field of the component is still null.
    this.pushMsgPresenterProvider = cachedPushMsgPresenter;
  }
}
