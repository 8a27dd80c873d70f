package cn.com.broadlink.unify.inject;

import checks.BuilderChecks;
import cn.com.broadlink.unify.app.device.activity.DeviceH5Activity_MembersInjector;
import cn.com.broadlink.unify.app.device.presenter.DeviceH5Presenter;
import cn.com.broadlink.unify.app.device_group.activity.DeviceGroupAttrActivity;
import cn.com.broadlink.unify.app.device_group.activity.DeviceGroupAttrActivity_MembersInjector;
import cn.com.broadlink.unify.app.device_group.activity.GroupTypeActivity;
import cn.com.broadlink.unify.app.device_group.inject.ComponentDeviceGroupActivities_DeviceGroupAttrActivity;
import cn.com.broadlink.unify.app.device_group.inject.ComponentDeviceGroupActivities_GroupTypeActivity;
import cn.com.broadlink.unify.app.device_group.presenter.DeviceGroupAttrPresenter;
import cn.com.broadlink.unify.app.device_group.presenter.DeviceGroupAttrPresenter_Factory;
import cn.com.broadlink.unify.app.device_group.presenter.GroupTypePresenter;
import cn.com.broadlink.unify.app.linkage.activity.LinkageBackgroundSelectActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageBackgroundSelectActivity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.activity.LinkageDeviceH5Activity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageDeviceH5Activity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.activity.LinkageEditActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageEditActivity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.activity.LinkageNameEditActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSelectDeviceActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSelectDeviceActivity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSelectSceneActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSelectSceneActivity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageBackgroundSelectActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageDeviceH5Activity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageEditActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageNameEditActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageSelectDeviceActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageSelectSceneActivity;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageBackgroundSelectPresenter;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageEditPresenter;
import cn.com.broadlink.unify.app.push.inject.ComponentPushActivities_NotificationCenterActivity;
import cn.com.broadlink.unify.app.push.inject.ComponentPushActivities_NotificationDeviceDetailActivity;
import cn.com.broadlink.unify.app.push.presenter.NotificationCenterPresenter;
import cn.com.broadlink.unify.app.push.presenter.NotificationDeviceDetailPresenter;
import cn.com.broadlink.unify.app.push.view.activity.NotificationCenterActivity;
import cn.com.broadlink.unify.app.push.view.activity.NotificationCenterActivity_MembersInjector;
import cn.com.broadlink.unify.app.push.view.activity.NotificationDeviceDetailActivity;
import cn.com.broadlink.unify.app.push.view.activity.NotificationDeviceDetailActivity_MembersInjector;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

/**
 * Holds one builder and one implementation per activity. Every nested class is inner (non-static),
 * so each can only be created through an instance of this component. Endpoint data managers are
 * reached through DaggerAppComponent.this rather than built inside the nested classes.
 */
public final class DaggerAppComponent implements AppComponent {

  public final class DeviceGroupAttrActivitySubcomponentBuilder extends ComponentDeviceGroupActivities_DeviceGroupAttrActivity.DeviceGroupAttrActivitySubcomponent.Builder {
    private DeviceGroupAttrActivity seedInstance;

    public DeviceGroupAttrActivitySubcomponentBuilder(int i) {
      this();
    }

    private DeviceGroupAttrActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentDeviceGroupActivities_DeviceGroupAttrActivity.DeviceGroupAttrActivitySubcomponent build() {
      // The field starts null and only seedInstance sets it, so seedInstance must be called before
      // build or the requirement check receives null. The built subcomponent keeps no reference to
      // the seeded activity; it fills whatever activity is later passed to inject.
      BuilderChecks.checkBuilderRequirement(seedInstance, DeviceGroupAttrActivity.class);
      return new DeviceGroupAttrActivitySubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(DeviceGroupAttrActivity arg0) {
      // throws NullPointerException when null
      arg0.getClass();
      // Reached only for a non-null activity, so a null is rejected at seeding and never stored.
      this.seedInstance = arg0;
    }
  }

