package cn.com.broadlink.unify.inject;

import injection.BuilderChecks;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupListSetActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupListSetActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceH5Activity;
import cn.com.broadlink.unify.app.device.activity.DeviceH5Activity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceInfoActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceInfoActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceQrCodeShareActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceQrCodeShareActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceSNInputActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceSNInputActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceShareActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceShareActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceShareInfoActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceShareInfoActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.ShareDeviceAttrActivity;
import cn.com.broadlink.unify.app.device.activity.ShareDeviceAttrActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.SubDeviceListActivity;
import cn.com.broadlink.unify.app.device.activity.SubDeviceListActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.common.BLEndpointNameFactory;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceGroupListSetActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceH5Activity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceInfoActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceQrCodeShareActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceSNInputActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceShareActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceShareInfoActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_ShareDeviceAttrActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_SubDeviceListActivity;
import cn.com.broadlink.unify.app.device.presenter.DeviceGroupListSetPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceH5Presenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceInfoModifyPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceInfoPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceQrSharePresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceShareInfoPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceSharePresenter;
import cn.com.broadlink.unify.app.device.presenter.ShareDeviceAttrPresenter;
import cn.com.broadlink.unify.app.device.presenter.SubDeviceListPresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import java.util.Objects;

