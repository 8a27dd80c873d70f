package cn.com.broadlink.unify.inject;

import cn.com.broadlink.unify.app.device.activity.DeviceIFTTTListActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceIFTTTListActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceIFTTTModifyActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceIFTTTModifyActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DevicePayTipsActivity;
import cn.com.broadlink.unify.app.device.activity.DevicePayTipsActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceShortcutActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceShortcutActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceNotifactionSetActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceNotificationAddActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DevicePayTipsActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceShortcutActivity;
import cn.com.broadlink.unify.app.device.presenter.DeviceIFTTTListPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceIFTTTModifyPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceShortcutPresenter;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_AddCustomRoomActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_DeviceApplianceSelectActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_DeviceSmartConfigWifiInfoActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceAddActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_ProductTypeSelectActivity;
import cn.com.broadlink.unify.app.product.presenter.DeviceSmartConfigWifiInfoPresenter;
import cn.com.broadlink.unify.app.product.presenter.ProductApplianceListPresenter;
import cn.com.broadlink.unify.app.product.presenter.RoomAddPresenter;
import cn.com.broadlink.unify.app.product.view.activity.AddCustomRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.AddCustomRoomActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.DeviceApplianceSelectActivity;
import cn.com.broadlink.unify.app.product.view.activity.DeviceApplianceSelectActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.DeviceSmartConfigWifiInfoActivity;
import cn.com.broadlink.unify.app.product.view.activity.DeviceSmartConfigWifiInfoActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceAddActivity;
import cn.com.broadlink.unify.app.product.view.activity.ProductTypeSelectActivity;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import dagger.internal.Preconditions;

/**
 * Implements AppComponent. For each activity listed it holds a builder, which captures the
 * activity, and a subcomponent, which fills that activity's injected fields.
 */
public final class DaggerAppComponent implements AppComponent {