  /**
   * Has no state of its own: the private constructor discards the activity it is given, so one
   * instance can inject any DeviceGroupAttrActivity passed to inject.
   */
  public final class DeviceGroupAttrActivitySubcomponentImpl implements ComponentDeviceGroupActivities_DeviceGroupAttrActivity.DeviceGroupAttrActivitySubcomponent {
    public DeviceGroupAttrActivitySubcomponentImpl(DeviceGroupAttrActivity arg0, int i) {
      this(arg0);
    }

    private DeviceGroupAttrActivitySubcomponentImpl(DeviceGroupAttrActivity arg0) {
    }

    @Override
    public void inject(DeviceGroupAttrActivity arg0) {
      injectDeviceGroupAttrActivity(arg0);
    }

    private DeviceGroupAttrPresenter getDeviceGroupAttrPresenter() {
      // Every call builds a new presenter around a new BLRoomDataManager, so two injected
      // activities never share either. Argument order is room manager first, then endpoint
      // manager.
      return DeviceGroupAttrPresenter_Factory.newDeviceGroupAttrPresenter(new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }

    /**
     * Field injection: mDevGroupAttrPresenter is unset until this runs, so the activity must not
     * use it before calling inject. Returns the same instance it was given.
     */
    private DeviceGroupAttrActivity injectDeviceGroupAttrActivity(DeviceGroupAttrActivity instance) {
      DeviceGroupAttrActivity_MembersInjector.injectMDevGroupAttrPresenter(instance, getDeviceGroupAttrPresenter());
      return instance;
    }
  }

  /**
   * Holds no state; the constructor discards the activity.
   */
  public final class GroupTypeActivitySubcomponentImpl implements ComponentDeviceGroupActivities_GroupTypeActivity.GroupTypeActivitySubcomponent {
    public GroupTypeActivitySubcomponentImpl(GroupTypeActivity arg0, int i) {
      this(arg0);
    }

    private GroupTypeActivitySubcomponentImpl(GroupTypeActivity arg0) {
    }

    private GroupTypePresenter getGroupTypePresenter() {
      // Argument order here is endpoint manager first, then a new room manager, the reverse of
      // DeviceGroupAttrPresenter's factory call.
      return new GroupTypePresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
    }
  }

  public final class NotificationCenterActivitySubcomponentBuilder extends ComponentPushActivities_NotificationCenterActivity.NotificationCenterActivitySubcomponent.Builder {
    private NotificationCenterActivity seedInstance;

    public NotificationCenterActivitySubcomponentBuilder(int i) {
      this();
    }

    private NotificationCenterActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentPushActivities_NotificationCenterActivity.NotificationCenterActivitySubcomponent build() {
      // Same rule as the other builders: call seedInstance first, or null reaches the requirement
      // check.
      BuilderChecks.checkBuilderRequirement(seedInstance, NotificationCenterActivity.class);
      return new NotificationCenterActivitySubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(NotificationCenterActivity arg0) {
      // throws NullPointerException when null
      arg0.getClass();
      this.seedInstance = arg0;
    }
  }

  /**
   * Stateless; inject acts on the activity passed in, not the seeded one.
   */
  public final class NotificationCenterActivitySubcomponentImpl implements ComponentPushActivities_NotificationCenterActivity.NotificationCenterActivitySubcomponent {
    public NotificationCenterActivitySubcomponentImpl(NotificationCenterActivity arg0, int i) {
      this(arg0);
    }

    private NotificationCenterActivitySubcomponentImpl(NotificationCenterActivity arg0) {
    }

    @Override
    public void inject(NotificationCenterActivity arg0) {
      injectNotificationCenterActivity(arg0);
    }

    private NotificationCenterActivity injectNotificationCenterActivity(NotificationCenterActivity instance) {
      // A new argument-free presenter per injection, so no presenter state carries over between
      // two notification center activities.
      NotificationCenterActivity_MembersInjector.injectPresenter(instance, new NotificationCenterPresenter());
      return instance;
    }
  }

  public final class NotificationDeviceDetailActivitySubcomponentBuilder extends ComponentPushActivities_NotificationDeviceDetailActivity.NotificationDeviceDetailActivitySubcomponent.Builder {
    private NotificationDeviceDetailActivity seedInstance;

    public NotificationDeviceDetailActivitySubcomponentBuilder(int i) {
      this();
    }

