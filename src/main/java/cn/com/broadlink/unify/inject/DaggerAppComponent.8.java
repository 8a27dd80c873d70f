package cn.com.broadlink.unify.inject;

import cn.com.broadlink.unify.app.family.presenter.FamilyInfoModifyPresenter;
import cn.com.broadlink.unify.app.linkage.activity.LinkageNameEditActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageNameEditActivity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSetActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSetActivity_MembersInjector;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageNameEditActivity;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageActivities_LinkageSetActivity;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageEditPresenter;
import cn.com.broadlink.unify.app.widget.activity.WidgetCreateSelectDeviceActivity_MembersInjector;
import cn.com.broadlink.unify.app.widget.activity.WidgetScene2x2SelectActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetSceneSelectActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetSceneSelectActivity_MembersInjector;
import cn.com.broadlink.unify.app.widget.activity.WidgetSensor4x2SelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetSensorSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetSingleDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetVTBtnSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetWeatherSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.activity.WidgetWeatherSelectDeviceActivity_MembersInjector;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetScene2x2SelectActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetSceneSelectActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetSensorSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetSingleDeviceActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetWeatherSelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.presenter.WidgetCreateSelectDevicePresenter;
import cn.com.broadlink.unify.app.widget.presenter.WidgetSceneSelectPresenter;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.weather.BLWeatherManager;
import dagger.internal.Preconditions;

// Subcomponent builders and implementations for the widget and linkage activities.
public final class DaggerAppComponent implements AppComponent {