  public final class FindDeviceAddActivitySubcomponentBuilder
      extends ComponentProductActivities_FindDeviceAddActivity.FindDeviceAddActivitySubcomponent.Builder {
    private FindDeviceAddActivity seedInstance;

    /**
     * Only the enclosing component can create builders because this constructor is private. One
     * builder can be built more than once, and each build returns a new subcomponent.
     */
    private FindDeviceAddActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentProductActivities_FindDeviceAddActivity.FindDeviceAddActivitySubcomponent build() {
      // Fails with an IllegalStateException if seedInstance was never called. Because seedInstance
      // rejects null, a seed that is set is never null here.
      Preconditions.checkBuilderRequirement(seedInstance, FindDeviceAddActivity.class);
      return new FindDeviceAddActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(FindDeviceAddActivity instance) {
      // A null argument throws a NullPointerException at once. Calling this again replaces the
      // earlier seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class FindDeviceAddActivitySubcomponentImpl
      implements ComponentProductActivities_FindDeviceAddActivity.FindDeviceAddActivitySubcomponent {
    /**
     * The activity passed here is not stored. Fields are filled on whatever instance inject later
     * receives, so it may differ from the seed.
     */
    private FindDeviceAddActivitySubcomponentImpl(FindDeviceAddActivity activity) {
    }

    @Override
    public void inject(FindDeviceAddActivity activity) {
      injectFindDeviceAddActivity(activity);
    }
  }

  public final class DeviceSmartConfigWifiInfoActivitySubcomponentBuilder
      extends ComponentProductActivities_DeviceSmartConfigWifiInfoActivity.DeviceSmartConfigWifiInfoActivitySubcomponent.Builder {
    private DeviceSmartConfigWifiInfoActivity seedInstance;

    private DeviceSmartConfigWifiInfoActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentProductActivities_DeviceSmartConfigWifiInfoActivity.DeviceSmartConfigWifiInfoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DeviceSmartConfigWifiInfoActivity.class);
      return new DeviceSmartConfigWifiInfoActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(DeviceSmartConfigWifiInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class DeviceSmartConfigWifiInfoActivitySubcomponentImpl
      implements ComponentProductActivities_DeviceSmartConfigWifiInfoActivity.DeviceSmartConfigWifiInfoActivitySubcomponent {
    private DeviceSmartConfigWifiInfoActivitySubcomponentImpl(DeviceSmartConfigWifiInfoActivity activity) {
    }

    @Override
    public void inject(DeviceSmartConfigWifiInfoActivity activity) {
      injectDeviceSmartConfigWifiInfoActivity(activity);
    }

    private DeviceSmartConfigWifiInfoActivity injectDeviceSmartConfigWifiInfoActivity(
        DeviceSmartConfigWifiInfoActivity instance) {
      // A new presenter is made on every inject call. Injecting the same activity twice replaces
      // its presenter instead of reusing the first one.
      DeviceSmartConfigWifiInfoActivity_MembersInjector.injectMPresenter(instance, new DeviceSmartConfigWifiInfoPresenter());
      return instance;
    }
  }

  public final class DeviceApplianceSelectActivitySubcomponentBuilder
      extends ComponentProductActivities_DeviceApplianceSelectActivity.DeviceApplianceSelectActivitySubcomponent.Builder {
    private DeviceApplianceSelectActivity seedInstance;

    private DeviceApplianceSelectActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentProductActivities_DeviceApplianceSelectActivity.DeviceApplianceSelectActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DeviceApplianceSelectActivity.class);
      return new DeviceApplianceSelectActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(DeviceApplianceSelectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class DeviceApplianceSelectActivitySubcomponentImpl
      implements ComponentProductActivities_DeviceApplianceSelectActivity.DeviceApplianceSelectActivitySubcomponent {
    private DeviceApplianceSelectActivitySubcomponentImpl(DeviceApplianceSelectActivity activity) {
    }

    @Override
    public void inject(DeviceApplianceSelectActivity activity) {
      injectDeviceApplianceSelectActivity(activity);
    }

    private DeviceApplianceSelectActivity injectDeviceApplianceSelectActivity(DeviceApplianceSelectActivity instance) {
      DeviceApplianceSelectActivity_MembersInjector.injectMProductApplianceListPresenter(instance, new ProductApplianceListPresenter());
      return instance;
    }
  }

  public final class CPA_ACRA_AddCustomRoomActivitySubcomponentBuilder
      extends ComponentProductActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent.Builder {
    private AddCustomRoomActivity seedInstance;

    private CPA_ACRA_AddCustomRoomActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentProductActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddCustomRoomActivity.class);
      return new CPA_ACRA_AddCustomRoomActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AddCustomRoomActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class CPA_ACRA_AddCustomRoomActivitySubcomponentImpl
      implements ComponentProductActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent {
    private CPA_ACRA_AddCustomRoomActivitySubcomponentImpl(AddCustomRoomActivity activity) {
    }

    @Override
    public void inject(AddCustomRoomActivity activity) {
      injectAddCustomRoomActivity(activity);
    }

    private RoomAddPresenter getRoomAddPresenter() {
      // Each call creates its own BLRoomDataManager, so two injected activities never share room
      // manager state through this path.
      return new RoomAddPresenter(new BLRoomDataManager());
    }

    private AddCustomRoomActivity injectAddCustomRoomActivity(AddCustomRoomActivity instance) {
      AddCustomRoomActivity_MembersInjector.injectMRoomAddPresenter(instance, getRoomAddPresenter());
      return instance;
    }
  }

  public final class ProductTypeSelectActivitySubcomponentBuilder
      extends ComponentProductActivities_ProductTypeSelectActivity.ProductTypeSelectActivitySubcomponent.Builder {
    private ProductTypeSelectActivity seedInstance;

    private ProductTypeSelectActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentProductActivities_ProductTypeSelectActivity.ProductTypeSelectActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProductTypeSelectActivity.class);
      return new ProductTypeSelectActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ProductTypeSelectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class ProductTypeSelectActivitySubcomponentImpl
      implements ComponentProductActivities_ProductTypeSelectActivity.ProductTypeSelectActivitySubcomponent {
    private ProductTypeSelectActivitySubcomponentImpl(ProductTypeSelectActivity activity) {
    }

    /**
     * Receives the activity but sets none of its fields.
     */
    @Override
    public void inject(ProductTypeSelectActivity activity) {
    }
  }

  public final class DeviceShortcutActivitySubcomponentBuilder
      extends ComponentDeviceActivities_DeviceShortcutActivity.DeviceShortcutActivitySubcomponent.Builder {
    private DeviceShortcutActivity seedInstance;

    private DeviceShortcutActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentDeviceActivities_DeviceShortcutActivity.DeviceShortcutActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DeviceShortcutActivity.class);
      return new DeviceShortcutActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(DeviceShortcutActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class DeviceShortcutActivitySubcomponentImpl
      implements ComponentDeviceActivities_DeviceShortcutActivity.DeviceShortcutActivitySubcomponent {
    private DeviceShortcutActivitySubcomponentImpl(DeviceShortcutActivity activity) {
    }

    @Override
    public void inject(DeviceShortcutActivity activity) {
      injectDeviceShortcutActivity(activity);
    }

    private DeviceShortcutPresenter getDeviceShortcutPresenter() {
      // The family manager is created fresh on every injection. The endpoint manager comes from
      // the enclosing component, which is why this class is an inner class tied to a
      // DaggerAppComponent instance.
      return new DeviceShortcutPresenter(new BLFamilyDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }

    private DeviceShortcutActivity injectDeviceShortcutActivity(DeviceShortcutActivity instance) {
      // The presenter is built before being handed to the member injector, so a failure while
      // constructing its managers leaves the field unset.
      DeviceShortcutActivity_MembersInjector.injectMDeviceShortcutPresenter(instance, getDeviceShortcutPresenter());
      return instance;
    }
  }

  public final class DeviceIFTTTModifyActivitySubcomponentBuilder
      extends ComponentDeviceActivities_DeviceNotificationAddActivity.DeviceIFTTTModifyActivitySubcomponent.Builder {
    private DeviceIFTTTModifyActivity seedInstance;

    private DeviceIFTTTModifyActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentDeviceActivities_DeviceNotificationAddActivity.DeviceIFTTTModifyActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DeviceIFTTTModifyActivity.class);
      return new DeviceIFTTTModifyActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(DeviceIFTTTModifyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class DeviceIFTTTModifyActivitySubcomponentImpl
      implements ComponentDeviceActivities_DeviceNotificationAddActivity.DeviceIFTTTModifyActivitySubcomponent {
    private DeviceIFTTTModifyActivitySubcomponentImpl(DeviceIFTTTModifyActivity activity) {
    }

    @Override
    public void inject(DeviceIFTTTModifyActivity activity) {
      injectDeviceIFTTTModifyActivity(activity);
    }

    private DeviceIFTTTModifyPresenter getDeviceIFTTTModifyPresenter() {
      // The same construction appears in DeviceIFTTTListActivitySubcomponentImpl. A change to this
      // presenter's constructor arguments must be made in both places.
      return new DeviceIFTTTModifyPresenter(new BLIFTTTManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }

    private DeviceIFTTTModifyActivity injectDeviceIFTTTModifyActivity(
        DeviceIFTTTModifyActivity instance) {
      DeviceIFTTTModifyActivity_MembersInjector.injectMDeviceNotificationAddPresenter(instance, getDeviceIFTTTModifyPresenter());
      return instance;
    }
  }

  public final class DeviceIFTTTListActivitySubcomponentBuilder
      extends ComponentDeviceActivities_DeviceNotifactionSetActivity.DeviceIFTTTListActivitySubcomponent.Builder {
    private DeviceIFTTTListActivity seedInstance;

    private DeviceIFTTTListActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentDeviceActivities_DeviceNotifactionSetActivity.DeviceIFTTTListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DeviceIFTTTListActivity.class);
      return new DeviceIFTTTListActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(DeviceIFTTTListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class DeviceIFTTTListActivitySubcomponentImpl
      implements ComponentDeviceActivities_DeviceNotifactionSetActivity.DeviceIFTTTListActivitySubcomponent {
    private DeviceIFTTTListActivitySubcomponentImpl(DeviceIFTTTListActivity activity) {
    }

    @Override
    public void inject(DeviceIFTTTListActivity activity) {
      injectDeviceIFTTTListActivity(activity);
    }

    private DeviceIFTTTListPresenter getDeviceIFTTTListPresenter() {
      // This presenter takes only an IFTTT manager, unlike the modify presenter, which also takes
      // the endpoint manager.
      return new DeviceIFTTTListPresenter(new BLIFTTTManager());
    }

    private DeviceIFTTTModifyPresenter getDeviceIFTTTModifyPresenter() {
      return new DeviceIFTTTModifyPresenter(new BLIFTTTManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }

    private DeviceIFTTTListActivity injectDeviceIFTTTListActivity(DeviceIFTTTListActivity instance) {
      DeviceIFTTTListActivity_MembersInjector.injectMDevNotifyPresenter(instance, getDeviceIFTTTListPresenter());
      // Each getter call builds its own BLIFTTTManager. So the list presenter and the modify
      // presenter on this activity never share one manager instance.
      DeviceIFTTTListActivity_MembersInjector.injectMDeviceNotificationAddPresenter(instance, getDeviceIFTTTModifyPresenter());
      return instance;
    }
  }

  public final class DevicePayTipsActivitySubcomponentBuilder
      extends ComponentDeviceActivities_DevicePayTipsActivity.DevicePayTipsActivitySubcomponent.Builder {
    private DevicePayTipsActivity seedInstance;

    private DevicePayTipsActivitySubcomponentBuilder() {
    }

    @Override
    public ComponentDeviceActivities_DevicePayTipsActivity.DevicePayTipsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DevicePayTipsActivity.class);
      return new DevicePayTipsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(DevicePayTipsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class DevicePayTipsActivitySubcomponentImpl
      implements ComponentDeviceActivities_DevicePayTipsActivity.DevicePayTipsActivitySubcomponent {
    private DevicePayTipsActivitySubcomponentImpl(DevicePayTipsActivity activity) {
    }

    @Override
    public void inject(DevicePayTipsActivity activity) {
      injectDevicePayTipsActivity(activity);
    }

    private DevicePayTipsActivity injectDevicePayTipsActivity(DevicePayTipsActivity instance) {
      // The endpoint manager is set on the activity itself rather than on a presenter. It is taken
      // from the enclosing component, as in the shortcut and IFTTT subcomponents.
      DevicePayTipsActivity_MembersInjector.injectMBLEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
      return instance;
    }
  }
}