    private NotificationDeviceDetailActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentPushActivities_NotificationDeviceDetailActivity.NotificationDeviceDetailActivitySubcomponent build() {
      // seedInstance must come first, or null reaches the requirement check.
      BuilderChecks.checkBuilderRequirement(seedInstance, NotificationDeviceDetailActivity.class);
      return new NotificationDeviceDetailActivitySubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(NotificationDeviceDetailActivity arg0) {
      // throws NullPointerException when null
      arg0.getClass();
      this.seedInstance = arg0;
    }
  }

  /**
   * Stateless; the seeded activity is discarded by the constructor.
   */
  public final class NotificationDeviceDetailActivitySubcomponentImpl implements ComponentPushActivities_NotificationDeviceDetailActivity.NotificationDeviceDetailActivitySubcomponent {
    public NotificationDeviceDetailActivitySubcomponentImpl(NotificationDeviceDetailActivity arg0, int i) {
      this(arg0);
    }

    private NotificationDeviceDetailActivitySubcomponentImpl(NotificationDeviceDetailActivity arg0) {
    }

    @Override
    public void inject(NotificationDeviceDetailActivity arg0) {
      injectNotificationDeviceDetailActivity(arg0);
    }

    private NotificationDeviceDetailActivity injectNotificationDeviceDetailActivity(NotificationDeviceDetailActivity instance) {
      // Each injection gets its own presenter, so none is shared across detail activities.
      NotificationDeviceDetailActivity_MembersInjector.injectPresenter(instance, new NotificationDeviceDetailPresenter());
      return instance;
    }
  }

  public final class LinkageBackgroundSelectActivitySubcomponentBuilder extends ComponentLinkageActivities_LinkageBackgroundSelectActivity.LinkageBackgroundSelectActivitySubcomponent.Builder {
    private LinkageBackgroundSelectActivity seedInstance;

    public LinkageBackgroundSelectActivitySubcomponentBuilder(int i) {
      this();
    }

    private LinkageBackgroundSelectActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentLinkageActivities_LinkageBackgroundSelectActivity.LinkageBackgroundSelectActivitySubcomponent build() {
      // seedInstance must come first, or null reaches the requirement check.
      BuilderChecks.checkBuilderRequirement(seedInstance, LinkageBackgroundSelectActivity.class);
      return new LinkageBackgroundSelectActivitySubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(LinkageBackgroundSelectActivity arg0) {
      // throws NullPointerException when null
      arg0.getClass();
      this.seedInstance = arg0;
    }
  }

  /**
   * Stateless; inject acts on the activity passed in.
   */
  public final class LinkageBackgroundSelectActivitySubcomponentImpl implements ComponentLinkageActivities_LinkageBackgroundSelectActivity.LinkageBackgroundSelectActivitySubcomponent {
    public LinkageBackgroundSelectActivitySubcomponentImpl(LinkageBackgroundSelectActivity arg0, int i) {
      this(arg0);
    }

    private LinkageBackgroundSelectActivitySubcomponentImpl(LinkageBackgroundSelectActivity arg0) {
    }

    @Override
    public void inject(LinkageBackgroundSelectActivity arg0) {
      injectLinkageBackgroundSelectActivity(arg0);
    }

    private LinkageBackgroundSelectActivity injectLinkageBackgroundSelectActivity(LinkageBackgroundSelectActivity instance) {
      // A fresh presenter per injection; the field stays unset until inject runs.
      LinkageBackgroundSelectActivity_MembersInjector.injectMPresenter(instance, new LinkageBackgroundSelectPresenter());
      return instance;
    }
  }

  public final class LinkageDeviceH5ActivitySubcomponentBuilder extends ComponentLinkageActivities_LinkageDeviceH5Activity.LinkageDeviceH5ActivitySubcomponent.Builder {
    private LinkageDeviceH5Activity seedInstance;

    public LinkageDeviceH5ActivitySubcomponentBuilder(int i) {
      this();
    }

    private LinkageDeviceH5ActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentLinkageActivities_LinkageDeviceH5Activity.LinkageDeviceH5ActivitySubcomponent build() {
      // seedInstance must come first, or null reaches the requirement check.
      BuilderChecks.checkBuilderRequirement(seedInstance, LinkageDeviceH5Activity.class);
      return new LinkageDeviceH5ActivitySubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(LinkageDeviceH5Activity arg0) {
      // throws NullPointerException when null
      arg0.getClass();
      this.seedInstance = arg0;
    }
  }

