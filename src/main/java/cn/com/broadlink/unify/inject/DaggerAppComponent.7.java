package cn.com.broadlink.unify.inject;

import F2.h_2;
import cn.com.broadlink.unify.app.main.fragment.HomeSceneFragment;
import cn.com.broadlink.unify.app.main.fragment.HomeSceneFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.HomepageFragment;
import cn.com.broadlink.unify.app.main.fragment.HomepageFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupDevEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupDevEditFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupEditFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeIrDevEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeIrDevEditFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageDevFragment;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageDevFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeGroupDevEditFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeGroupEditFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeIrDevEditFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeSceneFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomepageDevFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomepageFragment;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointListEditPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointListPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomeGroupEditPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomePagePresenter;
import cn.com.broadlink.unify.app.main.presenter.HomeScenePresenter;
import cn.com.broadlink.unify.app.main.presenter.HomepageIrDevEditPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneListPresenter;
import cn.com.broadlink.unify.app.tvguide.activity.ProgramChannelActivity;
import cn.com.broadlink.unify.app.tvguide.activity.ProgramChannelActivity_MembersInjector;
import cn.com.broadlink.unify.app.tvguide.activity.ReservationProgramActivity;
import cn.com.broadlink.unify.app.tvguide.activity.ReservationProgramActivity_MembersInjector;
import cn.com.broadlink.unify.app.tvguide.inject.ComponentGuideActivities_ProgramChannelActivity;
import cn.com.broadlink.unify.app.tvguide.inject.ComponentGuideActivities_ReservationProgramActivity;
import cn.com.broadlink.unify.app.tvguide.presenter.ProgramChannelPresenter;
import cn.com.broadlink.unify.app.tvguide.presenter.ReservationProgramPresenter;
import cn.com.broadlink.unify.app.widget.activity.WidgetCreateSelectDeviceActivity_MembersInjector;
import cn.com.broadlink.unify.app.widget.activity.WidgetSensor4x2SelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.inject.ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity;
import cn.com.broadlink.unify.app.widget.presenter.WidgetCreateSelectDevicePresenter;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import java.util.Objects;