/**
 * Holds one subcomponent and one builder per device screen, all on the same pattern: the builder
 * takes the activity, build() checks it and creates the subcomponent, and inject() assigns freshly
 * built presenters to the activity's fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not static, so every presenter it builds can reach the enclosing component through
   * DaggerAppComponent.this. An instance can only exist inside a DaggerAppComponent.
   */
  public final class DeviceGroupListSetActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceGroupListSetActivity.DeviceGroupListSetActivitySubcomponent {
    // Entry point used by the builder; the int argument is ignored.
    public DeviceGroupListSetActivitySubcomponentImpl(DeviceGroupListSetActivity activity, int i) {
      this(activity);
    }

    /**
     * The activity argument is dropped, so the subcomponent keeps no reference to the seeded
     * activity. inject() works only on the instance handed to it.
     */
    private DeviceGroupListSetActivitySubcomponentImpl(DeviceGroupListSetActivity activity) {
    }

    @Override
    public void inject(DeviceGroupListSetActivity activity) {
      // Each call builds a new presenter, so injecting the same activity twice gives it a
      // different presenter object rather than reusing the first one.
      injectDeviceGroupListSetActivity(activity);
    }

    private DeviceGroupListSetActivity injectDeviceGroupListSetActivity(
        DeviceGroupListSetActivity instance) {
      DeviceGroupListSetActivity_MembersInjector.injectMDeviceGroupListSetPresenter(instance, getDeviceGroupListSetPresenter());
      // Returns the same activity it received, now with the presenter field assigned.
      return instance;
    }

    private DeviceGroupListSetPresenter getDeviceGroupListSetPresenter(
        ) {
      // The data manager comes from the enclosing component through getBLEndpointDataManagerOf,
      // not from this subcomponent. Every device screen obtains it through that one accessor.
      return new DeviceGroupListSetPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }
  }

  /**
   * Collects the activity for one subcomponent. Calling seedInstance again overwrites the activity
   * set earlier.
   */
  public final class DeviceGroupListSetActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceGroupListSetActivity.DeviceGroupListSetActivitySubcomponent.Builder {
    private DeviceGroupListSetActivity seedInstance;

    // Entry point used by the enclosing component; the int argument is ignored.
    public DeviceGroupListSetActivitySubcomponentBuilder(int i) {
      this();
    }

    private DeviceGroupListSetActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(DeviceGroupListSetActivity instance) {
      // A null activity fails here with a NullPointerException, when it is seeded rather than
      // later at build().
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentDeviceActivities_DeviceGroupListSetActivity.DeviceGroupListSetActivitySubcomponent build() {
      // If seedInstance was never called, the field is still null at this point. This check is
      // what handles that case before the subcomponent is constructed.
      BuilderChecks.checkBuilderRequirement(seedInstance, DeviceGroupListSetActivity.class);
      // The 0 only selects the public constructor; its value is never read.
      return new DeviceGroupListSetActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class DeviceH5ActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceH5Activity.DeviceH5ActivitySubcomponent {
    public DeviceH5ActivitySubcomponentImpl(DeviceH5Activity activity, int i) {
      this(activity);
    }

    private DeviceH5ActivitySubcomponentImpl(DeviceH5Activity activity) {
    }

    @Override
    public void inject(DeviceH5Activity activity) {
      injectDeviceH5Activity(activity);
    }

    private DeviceH5Activity injectDeviceH5Activity(DeviceH5Activity instance) {
      // DeviceH5Presenter takes no constructor arguments, so nothing from the enclosing component
      // is needed here, unlike the other screens.
      DeviceH5Activity_MembersInjector.injectMDeviceH5Presenter(instance, new DeviceH5Presenter());
      return instance;
    }
  }

  public final class DeviceH5ActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceH5Activity.DeviceH5ActivitySubcomponent.Builder {
    private DeviceH5Activity seedInstance;

    public DeviceH5ActivitySubcomponentBuilder(int i) {
      this();
    }

    private DeviceH5ActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(DeviceH5Activity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentDeviceActivities_DeviceH5Activity.DeviceH5ActivitySubcomponent build() {
      BuilderChecks.checkBuilderRequirement(seedInstance, DeviceH5Activity.class);
      return new DeviceH5ActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class DeviceInfoActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceInfoActivity.DeviceInfoActivitySubcomponent {
    public DeviceInfoActivitySubcomponentImpl(DeviceInfoActivity activity, int i) {
      this(activity);
    }

    private DeviceInfoActivitySubcomponentImpl(DeviceInfoActivity activity) {
    }

    @Override
    public void inject(DeviceInfoActivity activity) {
      injectDeviceInfoActivity(activity);
    }

    private DeviceInfoActivity injectDeviceInfoActivity(DeviceInfoActivity instance) {
      // The activity and its presenter each get the data manager through a separate
      // getBLEndpointDataManagerOf call. Whether they share one object depends on that accessor.
      DeviceInfoActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
      DeviceInfoActivity_MembersInjector.injectMDeviceInfoPresenter(instance, getDeviceInfoPresenter());
      return instance;
    }

    private DeviceInfoPresenter getDeviceInfoPresenter() {
      // A new BLRoomDataManager is created for each presenter. It is not the one
      // SubDeviceListActivity receives, nor shared with any other screen.
      return new DeviceInfoPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
    }
  }

  public final class DeviceInfoActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceInfoActivity.DeviceInfoActivitySubcomponent.Builder {
    private DeviceInfoActivity seedInstance;

    public DeviceInfoActivitySubcomponentBuilder(int i) {
      this();
    }

    private DeviceInfoActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(DeviceInfoActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentDeviceActivities_DeviceInfoActivity.DeviceInfoActivitySubcomponent build() {
      BuilderChecks.checkBuilderRequirement(seedInstance, DeviceInfoActivity.class);
      return new DeviceInfoActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class SubDeviceListActivitySubcomponentImpl implements ComponentDeviceActivities_SubDeviceListActivity.SubDeviceListActivitySubcomponent {
    public SubDeviceListActivitySubcomponentImpl(SubDeviceListActivity activity, int i) {
      this(activity);
    }

    private SubDeviceListActivitySubcomponentImpl(SubDeviceListActivity activity) {
    }

    @Override
    public void inject(SubDeviceListActivity activity) {
      injectSubDeviceListActivity(activity);
    }

    private SubDeviceListActivity injectSubDeviceListActivity(SubDeviceListActivity instance) {
      // The activity gets its own new BLRoomDataManager. The presenter below does not receive it
      // and is built only from the endpoint data manager.
      SubDeviceListActivity_MembersInjector.injectMRoomDataManger(instance, new BLRoomDataManager());
      SubDeviceListActivity_MembersInjector.injectMSubDeviceListPresenter(instance, getSubDeviceListPresenter());
      return instance;
    }

    private SubDeviceListPresenter getSubDeviceListPresenter() {
      return new SubDeviceListPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }
  }

  public final class SubDeviceListActivitySubcomponentBuilder extends ComponentDeviceActivities_SubDeviceListActivity.SubDeviceListActivitySubcomponent.Builder {
    private SubDeviceListActivity seedInstance;

    public SubDeviceListActivitySubcomponentBuilder(int i) {
      this();
    }

    private SubDeviceListActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SubDeviceListActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentDeviceActivities_SubDeviceListActivity.SubDeviceListActivitySubcomponent build() {
      BuilderChecks.checkBuilderRequirement(seedInstance, SubDeviceListActivity.class);
      return new SubDeviceListActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class DeviceSNInputActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceSNInputActivity.DeviceSNInputActivitySubcomponent {
    public DeviceSNInputActivitySubcomponentImpl(DeviceSNInputActivity activity, int i) {
      this(activity);
    }

    private DeviceSNInputActivitySubcomponentImpl(DeviceSNInputActivity activity) {
    }

    @Override
    public void inject(DeviceSNInputActivity activity) {
      injectDeviceSNInputActivity(activity);
    }

    private DeviceSNInputActivity injectDeviceSNInputActivity(DeviceSNInputActivity instance) {
      // The field set by injectMDeviceAttrPresenter receives a DeviceInfoModifyPresenter, which is
      // built with its own name factory.
      DeviceSNInputActivity_MembersInjector.injectMDeviceAttrPresenter(instance, getDeviceInfoModifyPresenter());
      return instance;
    }

    /**
     * Not cached: each DeviceInfoModifyPresenter gets a new factory, built on the data manager
     * from getBLEndpointDataManagerOf.
     */
    private BLEndpointNameFactory getBLEndpointNameFactory() {
      return new BLEndpointNameFactory(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }

    private DeviceInfoModifyPresenter getDeviceInfoModifyPresenter() {
      // The presenter and its name factory each call getBLEndpointDataManagerOf separately.
      return new DeviceInfoModifyPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), getBLEndpointNameFactory());
    }
  }

  public final class DeviceSNInputActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceSNInputActivity.DeviceSNInputActivitySubcomponent.Builder {
    private DeviceSNInputActivity seedInstance;

    public DeviceSNInputActivitySubcomponentBuilder(int i) {
      this();
    }

    private DeviceSNInputActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(DeviceSNInputActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentDeviceActivities_DeviceSNInputActivity.DeviceSNInputActivitySubcomponent build() {
      BuilderChecks.checkBuilderRequirement(seedInstance, DeviceSNInputActivity.class);
      return new DeviceSNInputActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class DeviceShareActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceShareActivity.DeviceShareActivitySubcomponent {
    public DeviceShareActivitySubcomponentImpl(DeviceShareActivity activity, int i) {
      this(activity);
    }

    private DeviceShareActivitySubcomponentImpl(DeviceShareActivity activity) {
    }

    @Override
    public void inject(DeviceShareActivity activity) {
      injectDeviceShareActivity(activity);
    }

    private DeviceShareActivity injectDeviceShareActivity(DeviceShareActivity instance) {
      DeviceShareActivity_MembersInjector.injectMDeviceSharePresenter(instance, getDeviceSharePresenter());
      return instance;
    }

    private DeviceSharePresenter getDeviceSharePresenter() {
      return new DeviceSharePresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }
  }

  public final class DeviceShareActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceShareActivity.DeviceShareActivitySubcomponent.Builder {
    private DeviceShareActivity seedInstance;

    public DeviceShareActivitySubcomponentBuilder(int i) {
      this();
    }

    private DeviceShareActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(DeviceShareActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentDeviceActivities_DeviceShareActivity.DeviceShareActivitySubcomponent build() {
      BuilderChecks.checkBuilderRequirement(seedInstance, DeviceShareActivity.class);
      return new DeviceShareActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class DeviceQrCodeShareActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceQrCodeShareActivity.DeviceQrCodeShareActivitySubcomponent {
    public DeviceQrCodeShareActivitySubcomponentImpl(DeviceQrCodeShareActivity activity, int i) {
      this(activity);
    }

    private DeviceQrCodeShareActivitySubcomponentImpl(DeviceQrCodeShareActivity activity) {
    }

    @Override
    public void inject(DeviceQrCodeShareActivity activity) {
      injectDeviceQrCodeShareActivity(activity);
    }

    private DeviceQrCodeShareActivity injectDeviceQrCodeShareActivity(
        DeviceQrCodeShareActivity instance) {
      DeviceQrCodeShareActivity_MembersInjector.injectMDeviceQrSharePresenter(instance, getDeviceQrSharePresenter());
      return instance;
    }

    private DeviceQrSharePresenter getDeviceQrSharePresenter() {
      return new DeviceQrSharePresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }
  }

  public final class DeviceQrCodeShareActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceQrCodeShareActivity.DeviceQrCodeShareActivitySubcomponent.Builder {
    private DeviceQrCodeShareActivity seedInstance;

    public DeviceQrCodeShareActivitySubcomponentBuilder(int i) {
      this();
    }

    private DeviceQrCodeShareActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(DeviceQrCodeShareActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentDeviceActivities_DeviceQrCodeShareActivity.DeviceQrCodeShareActivitySubcomponent build(
        ) {
      BuilderChecks.checkBuilderRequirement(seedInstance, DeviceQrCodeShareActivity.class);
      return new DeviceQrCodeShareActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class DeviceShareInfoActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceShareInfoActivity.DeviceShareInfoActivitySubcomponent {
    public DeviceShareInfoActivitySubcomponentImpl(DeviceShareInfoActivity activity, int i) {
      this(activity);
    }

    private DeviceShareInfoActivitySubcomponentImpl(DeviceShareInfoActivity activity) {
    }

    @Override
    public void inject(DeviceShareInfoActivity activity) {
      injectDeviceShareInfoActivity(activity);
    }

    private DeviceShareInfoActivity injectDeviceShareInfoActivity(
        DeviceShareInfoActivity instance) {
      DeviceShareInfoActivity_MembersInjector.injectMDeviceShareInfoPresenter(instance, getDeviceShareInfoPresenter());
      return instance;
    }

    private DeviceShareInfoPresenter getDeviceShareInfoPresenter() {
      // The account service comes first and the data manager second. ShareDeviceAttrPresenter
      // takes them the other way round, so each call must follow its own constructor. A new
      // BLAccountService is made on every injection.
      return new DeviceShareInfoPresenter(new BLAccountService(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }
  }

  public final class DeviceShareInfoActivitySubcomponentBuilder extends ComponentDeviceActivities_DeviceShareInfoActivity.DeviceShareInfoActivitySubcomponent.Builder {
    private DeviceShareInfoActivity seedInstance;

    public DeviceShareInfoActivitySubcomponentBuilder(int i) {
      this();
    }

    private DeviceShareInfoActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(DeviceShareInfoActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentDeviceActivities_DeviceShareInfoActivity.DeviceShareInfoActivitySubcomponent build(
        ) {
      BuilderChecks.checkBuilderRequirement(seedInstance, DeviceShareInfoActivity.class);
      return new DeviceShareInfoActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class ShareDeviceAttrActivitySubcomponentImpl implements ComponentDeviceActivities_ShareDeviceAttrActivity.ShareDeviceAttrActivitySubcomponent {
    public ShareDeviceAttrActivitySubcomponentImpl(ShareDeviceAttrActivity activity, int i) {
      this(activity);
    }

    private ShareDeviceAttrActivitySubcomponentImpl(ShareDeviceAttrActivity activity) {
    }

    @Override
    public void inject(ShareDeviceAttrActivity activity) {
      injectShareDeviceAttrActivity(activity);
    }

    private ShareDeviceAttrActivity injectShareDeviceAttrActivity(
        ShareDeviceAttrActivity instance) {
      ShareDeviceAttrActivity_MembersInjector.injectMShareDeviceAttrPresenter(instance, getShareDeviceAttrPresenter());
      return instance;
    }

    private ShareDeviceAttrPresenter getShareDeviceAttrPresenter() {
      // The data manager comes first and the account service second, the reverse of
      // DeviceShareInfoPresenter. A new BLAccountService is made on every injection.
      return new ShareDeviceAttrPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLAccountService());
    }
  }

  public final class ShareDeviceAttrActivitySubcomponentBuilder extends ComponentDeviceActivities_ShareDeviceAttrActivity.ShareDeviceAttrActivitySubcomponent.Builder {
    private ShareDeviceAttrActivity seedInstance;

    public ShareDeviceAttrActivitySubcomponentBuilder(int i) {
      this();
    }

    private ShareDeviceAttrActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(ShareDeviceAttrActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentDeviceActivities_ShareDeviceAttrActivity.ShareDeviceAttrActivitySubcomponent build(
        ) {
      BuilderChecks.checkBuilderRequirement(seedInstance, ShareDeviceAttrActivity.class);
      return new ShareDeviceAttrActivitySubcomponentImpl(seedInstance, 0);
    }
  }
}