  /**
   * Stateless; the constructor discards the seeded activity.
   */
  public final class LinkageDeviceH5ActivitySubcomponentImpl implements ComponentLinkageActivities_LinkageDeviceH5Activity.LinkageDeviceH5ActivitySubcomponent {
    public LinkageDeviceH5ActivitySubcomponentImpl(LinkageDeviceH5Activity arg0, int i) {
      this(arg0);
    }

    private LinkageDeviceH5ActivitySubcomponentImpl(LinkageDeviceH5Activity arg0) {
    }

    @Override
    public void inject(LinkageDeviceH5Activity arg0) {
      injectLinkageDeviceH5Activity(arg0);
    }

    private LinkageDeviceH5Activity injectLinkageDeviceH5Activity(LinkageDeviceH5Activity instance) {
      // The presenter goes in through DeviceH5Activity's injector and the endpoint manager through
      // this class's own, so both calls are needed to fill the activity. The shared
      // DeviceH5Activity member is set before the subtype's own field, matching Dagger's
      // supertype-first order.
      DeviceH5Activity_MembersInjector.injectMDeviceH5Presenter(instance, new DeviceH5Presenter());
      LinkageDeviceH5Activity_MembersInjector.injectMBLEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
      return instance;
    }
  }

  public final class LinkageEditActivitySubcomponentBuilder extends ComponentLinkageActivities_LinkageEditActivity.LinkageEditActivitySubcomponent.Builder {
    private LinkageEditActivity seedInstance;

    public LinkageEditActivitySubcomponentBuilder(int i) {
      this();
    }

    private LinkageEditActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentLinkageActivities_LinkageEditActivity.LinkageEditActivitySubcomponent build() {
      // seedInstance must come first, or null reaches the requirement check.
      BuilderChecks.checkBuilderRequirement(seedInstance, LinkageEditActivity.class);
      return new LinkageEditActivitySubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(LinkageEditActivity arg0) {
      // throws NullPointerException when null
      arg0.getClass();
      this.seedInstance = arg0;
    }
  }

  /**
   * Stateless; inject acts on the activity passed in.
   */
  public final class LinkageEditActivitySubcomponentImpl implements ComponentLinkageActivities_LinkageEditActivity.LinkageEditActivitySubcomponent {
    public LinkageEditActivitySubcomponentImpl(LinkageEditActivity arg0, int i) {
      this(arg0);
    }

    private LinkageEditActivitySubcomponentImpl(LinkageEditActivity arg0) {
    }

    @Override
    public void inject(LinkageEditActivity arg0) {
      injectLinkageEditActivity(arg0);
    }

    private LinkageEditPresenter getLinkageEditPresenter() {
      // Each edit activity gets its own presenter with its own BLIFTTTManager.
      return new LinkageEditPresenter(new BLIFTTTManager());
    }

    /**
     * Sets four fields. Presenter, room and scene managers are new on every call, while the
     * endpoint manager comes from the enclosing component. All four stay unset until inject runs.
     */
    private LinkageEditActivity injectLinkageEditActivity(LinkageEditActivity instance) {
      LinkageEditActivity_MembersInjector.injectMPresenter(instance, getLinkageEditPresenter());
      LinkageEditActivity_MembersInjector.injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
      LinkageEditActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
      LinkageEditActivity_MembersInjector.injectMSceneDataManager(instance, new BLSceneDataManager());
      return instance;
    }
  }

  public final class LinkageNameEditActivitySubcomponentBuilder extends ComponentLinkageActivities_LinkageNameEditActivity.LinkageNameEditActivitySubcomponent.Builder {
    private LinkageNameEditActivity seedInstance;

    public LinkageNameEditActivitySubcomponentBuilder(int i) {
      this();
    }

    private LinkageNameEditActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentLinkageActivities_LinkageNameEditActivity.LinkageNameEditActivitySubcomponent build() {
      // seedInstance must come first, or null reaches the requirement check.
      BuilderChecks.checkBuilderRequirement(seedInstance, LinkageNameEditActivity.class);
      return new LinkageNameEditActivitySubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(LinkageNameEditActivity arg0) {
      // throws NullPointerException when null
      arg0.getClass();
      this.seedInstance = arg0;
    }
  }