/**
 * Root component. Its non-static inner subcomponents reach back into this instance through
 * DaggerAppComponent.this, so each builder and subcomponent is tied to the component that created
 * it.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Subcomponent for one HomepageDevFragment. Its private constructor means only the enclosing
   * component can create it.
   */
  public final class HomepageDevFragmentSubcomponentImpl
      implements ComponentMainFragment_HomepageDevFragment.HomepageDevFragmentSubcomponent {
    /**
     * The seeded fragment is not stored. Fields are set only on the instance later passed to
     * inject, which may be a different object.
     */
    private HomepageDevFragmentSubcomponentImpl(HomepageDevFragment instance) {
    }

    @Override
    public void inject(HomepageDevFragment mainFragment) {
      injectHomepageDevFragment(mainFragment);
    }

    /**
     * Each call builds a new HomeEndpointListPresenter, so two injections never share a presenter.
     * The endpoint data manager comes from the enclosing component rather than being built here.
     */
    private HomepageDevFragment injectHomepageDevFragment(HomepageDevFragment instance) {
      // The setter named for the edit presenter is given a HomeEndpointListPresenter instance.
      HomepageDevFragment_MembersInjector.injectMHomeEndpointListEditPresenter(instance, new HomeEndpointListPresenter());
      HomepageDevFragment_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
      return instance;
    }
  }

  /**
   * Builder for HomepageDevFragmentSubcomponentImpl. seedInstance must be called before build.
   */
  public final class HomepageDevFragmentSubcomponentBuilder
      extends ComponentMainFragment_HomepageDevFragment.HomepageDevFragmentSubcomponent.Builder {
    private HomepageDevFragment seedInstance;

    private HomepageDevFragmentSubcomponentBuilder() {
    }

    @Override
    public void seedInstance(HomepageDevFragment instance) {
      // A null fragment fails here with NullPointerException, so build never sees null from this
      // path.
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainFragment_HomepageDevFragment.HomepageDevFragmentSubcomponent build() {
      // Runs on the seed before the subcomponent is created. If seedInstance was never called the
      // field is still null at this point.
      h_2.b(seedInstance, HomepageDevFragment.class);
      return new HomepageDevFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for HomeIrDevEditFragment. Like the others, it ignores its constructor argument
   * and injects whatever instance inject receives.
   */
  public final class HomeIrDevEditFragmentSubcomponentImpl
      implements ComponentMainFragment_HomeIrDevEditFragment.HomeIrDevEditFragmentSubcomponent {
    private HomeIrDevEditFragmentSubcomponentImpl(HomeIrDevEditFragment instance) {
    }

    @Override
    public void inject(HomeIrDevEditFragment mainFragment) {
      injectHomeIrDevEditFragment(mainFragment);
    }

    /**
     * The HomepageIrDevEditPresenter is created without arguments, so it receives no data manager
     * from this component.
     */
    private HomeIrDevEditFragment injectHomeIrDevEditFragment(HomeIrDevEditFragment instance) {
      HomeIrDevEditFragment_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
      HomeIrDevEditFragment_MembersInjector.injectMHomepageIrDevPresenter(instance, new HomepageIrDevEditPresenter());
      return instance;
    }
  }

  public final class HomeIrDevEditFragmentSubcomponentBuilder
      extends ComponentMainFragment_HomeIrDevEditFragment.HomeIrDevEditFragmentSubcomponent.Builder {
    private HomeIrDevEditFragment seedInstance;

    private HomeIrDevEditFragmentSubcomponentBuilder() {
    }

    @Override
    public void seedInstance(HomeIrDevEditFragment instance) {
      // Rejects null with NullPointerException.
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainFragment_HomeIrDevEditFragment.HomeIrDevEditFragmentSubcomponent build() {
      h_2.b(seedInstance, HomeIrDevEditFragment.class);
      return new HomeIrDevEditFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for HomeGroupEditFragment. Only the presenter is set, and the fragment gets no
   * direct data-manager field.
   */
  public final class HomeGroupEditFragmentSubcomponentImpl
      implements ComponentMainFragment_HomeGroupEditFragment.HomeGroupEditFragmentSubcomponent {
    private HomeGroupEditFragmentSubcomponentImpl(HomeGroupEditFragment instance) {
    }

    @Override
    public void inject(HomeGroupEditFragment mainFragment) {
      injectHomeGroupEditFragment(mainFragment);
    }

    /**
     * A new presenter is built on every call, wired to the enclosing component's endpoint data
     * manager.
     */
    private HomeGroupEditPresenter getHomeGroupEditPresenter() {
      return new HomeGroupEditPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }

    private HomeGroupEditFragment injectHomeGroupEditFragment(HomeGroupEditFragment instance) {
      HomeGroupEditFragment_MembersInjector.injectMHomeGroupEditPresenter(instance, getHomeGroupEditPresenter());
      return instance;
    }
  }

  public final class HomeGroupEditFragmentSubcomponentBuilder
      extends ComponentMainFragment_HomeGroupEditFragment.HomeGroupEditFragmentSubcomponent.Builder {
    private HomeGroupEditFragment seedInstance;

    private HomeGroupEditFragmentSubcomponentBuilder() {
    }

    @Override
    public void seedInstance(HomeGroupEditFragment instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainFragment_HomeGroupEditFragment.HomeGroupEditFragmentSubcomponent build() {
      h_2.b(seedInstance, HomeGroupEditFragment.class);
      return new HomeGroupEditFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for HomeGroupDevEditFragment. It sets three fields in the order shown.
   */
  public final class HomeGroupDevEditFragmentSubcomponentImpl
      implements ComponentMainFragment_HomeGroupDevEditFragment.HomeGroupDevEditFragmentSubcomponent {
    private HomeGroupDevEditFragmentSubcomponentImpl(HomeGroupDevEditFragment instance) {
    }

    @Override
    public void inject(HomeGroupDevEditFragment mainFragment) {
      injectHomeGroupDevEditFragment(mainFragment);
    }

    /**
     * A new presenter is built per call. It uses the same accessor for the endpoint data manager
     * that the fragment field receives below.
     */
    private HomeEndpointListEditPresenter getHomeEndpointListEditPresenter() {
      return new HomeEndpointListEditPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }

    private HomeGroupDevEditFragment injectHomeGroupDevEditFragment(
        HomeGroupDevEditFragment instance) {
      HomeGroupDevEditFragment_MembersInjector.injectMHomeEndpointListEditPresenter(instance, getHomeEndpointListEditPresenter());
      HomeGroupDevEditFragment_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
      // This BLRoomDataManager is created just for this fragment and is not shared with any
      // presenter.
      HomeGroupDevEditFragment_MembersInjector.injectMBLRoomDataManager(instance, new BLRoomDataManager());
      return instance;
    }
  }

  public final class HomeGroupDevEditFragmentSubcomponentBuilder
      extends ComponentMainFragment_HomeGroupDevEditFragment.HomeGroupDevEditFragmentSubcomponent.Builder {
    private HomeGroupDevEditFragment seedInstance;

    private HomeGroupDevEditFragmentSubcomponentBuilder() {
    }

    @Override
    public void seedInstance(HomeGroupDevEditFragment instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainFragment_HomeGroupDevEditFragment.HomeGroupDevEditFragmentSubcomponent build(
        ) {
      h_2.b(seedInstance, HomeGroupDevEditFragment.class);
      return new HomeGroupDevEditFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for HomeSceneFragment. It sets two presenters and an endpoint data manager.
   */
  public final class HomeSceneFragmentSubcomponentImpl
      implements ComponentMainFragment_HomeSceneFragment.HomeSceneFragmentSubcomponent {
    private HomeSceneFragmentSubcomponentImpl(HomeSceneFragment instance) {
    }

    @Override
    public void inject(HomeSceneFragment mainFragment) {
      injectHomeSceneFragment(mainFragment);
    }

    /**
     * The room data manager passed here is newly constructed, separate from the one any other
     * fragment receives.
     */
    private HomeScenePresenter getHomeScenePresenter() {
      return new HomeScenePresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
    }

    /**
     * Each SceneListPresenter gets its own new BLSceneDataManager.
     */
    private SceneListPresenter getSceneListPresenter() {
      return new SceneListPresenter(new BLSceneDataManager());
    }

    /**
     * The three setters are independent. Each presenter is freshly built during this call, before
     * its field is assigned.
     */
    private HomeSceneFragment injectHomeSceneFragment(HomeSceneFragment instance) {
      HomeSceneFragment_MembersInjector.injectMSceneListPresenter(instance, getSceneListPresenter());
      HomeSceneFragment_MembersInjector.injectMEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
      HomeSceneFragment_MembersInjector.injectMHomeScenePresenter(instance, getHomeScenePresenter());
      return instance;
    }
  }

  public final class HomeSceneFragmentSubcomponentBuilder
      extends ComponentMainFragment_HomeSceneFragment.HomeSceneFragmentSubcomponent.Builder {
    private HomeSceneFragment seedInstance;

    private HomeSceneFragmentSubcomponentBuilder() {
    }

    @Override
    public void seedInstance(HomeSceneFragment instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainFragment_HomeSceneFragment.HomeSceneFragmentSubcomponent build() {
      h_2.b(seedInstance, HomeSceneFragment.class);
      return new HomeSceneFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for HomepageFragment. Unlike its siblings, it obtains the presenter from a
   * provider held by the enclosing component instead of calling a constructor.
   */
  public final class HomepageFragmentSubcomponentImpl
      implements ComponentMainFragment_HomepageFragment.HomepageFragmentSubcomponent {
    private HomepageFragmentSubcomponentImpl(HomepageFragment instance) {
    }

    @Override
    public void inject(HomepageFragment homepageFragment) {
      injectHomepageFragment(homepageFragment);
    }

    private HomepageFragment injectHomepageFragment(HomepageFragment instance) {
      // The provider result is cast to HomePagePresenter. A provider yielding another type would
      // throw ClassCastException here.
      HomepageFragment_MembersInjector.injectMHomePagePresenter(instance, (HomePagePresenter) getHomePagePresenterProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  public final class HomepageFragmentSubcomponentBuilder
      extends ComponentMainFragment_HomepageFragment.HomepageFragmentSubcomponent.Builder {
    private HomepageFragment seedInstance;

    private HomepageFragmentSubcomponentBuilder() {
    }

    @Override
    public void seedInstance(HomepageFragment instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainFragment_HomepageFragment.HomepageFragmentSubcomponent build() {
      h_2.b(seedInstance, HomepageFragment.class);
      return new HomepageFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for ReservationProgramActivity. It injects only a presenter built with no
   * dependencies.
   */
  public final class ReservationProgramActivitySubcomponentImpl
      implements ComponentGuideActivities_ReservationProgramActivity.ReservationProgramActivitySubcomponent {
    private ReservationProgramActivitySubcomponentImpl(ReservationProgramActivity instance) {
    }

    @Override
    public void inject(ReservationProgramActivity activity) {
      injectReservationProgramActivity(activity);
    }

    private ReservationProgramActivity injectReservationProgramActivity(
        ReservationProgramActivity instance) {
      // A new ReservationProgramPresenter is built on every injection.
      ReservationProgramActivity_MembersInjector.injectMPresenter(instance, new ReservationProgramPresenter());
      return instance;
    }
  }

  public final class ReservationProgramActivitySubcomponentBuilder
      extends ComponentGuideActivities_ReservationProgramActivity.ReservationProgramActivitySubcomponent.Builder {
    private ReservationProgramActivity seedInstance;

    private ReservationProgramActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(ReservationProgramActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentGuideActivities_ReservationProgramActivity.ReservationProgramActivitySubcomponent build(
        ) {
      h_2.b(seedInstance, ReservationProgramActivity.class);
      return new ReservationProgramActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for ProgramChannelActivity. It injects a dependency-free presenter.
   */
  public final class ProgramChannelActivitySubcomponentImpl
      implements ComponentGuideActivities_ProgramChannelActivity.ProgramChannelActivitySubcomponent {
    private ProgramChannelActivitySubcomponentImpl(ProgramChannelActivity instance) {
    }

    @Override
    public void inject(ProgramChannelActivity activity) {
      injectProgramChannelActivity(activity);
    }

    private ProgramChannelActivity injectProgramChannelActivity(ProgramChannelActivity instance) {
      // A new ProgramChannelPresenter is built on every injection.
      ProgramChannelActivity_MembersInjector.injectMChannelPresenter(instance, new ProgramChannelPresenter());
      return instance;
    }
  }

  public final class ProgramChannelActivitySubcomponentBuilder
      extends ComponentGuideActivities_ProgramChannelActivity.ProgramChannelActivitySubcomponent.Builder {
    private ProgramChannelActivity seedInstance;

    private ProgramChannelActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(ProgramChannelActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentGuideActivities_ProgramChannelActivity.ProgramChannelActivitySubcomponent build(
        ) {
      h_2.b(seedInstance, ProgramChannelActivity.class);
      return new ProgramChannelActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for WidgetSensor4x2SelectDeviceActivity. Injection goes through the
   * WidgetCreateSelectDeviceActivity_MembersInjector setter.
   */
  public final class WidgetSensor4x2SelectDeviceActivitySubcomponentImpl
      implements ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity.WidgetSensor4x2SelectDeviceActivitySubcomponent {
    private WidgetSensor4x2SelectDeviceActivitySubcomponentImpl(
        WidgetSensor4x2SelectDeviceActivity instance) {
    }

    @Override
    public void inject(WidgetSensor4x2SelectDeviceActivity activity) {
      injectWidgetSensor4x2SelectDeviceActivity(activity);
    }

    /**
     * Four of the five managers are constructed fresh per call, and only the endpoint data manager
     * comes from the enclosing component.
     */
    private WidgetCreateSelectDevicePresenter getWidgetCreateSelectDevicePresenter() {
      return new WidgetCreateSelectDevicePresenter(new BLFamilyDataManager(), new BLRoomDataManager(), getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager(), new BLIFTTTManager());
    }

    private WidgetSensor4x2SelectDeviceActivity injectWidgetSensor4x2SelectDeviceActivity(
        WidgetSensor4x2SelectDeviceActivity instance) {
      WidgetCreateSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(instance, getWidgetCreateSelectDevicePresenter());
      return instance;
    }
  }

  /**
   * Builder holding the seeded WidgetSensor4x2SelectDeviceActivity.
   */
  public final class WidgetSensor4x2SelectDeviceActivitySubcomponentBuilder
      extends ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity.WidgetSensor4x2SelectDeviceActivitySubcomponent.Builder {
    private WidgetSensor4x2SelectDeviceActivity seedInstance;

    private WidgetSensor4x2SelectDeviceActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(WidgetSensor4x2SelectDeviceActivity instance) {
      // Rejects null with NullPointerException.
      this.seedInstance = Objects.requireNonNull(instance);
    }
  }

}