  public final class WidgetSensor4x2SelectDeviceActivitySubcomponentBuilder
      extends ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity.WidgetSensor4x2SelectDeviceActivitySubcomponent.Builder {
    private WidgetSensor4x2SelectDeviceActivity seedInstance;

    @Override
    public ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity.WidgetSensor4x2SelectDeviceActivitySubcomponent build() {
      // build throws IllegalStateException while seedInstance is still null.
      Preconditions.checkBuilderRequirement(seedInstance, WidgetSensor4x2SelectDeviceActivity.class);
      return new WidgetSensor4x2SelectDeviceActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  /**
   * The contract is set, then build. seedInstance rejects null right away, and build rejects a
   * builder whose seed was never set.
   */
  public final class WidgetSensorSelectDeviceActivitySubcomponentBuilder
      extends ComponentWidgetActivities_WidgetSensorSelectDeviceActivity.WidgetSensorSelectDeviceActivitySubcomponent.Builder {
    private WidgetSensorSelectDeviceActivity seedInstance;

    // The int argument is unused.
    public WidgetSensorSelectDeviceActivitySubcomponentBuilder(int i) {
      this();
    }

    private WidgetSensorSelectDeviceActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(WidgetSensorSelectDeviceActivity seedInstance) {
      // A null activity fails here with a NullPointerException, not later at build time.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentWidgetActivities_WidgetSensorSelectDeviceActivity.WidgetSensorSelectDeviceActivitySubcomponent build() {
      // build throws IllegalStateException if seedInstance was never called, so the seed call must
      // come first.
      Preconditions.checkBuilderRequirement(seedInstance, WidgetSensorSelectDeviceActivity.class);
      // The seed is passed on, but the impl keeps no reference to it. The object actually injected
      // is whatever later reaches inject.
      return new WidgetSensorSelectDeviceActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  /**
   * This subcomponent holds no state. Each inject call assembles a fresh presenter graph for the
   * given activity.
   */
  public final class WidgetSensorSelectDeviceActivitySubcomponentImpl
      implements ComponentWidgetActivities_WidgetSensorSelectDeviceActivity.WidgetSensorSelectDeviceActivitySubcomponent {
    // The int argument is unused.
    public WidgetSensorSelectDeviceActivitySubcomponentImpl(WidgetSensorSelectDeviceActivity activity, int i) {
      this(activity);
    }

    /**
     * The activity is accepted and dropped. Nothing in this subcomponent depends on it, so inject
     * works on any instance of this type, not only the seed.
     */
    private WidgetSensorSelectDeviceActivitySubcomponentImpl(
        WidgetSensorSelectDeviceActivity activity) {
    }

    @Override
    public void inject(WidgetSensorSelectDeviceActivity activity) {
      // The returned instance is ignored. Injection works only by setting fields on the activity
      // passed in.
      injectWidgetSensorSelectDeviceActivity(activity);
    }

    /**
     * This is called once per inject, so each activity instance gets its own presenter.
     */
    private WidgetCreateSelectDevicePresenter getWidgetCreateSelectDevicePresenter() {
      // Every call creates a new presenter with new family, room, scene and IFTTT managers, so no
      // two injections share those objects. Only the endpoint data manager comes from the
      // enclosing component instance.
      return new WidgetCreateSelectDevicePresenter(new BLFamilyDataManager(), new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
    }

    private WidgetSensorSelectDeviceActivity injectWidgetSensorSelectDeviceActivity(
        WidgetSensorSelectDeviceActivity instance) {
      // The sensor, single-device and VT button activities all go through the
      // WidgetCreateSelectDeviceActivity members injector, so they receive the presenter in the
      // same field.
      WidgetCreateSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(instance, getWidgetCreateSelectDevicePresenter());
      return instance;
    }
  }

  public final class WidgetWeatherSelectDeviceActivitySubcomponentBuilder
      extends ComponentWidgetActivities_WidgetWeatherSelectDeviceActivity.WidgetWeatherSelectDeviceActivitySubcomponent.Builder {
    private WidgetWeatherSelectDeviceActivity seedInstance;

    // The int argument is unused.
    public WidgetWeatherSelectDeviceActivitySubcomponentBuilder(int i) {
      this();
    }

    private WidgetWeatherSelectDeviceActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(WidgetWeatherSelectDeviceActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentWidgetActivities_WidgetWeatherSelectDeviceActivity.WidgetWeatherSelectDeviceActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WidgetWeatherSelectDeviceActivity.class);
      return new WidgetWeatherSelectDeviceActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class WidgetWeatherSelectDeviceActivitySubcomponentImpl
      implements ComponentWidgetActivities_WidgetWeatherSelectDeviceActivity.WidgetWeatherSelectDeviceActivitySubcomponent {
    // The int argument is unused.
    public WidgetWeatherSelectDeviceActivitySubcomponentImpl(WidgetWeatherSelectDeviceActivity activity, int i) {
      this(activity);
    }

    private WidgetWeatherSelectDeviceActivitySubcomponentImpl(
        WidgetWeatherSelectDeviceActivity activity) {
    }

    @Override
    public void inject(WidgetWeatherSelectDeviceActivity activity) {
      injectWidgetWeatherSelectDeviceActivity(activity);
    }

    private WidgetCreateSelectDevicePresenter getWidgetCreateSelectDevicePresenter() {
      return new WidgetCreateSelectDevicePresenter(new BLFamilyDataManager(), new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
    }

    private WidgetWeatherSelectDeviceActivity injectWidgetWeatherSelectDeviceActivity(
        WidgetWeatherSelectDeviceActivity instance) {
      // Unlike the other device-select widgets, this one goes through its own members injector,
      // though it receives the same presenter type built from the same managers.
      WidgetWeatherSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(instance, getWidgetCreateSelectDevicePresenter());
      return instance;
    }
  }

  public final class WidgetScene2x2SelectActivitySubcomponentBuilder
      extends ComponentWidgetActivities_WidgetScene2x2SelectActivity.WidgetScene2x2SelectActivitySubcomponent.Builder {
    private WidgetScene2x2SelectActivity seedInstance;

    // The int argument is unused.
    public WidgetScene2x2SelectActivitySubcomponentBuilder(int i) {
      this();
    }

    private WidgetScene2x2SelectActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(WidgetScene2x2SelectActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentWidgetActivities_WidgetScene2x2SelectActivity.WidgetScene2x2SelectActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WidgetScene2x2SelectActivity.class);
      return new WidgetScene2x2SelectActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class WidgetScene2x2SelectActivitySubcomponentImpl
      implements ComponentWidgetActivities_WidgetScene2x2SelectActivity.WidgetScene2x2SelectActivitySubcomponent {
    // The int argument is unused.
    public WidgetScene2x2SelectActivitySubcomponentImpl(WidgetScene2x2SelectActivity activity, int i) {
      this(activity);
    }

    private WidgetScene2x2SelectActivitySubcomponentImpl(WidgetScene2x2SelectActivity activity) {
    }

    @Override
    public void inject(WidgetScene2x2SelectActivity activity) {
      injectWidgetScene2x2SelectActivity(activity);
    }

    private WidgetSceneSelectPresenter getWidgetSceneSelectPresenter() {
      // It takes the same five dependencies as the device-select presenter. All are new except the
      // endpoint manager taken from the enclosing component.
      return new WidgetSceneSelectPresenter(new BLFamilyDataManager(), new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
    }

    private WidgetScene2x2SelectActivity injectWidgetScene2x2SelectActivity(
        WidgetScene2x2SelectActivity instance) {
      // The 2x2 scene activity reuses the WidgetSceneSelectActivity members injector, so its
      // presenter lands in the field that injector sets.
      WidgetSceneSelectActivity_MembersInjector.injectMWidgetSceneSelectPresenter(instance, getWidgetSceneSelectPresenter());
      return instance;
    }
  }

  public final class WidgetSceneSelectActivitySubcomponentBuilder
      extends ComponentWidgetActivities_WidgetSceneSelectActivity.WidgetSceneSelectActivitySubcomponent.Builder {
    private WidgetSceneSelectActivity seedInstance;

    // The int argument is unused.
    public WidgetSceneSelectActivitySubcomponentBuilder(int i) {
      this();
    }

    private WidgetSceneSelectActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(WidgetSceneSelectActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentWidgetActivities_WidgetSceneSelectActivity.WidgetSceneSelectActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WidgetSceneSelectActivity.class);
      return new WidgetSceneSelectActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class WidgetSceneSelectActivitySubcomponentImpl
      implements ComponentWidgetActivities_WidgetSceneSelectActivity.WidgetSceneSelectActivitySubcomponent {
    // The int argument is unused.
    public WidgetSceneSelectActivitySubcomponentImpl(WidgetSceneSelectActivity activity, int i) {
      this(activity);
    }

    private WidgetSceneSelectActivitySubcomponentImpl(WidgetSceneSelectActivity activity) {
    }

    @Override
    public void inject(WidgetSceneSelectActivity activity) {
      injectWidgetSceneSelectActivity(activity);
    }

    private WidgetSceneSelectPresenter getWidgetSceneSelectPresenter() {
      // This builds a fresh presenter per call, the same way as the 2x2 scene subcomponent, so the
      // two activities never share one.
      return new WidgetSceneSelectPresenter(new BLFamilyDataManager(), new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
    }

    private WidgetSceneSelectActivity injectWidgetSceneSelectActivity(
        WidgetSceneSelectActivity instance) {
      WidgetSceneSelectActivity_MembersInjector.injectMWidgetSceneSelectPresenter(instance, getWidgetSceneSelectPresenter());
      return instance;
    }
  }

  public final class WidgetSingleDeviceActivitySubcomponentBuilder
      extends ComponentWidgetActivities_WidgetSingleDeviceActivity.WidgetSingleDeviceActivitySubcomponent.Builder {
    private WidgetSingleDeviceActivity seedInstance;

    // The int argument is unused.
    public WidgetSingleDeviceActivitySubcomponentBuilder(int i) {
      this();
    }

    private WidgetSingleDeviceActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(WidgetSingleDeviceActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentWidgetActivities_WidgetSingleDeviceActivity.WidgetSingleDeviceActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WidgetSingleDeviceActivity.class);
      return new WidgetSingleDeviceActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class WidgetSingleDeviceActivitySubcomponentImpl
      implements ComponentWidgetActivities_WidgetSingleDeviceActivity.WidgetSingleDeviceActivitySubcomponent {
    // The int argument is unused.
    public WidgetSingleDeviceActivitySubcomponentImpl(WidgetSingleDeviceActivity activity, int i) {
      this(activity);
    }

    private WidgetSingleDeviceActivitySubcomponentImpl(WidgetSingleDeviceActivity activity) {
    }

    @Override
    public void inject(WidgetSingleDeviceActivity activity) {
      injectWidgetSingleDeviceActivity(activity);
    }

    private WidgetCreateSelectDevicePresenter getWidgetCreateSelectDevicePresenter() {
      // This is a separate presenter per injection, even when several widget activities are open
      // at once.
      return new WidgetCreateSelectDevicePresenter(new BLFamilyDataManager(), new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
    }

    private WidgetSingleDeviceActivity injectWidgetSingleDeviceActivity(
        WidgetSingleDeviceActivity instance) {
      WidgetCreateSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(instance, getWidgetCreateSelectDevicePresenter());
      return instance;
    }
  }

  public final class WidgetVTBtnSelectDeviceActivitySubcomponentBuilder
      extends ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity.WidgetVTBtnSelectDeviceActivitySubcomponent.Builder {
    private WidgetVTBtnSelectDeviceActivity seedInstance;

    // The int argument is unused.
    public WidgetVTBtnSelectDeviceActivitySubcomponentBuilder(int i) {
      this();
    }

    private WidgetVTBtnSelectDeviceActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(WidgetVTBtnSelectDeviceActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity.WidgetVTBtnSelectDeviceActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WidgetVTBtnSelectDeviceActivity.class);
      return new WidgetVTBtnSelectDeviceActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class WidgetVTBtnSelectDeviceActivitySubcomponentImpl
      implements ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity.WidgetVTBtnSelectDeviceActivitySubcomponent {
    // The int argument is unused.
    public WidgetVTBtnSelectDeviceActivitySubcomponentImpl(WidgetVTBtnSelectDeviceActivity activity, int i) {
      this(activity);
    }

    private WidgetVTBtnSelectDeviceActivitySubcomponentImpl(WidgetVTBtnSelectDeviceActivity activity) {
    }

    @Override
    public void inject(WidgetVTBtnSelectDeviceActivity activity) {
      injectWidgetVTBtnSelectDeviceActivity(activity);
    }

    private WidgetCreateSelectDevicePresenter getWidgetCreateSelectDevicePresenter() {
      // The endpoint manager is the only dependency not created here. The other four are new on
      // each call.
      return new WidgetCreateSelectDevicePresenter(new BLFamilyDataManager(), new BLRoomDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
    }

    private WidgetVTBtnSelectDeviceActivity injectWidgetVTBtnSelectDeviceActivity(
        WidgetVTBtnSelectDeviceActivity instance) {
      WidgetCreateSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(instance, getWidgetCreateSelectDevicePresenter());
      return instance;
    }
  }

  /**
   * This builder follows the same set-then-build rules as the widget builders. A missing seed
   * fails in build.
   */
  public final class LinkageSetActivitySubcomponentBuilder
      extends ComponentLinkageActivities_LinkageSetActivity.LinkageSetActivitySubcomponent.Builder {
    private LinkageSetActivity seedInstance;

    // The int argument is unused.
    public LinkageSetActivitySubcomponentBuilder(int i) {
      this();
    }

    private LinkageSetActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(LinkageSetActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentLinkageActivities_LinkageSetActivity.LinkageSetActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LinkageSetActivity.class);
      return new LinkageSetActivitySubcomponentImpl(seedInstance, 0);
    }
  }

  public final class LinkageSetActivitySubcomponentImpl
      implements ComponentLinkageActivities_LinkageSetActivity.LinkageSetActivitySubcomponent {
    // The int argument is unused.
    public LinkageSetActivitySubcomponentImpl(LinkageSetActivity activity, int i) {
      this(activity);
    }

    private LinkageSetActivitySubcomponentImpl(LinkageSetActivity activity) {
    }

    @Override
    public void inject(LinkageSetActivity activity) {
      injectLinkageSetActivity(activity);
    }

    private FamilyInfoModifyPresenter getFamilyInfoModifyPresenter() {
      // The linkage set activity receives a family info presenter. Each injection creates a new
      // family manager and a new weather manager for it.
      return new FamilyInfoModifyPresenter(new BLFamilyDataManager(), new BLWeatherManager());
    }

    private LinkageSetActivity injectLinkageSetActivity(LinkageSetActivity instance) {
      // Calling inject a second time on the same activity replaces this field with a second,
      // separate presenter.
      LinkageSetActivity_MembersInjector.injectMFamilyInfoModifyPresenter(instance, getFamilyInfoModifyPresenter());
      return instance;
    }
  }

  /**
   * No builder class appears alongside this impl. Any caller must pass the activity and the
   * ignored int to the public constructor.
   */
  public final class LinkageNameEditActivitySubcomponentImpl
      implements ComponentLinkageActivities_LinkageNameEditActivity.LinkageNameEditActivitySubcomponent {
    // The int argument is unused.
    public LinkageNameEditActivitySubcomponentImpl(LinkageNameEditActivity activity, int i) {
      this(activity);
    }

    private LinkageNameEditActivitySubcomponentImpl(LinkageNameEditActivity activity) {
    }

    @Override
    public void inject(LinkageNameEditActivity activity) {
      injectLinkageNameEditActivity(activity);
    }

    private LinkageEditPresenter getLinkageEditPresenter() {
      // Only the IFTTT manager is needed here, and a new one is made for every injection.
      return new LinkageEditPresenter(new BLIFTTTManager());
    }

    private LinkageNameEditActivity injectLinkageNameEditActivity(LinkageNameEditActivity instance) {
      // This sets the activity's presenter field. Repeated inject calls overwrite it with a new
      // presenter each time.
      LinkageNameEditActivity_MembersInjector.injectMPresenter(instance, getLinkageEditPresenter());
      return instance;
    }
  }
}