  public final class LinkageSelectDeviceActivitySubcomponentBuilder extends ComponentLinkageActivities_LinkageSelectDeviceActivity.LinkageSelectDeviceActivitySubcomponent.Builder {
    private LinkageSelectDeviceActivity seedInstance;

    public LinkageSelectDeviceActivitySubcomponentBuilder(int i) {
      this();
    }

    private LinkageSelectDeviceActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentLinkageActivities_LinkageSelectDeviceActivity.LinkageSelectDeviceActivitySubcomponent build() {
      // seedInstance must come first, or null reaches the requirement check.
      BuilderChecks.checkBuilderRequirement(seedInstance, LinkageSelectDeviceActivity.class);
      return new LinkageSelectDeviceActivitySubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(LinkageSelectDeviceActivity arg0) {
      // throws NullPointerException when null
      arg0.getClass();
      this.seedInstance = arg0;
    }
  }

  /**
   * Stateless; the constructor discards the seeded activity.
   */
  public final class LinkageSelectDeviceActivitySubcomponentImpl implements ComponentLinkageActivities_LinkageSelectDeviceActivity.LinkageSelectDeviceActivitySubcomponent {
    public LinkageSelectDeviceActivitySubcomponentImpl(LinkageSelectDeviceActivity arg0, int i) {
      this(arg0);
    }

    private LinkageSelectDeviceActivitySubcomponentImpl(LinkageSelectDeviceActivity arg0) {
    }

    @Override
    public void inject(LinkageSelectDeviceActivity arg0) {
      injectLinkageSelectDeviceActivity(arg0);
    }

    /**
     * The room manager is new per injection; the endpoint manager comes from the enclosing
     * component.
     */
    private LinkageSelectDeviceActivity injectLinkageSelectDeviceActivity(LinkageSelectDeviceActivity instance) {
      LinkageSelectDeviceActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
      LinkageSelectDeviceActivity_MembersInjector.injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
      return instance;
    }
  }

  public final class LinkageSelectSceneActivitySubcomponentBuilder extends ComponentLinkageActivities_LinkageSelectSceneActivity.LinkageSelectSceneActivitySubcomponent.Builder {
    private LinkageSelectSceneActivity seedInstance;

    public LinkageSelectSceneActivitySubcomponentBuilder(int i) {
      this();
    }

    private LinkageSelectSceneActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentLinkageActivities_LinkageSelectSceneActivity.LinkageSelectSceneActivitySubcomponent build() {
      // seedInstance must come first, or null reaches the requirement check.
      BuilderChecks.checkBuilderRequirement(seedInstance, LinkageSelectSceneActivity.class);
      return new LinkageSelectSceneActivitySubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(LinkageSelectSceneActivity arg0) {
      // throws NullPointerException when null
      arg0.getClass();
      this.seedInstance = arg0;
    }
  }

  /**
   * Stateless; inject acts on the activity passed in.
   */
  public final class LinkageSelectSceneActivitySubcomponentImpl implements ComponentLinkageActivities_LinkageSelectSceneActivity.LinkageSelectSceneActivitySubcomponent {
    public LinkageSelectSceneActivitySubcomponentImpl(LinkageSelectSceneActivity arg0, int i) {
      this(arg0);
    }

    private LinkageSelectSceneActivitySubcomponentImpl(LinkageSelectSceneActivity arg0) {
    }

    @Override
    public void inject(LinkageSelectSceneActivity arg0) {
      injectLinkageSelectSceneActivity(arg0);
    }

    /**
     * The scene manager is new per injection; the endpoint manager comes from the enclosing
     * component. Neither field is set before this runs.
     */
    private LinkageSelectSceneActivity injectLinkageSelectSceneActivity(LinkageSelectSceneActivity instance) {
      LinkageSelectSceneActivity_MembersInjector.injectMSceneDataManager(instance, new BLSceneDataManager());
      LinkageSelectSceneActivity_MembersInjector.injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
      return instance;
    }
  }
}
