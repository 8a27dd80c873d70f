package cn.com.broadlink.unify.inject;

import checks.BuilderChecks;
import cn.com.broadlink.unify.app.account.fragment.AccountLoginFragment;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_AccountLoginFragment;
import cn.com.broadlink.unify.app.main.fragment.MeFragment;
import cn.com.broadlink.unify.app.main.fragment.MeFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeShareDevEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeShareDevEditFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageIrDevFragment;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageIrDevFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageShareDevFragment;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageShareDevFragment_MembersInjector;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomeShareDevEditFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomepageIrDevFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_HomepageShareDevFragment;
import cn.com.broadlink.unify.app.main.inject.ComponentMainFragment_MeFragment;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointListPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomepageIrDevPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomepageShareDevPresenter;
import cn.com.broadlink.unify.app.main.presenter.PushMsgPresenter;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_DeviceListFragment;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_SceneDevListFragment;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_SceneListFragment;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_SceneSelectDevForPidFragment;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneFragment_SceneSelectDevForRoomFragment;
import cn.com.broadlink.unify.app.scene.presenter.SceneListDevByPidPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneListPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneListPwrDevPresenter;
import cn.com.broadlink.unify.app.scene.view.fragment.DeviceListFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.DeviceListFragment_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneDevListFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneDevListFragment_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneListFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneListFragment_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneSelectDevForPidFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneSelectDevForPidFragment_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneSelectDevForRoomFragment;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneSelectDevForRoomFragment_MembersInjector;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import java.util.Objects;

/**
 * Each fragment type has a Builder that takes the fragment through seedInstance and an Impl that
 * fills the fragment's fields. Both are inner (non-static) classes, so they can only be created
 * through an existing DaggerAppComponent, and they reach its shared objects through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
   /**
    * Holds no state. The fragment given to the constructor is not stored, so one instance can
    * inject any number of MeFragment objects.
    */
   public final class MeFragmentSubcomponentImpl implements ComponentMainFragment_MeFragment.MeFragmentSubcomponent {
      private MeFragmentSubcomponentImpl(MeFragment fragment) {
      }

      /**
       * The int argument is ignored. This overload only forwards to the private constructor so the
       * builder can create the Impl; the builder passes 0.
       */
      public MeFragmentSubcomponentImpl(MeFragment fragment, int i) {
         this(fragment);
      }

      /**
       * PushMsgPresenter comes from the outer component's provider. Whether fragments share one
       * presenter is therefore decided by that provider, not here, unlike the presenters created
       * with new in the other Impl classes.
       */
      private MeFragment injectMeFragment(MeFragment fragment) {
         MeFragment_MembersInjector.injectMPushMsgPresenter(fragment, (PushMsgPresenter)DaggerAppComponent.getPushMsgPresenterProviderOf(DaggerAppComponent.this).get());
         return fragment;
      }

      /**
       * The fragment returned by the helper is dropped. Injection works by side effect on the
       * passed fragment.
       */
      @Override
      public void inject(MeFragment fragment) {
         this.injectMeFragment(fragment);
      }
   }

   public final class MeFragmentSubcomponentBuilder extends ComponentMainFragment_MeFragment.MeFragmentSubcomponent.Builder {
      private MeFragment seedInstance;

      private MeFragmentSubcomponentBuilder() {
      }

      /**
       * The int is ignored. This overload only exposes the private no-arg constructor.
       */
      public MeFragmentSubcomponentBuilder(int i) {
         this();
      }

      @Override
      public ComponentMainFragment_MeFragment.MeFragmentSubcomponent build() {
         // The seeded fragment and its class are checked before the Impl is created, so
         // seedInstance must be called before build. The Impl does not keep the fragment.
         BuilderChecks.checkBuilderRequirement(this.seedInstance, MeFragment.class);
         return new MeFragmentSubcomponentImpl(this.seedInstance, 0);
      }

      @Override
      public void seedInstance(MeFragment seedInstance) {
         // A null fragment fails here with NullPointerException, not later in build. Calling this
         // again replaces the earlier fragment; the last one wins.
         this.seedInstance = Objects.requireNonNull(seedInstance);
      }
   }

   /**
    * Builds the AccountLoginFragment subcomponent from the fragment held in seedInstance, with the
    * same requirement check as the other builders.
    */
   public final class AccountLoginFragmentSubcomponentBuilder extends ComponetAccountFragments_AccountLoginFragment.AccountLoginFragmentSubcomponent.Builder {
      private AccountLoginFragment seedInstance;

      @Override
      public ComponetAccountFragments_AccountLoginFragment.AccountLoginFragmentSubcomponent build() {
         BuilderChecks.checkBuilderRequirement(this.seedInstance, AccountLoginFragment.class);
         return new AccountLoginFragmentSubcomponentImpl(this.seedInstance, 0);
      }
   }

   public final class HomeShareDevEditFragmentSubcomponentImpl implements ComponentMainFragment_HomeShareDevEditFragment.HomeShareDevEditFragmentSubcomponent {
      private HomeShareDevEditFragmentSubcomponentImpl(HomeShareDevEditFragment fragment) {
      }

      public HomeShareDevEditFragmentSubcomponentImpl(HomeShareDevEditFragment fragment, int i) {
         this(fragment);
      }

      /**
       * A new presenter is built on every call, so each injected fragment gets its own. Its
       * endpoint data manager comes from the same outer accessor used for the field below.
       */
      private HomepageShareDevPresenter getHomepageShareDevPresenter() {
         return new HomepageShareDevPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
      }

      /**
       * getBLEndpointDataManagerOf is called twice, once through the presenter and once for the
       * field. Whether both get the same object depends on that accessor.
       */
      private HomeShareDevEditFragment injectHomeShareDevEditFragment(HomeShareDevEditFragment fragment) {
         // The field is declared for an edit presenter, but the value supplied is a
         // HomepageShareDevPresenter.
         HomeShareDevEditFragment_MembersInjector.injectMHomeEndpointListEditPresenter(fragment, this.getHomepageShareDevPresenter());
         HomeShareDevEditFragment_MembersInjector.injectMBLEndpointDataManager(fragment, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
         return fragment;
      }

      @Override
      public void inject(HomeShareDevEditFragment fragment) {
         this.injectHomeShareDevEditFragment(fragment);
      }
   }

   public final class HomeShareDevEditFragmentSubcomponentBuilder extends ComponentMainFragment_HomeShareDevEditFragment.HomeShareDevEditFragmentSubcomponent.Builder {
      private HomeShareDevEditFragment seedInstance;

      private HomeShareDevEditFragmentSubcomponentBuilder() {
      }

      public HomeShareDevEditFragmentSubcomponentBuilder(int i) {
         this();
      }

      @Override
      public ComponentMainFragment_HomeShareDevEditFragment.HomeShareDevEditFragmentSubcomponent build() {
         BuilderChecks.checkBuilderRequirement(this.seedInstance, HomeShareDevEditFragment.class);
         return new HomeShareDevEditFragmentSubcomponentImpl(this.seedInstance, 0);
      }

      @Override
      public void seedInstance(HomeShareDevEditFragment seedInstance) {
         this.seedInstance = Objects.requireNonNull(seedInstance);
      }
   }

   /**
    * Injects three members, and only the endpoint data manager comes from the outer component. The
    * presenter and room data manager are created fresh for each fragment.
    */
   public final class HomepageShareDevFragmentSubcomponentImpl implements ComponentMainFragment_HomepageShareDevFragment.HomepageShareDevFragmentSubcomponent {
      private HomepageShareDevFragmentSubcomponentImpl(HomepageShareDevFragment fragment) {
      }

      public HomepageShareDevFragmentSubcomponentImpl(HomepageShareDevFragment fragment, int i) {
         this(fragment);
      }

      private HomepageShareDevFragment injectHomepageShareDevFragment(HomepageShareDevFragment fragment) {
         // Same injector name as in HomeShareDevEditFragmentSubcomponentImpl, but here a
         // HomeEndpointListPresenter built with no arguments is supplied.
         HomepageShareDevFragment_MembersInjector.injectMHomeEndpointListEditPresenter(fragment, new HomeEndpointListPresenter());
         HomepageShareDevFragment_MembersInjector.injectMBLEndpointDataManager(fragment, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
         // A new BLRoomDataManager per injection. It is not shared with the room managers given to
         // the scene fragments.
         HomepageShareDevFragment_MembersInjector.injectMRoomDataManager(fragment, new BLRoomDataManager());
         return fragment;
      }

      @Override
      public void inject(HomepageShareDevFragment fragment) {
         this.injectHomepageShareDevFragment(fragment);
      }
   }

   public final class HomepageShareDevFragmentSubcomponentBuilder extends ComponentMainFragment_HomepageShareDevFragment.HomepageShareDevFragmentSubcomponent.Builder {
      private HomepageShareDevFragment seedInstance;

      private HomepageShareDevFragmentSubcomponentBuilder() {
      }

      public HomepageShareDevFragmentSubcomponentBuilder(int i) {
         this();
      }

      @Override
      public ComponentMainFragment_HomepageShareDevFragment.HomepageShareDevFragmentSubcomponent build() {
         BuilderChecks.checkBuilderRequirement(this.seedInstance, HomepageShareDevFragment.class);
         return new HomepageShareDevFragmentSubcomponentImpl(this.seedInstance, 0);
      }

      @Override
      public void seedInstance(HomepageShareDevFragment seedInstance) {
         this.seedInstance = Objects.requireNonNull(seedInstance);
      }
   }

   public final class HomepageIrDevFragmentSubcomponentImpl implements ComponentMainFragment_HomepageIrDevFragment.HomepageIrDevFragmentSubcomponent {
      private HomepageIrDevFragmentSubcomponentImpl(HomepageIrDevFragment fragment) {
      }

      public HomepageIrDevFragmentSubcomponentImpl(HomepageIrDevFragment fragment, int i) {
         this(fragment);
      }

      private HomepageIrDevFragment injectHomepageIrDevFragment(HomepageIrDevFragment fragment) {
         // The presenter is created with no arguments on each injection, so nothing in it is
         // shared between fragment instances.
         HomepageIrDevFragment_MembersInjector.injectMHomepageIrDevPresenter(fragment, new HomepageIrDevPresenter());
         return fragment;
      }

      @Override
      public void inject(HomepageIrDevFragment fragment) {
         this.injectHomepageIrDevFragment(fragment);
      }
   }

   public final class HomepageIrDevFragmentSubcomponentBuilder extends ComponentMainFragment_HomepageIrDevFragment.HomepageIrDevFragmentSubcomponent.Builder {
      private HomepageIrDevFragment seedInstance;

      private HomepageIrDevFragmentSubcomponentBuilder() {
      }

      public HomepageIrDevFragmentSubcomponentBuilder(int i) {
         this();
      }

      @Override
      public ComponentMainFragment_HomepageIrDevFragment.HomepageIrDevFragmentSubcomponent build() {
         BuilderChecks.checkBuilderRequirement(this.seedInstance, HomepageIrDevFragment.class);
         return new HomepageIrDevFragmentSubcomponentImpl(this.seedInstance, 0);
      }

      @Override
      public void seedInstance(HomepageIrDevFragment seedInstance) {
         this.seedInstance = Objects.requireNonNull(seedInstance);
      }
   }

   public final class SceneListFragmentSubcomponentImpl implements ComponentSceneFragment_SceneListFragment.SceneListFragmentSubcomponent {
      private SceneListFragmentSubcomponentImpl(SceneListFragment fragment) {
      }

      public SceneListFragmentSubcomponentImpl(SceneListFragment fragment, int i) {
         this(fragment);
      }

      /**
       * Each presenter gets its own new BLSceneDataManager. Two SceneListFragment instances never
       * share one through this path.
       */
      private SceneListPresenter getSceneListPresenter() {
         return new SceneListPresenter(new BLSceneDataManager());
      }

      /**
       * The presenter is set before the endpoint data manager. Neither value depends on the other,
       * since both are built independently above.
       */
      private SceneListFragment injectSceneListFragment(SceneListFragment fragment) {
         SceneListFragment_MembersInjector.injectMSceneListPresenter(fragment, this.getSceneListPresenter());
         SceneListFragment_MembersInjector.injectMEndpointDataManager(fragment, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
         return fragment;
      }

      @Override
      public void inject(SceneListFragment fragment) {
         this.injectSceneListFragment(fragment);
      }
   }

   public final class SceneListFragmentSubcomponentBuilder extends ComponentSceneFragment_SceneListFragment.SceneListFragmentSubcomponent.Builder {
      private SceneListFragment seedInstance;

      private SceneListFragmentSubcomponentBuilder() {
      }

      public SceneListFragmentSubcomponentBuilder(int i) {
         this();
      }

      @Override
      public ComponentSceneFragment_SceneListFragment.SceneListFragmentSubcomponent build() {
         BuilderChecks.checkBuilderRequirement(this.seedInstance, SceneListFragment.class);
         return new SceneListFragmentSubcomponentImpl(this.seedInstance, 0);
      }

      @Override
      public void seedInstance(SceneListFragment seedInstance) {
         this.seedInstance = Objects.requireNonNull(seedInstance);
      }
   }

   public final class DeviceListFragmentSubcomponentImpl implements ComponentSceneFragment_DeviceListFragment.DeviceListFragmentSubcomponent {
      private DeviceListFragmentSubcomponentImpl(DeviceListFragment fragment) {
      }

      public DeviceListFragmentSubcomponentImpl(DeviceListFragment fragment, int i) {
         this(fragment);
      }

      /**
       * The only member here is the endpoint data manager from the outer component. No presenter
       * is injected.
       */
      private DeviceListFragment injectDeviceListFragment(DeviceListFragment fragment) {
         DeviceListFragment_MembersInjector.injectMEndpointDataManager(fragment, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
         return fragment;
      }

      @Override
      public void inject(DeviceListFragment fragment) {
         this.injectDeviceListFragment(fragment);
      }
   }

   public final class DeviceListFragmentSubcomponentBuilder extends ComponentSceneFragment_DeviceListFragment.DeviceListFragmentSubcomponent.Builder {
      private DeviceListFragment seedInstance;

      private DeviceListFragmentSubcomponentBuilder() {
      }

      public DeviceListFragmentSubcomponentBuilder(int i) {
         this();
      }

      @Override
      public ComponentSceneFragment_DeviceListFragment.DeviceListFragmentSubcomponent build() {
         BuilderChecks.checkBuilderRequirement(this.seedInstance, DeviceListFragment.class);
         return new DeviceListFragmentSubcomponentImpl(this.seedInstance, 0);
      }

      @Override
      public void seedInstance(DeviceListFragment seedInstance) {
         this.seedInstance = Objects.requireNonNull(seedInstance);
      }
   }

   public final class SceneDevListFragmentSubcomponentImpl implements ComponentSceneFragment_SceneDevListFragment.SceneDevListFragmentSubcomponent {
      private SceneDevListFragmentSubcomponentImpl(SceneDevListFragment fragment) {
      }

      public SceneDevListFragmentSubcomponentImpl(SceneDevListFragment fragment, int i) {
         this(fragment);
      }

      private SceneDevListFragment injectSceneDevListFragment(SceneDevListFragment fragment) {
         SceneDevListFragment_MembersInjector.injectMEndpointDataManager(fragment, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
         // The injector name is spelled "Manger". It must match the name on
         // SceneDevListFragment_MembersInjector exactly.
         SceneDevListFragment_MembersInjector.injectMRoomDataManger(fragment, new BLRoomDataManager());
         return fragment;
      }

      @Override
      public void inject(SceneDevListFragment fragment) {
         this.injectSceneDevListFragment(fragment);
      }
   }

   public final class SceneDevListFragmentSubcomponentBuilder extends ComponentSceneFragment_SceneDevListFragment.SceneDevListFragmentSubcomponent.Builder {
      private SceneDevListFragment seedInstance;

      private SceneDevListFragmentSubcomponentBuilder() {
      }

      public SceneDevListFragmentSubcomponentBuilder(int i) {
         this();
      }

      @Override
      public ComponentSceneFragment_SceneDevListFragment.SceneDevListFragmentSubcomponent build() {
         BuilderChecks.checkBuilderRequirement(this.seedInstance, SceneDevListFragment.class);
         return new SceneDevListFragmentSubcomponentImpl(this.seedInstance, 0);
      }

      @Override
      public void seedInstance(SceneDevListFragment seedInstance) {
         this.seedInstance = Objects.requireNonNull(seedInstance);
      }
   }

   public final class SceneSelectDevForPidFragmentSubcomponentImpl implements ComponentSceneFragment_SceneSelectDevForPidFragment.SceneSelectDevForPidFragmentSubcomponent {
      private SceneSelectDevForPidFragmentSubcomponentImpl(SceneSelectDevForPidFragment fragment) {
      }

      public SceneSelectDevForPidFragmentSubcomponentImpl(SceneSelectDevForPidFragment fragment, int i) {
         this(fragment);
      }

      /**
       * Despite the field name mListPwrDevPresenter below, this fragment receives a
       * SceneListDevByPidPresenter built on the shared endpoint data manager.
       */
      private SceneListDevByPidPresenter getSceneListDevByPidPresenter() {
         return new SceneListDevByPidPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
      }

      /**
       * The presenter gets only the endpoint data manager. The room data manager goes straight
       * onto the fragment as a separate new instance.
       */
      private SceneSelectDevForPidFragment injectSceneSelectDevForPidFragment(SceneSelectDevForPidFragment fragment) {
         SceneSelectDevForPidFragment_MembersInjector.injectMListPwrDevPresenter(fragment, this.getSceneListDevByPidPresenter());
         SceneSelectDevForPidFragment_MembersInjector.injectMRoomDataManager(fragment, new BLRoomDataManager());
         return fragment;
      }

      @Override
      public void inject(SceneSelectDevForPidFragment fragment) {
         this.injectSceneSelectDevForPidFragment(fragment);
      }
   }

   public final class SceneSelectDevForPidFragmentSubcomponentBuilder extends ComponentSceneFragment_SceneSelectDevForPidFragment.SceneSelectDevForPidFragmentSubcomponent.Builder {
      private SceneSelectDevForPidFragment seedInstance;

      private SceneSelectDevForPidFragmentSubcomponentBuilder() {
      }

      public SceneSelectDevForPidFragmentSubcomponentBuilder(int i) {
         this();
      }

      @Override
      public ComponentSceneFragment_SceneSelectDevForPidFragment.SceneSelectDevForPidFragmentSubcomponent build() {
         BuilderChecks.checkBuilderRequirement(this.seedInstance, SceneSelectDevForPidFragment.class);
         return new SceneSelectDevForPidFragmentSubcomponentImpl(this.seedInstance, 0);
      }

      @Override
      public void seedInstance(SceneSelectDevForPidFragment seedInstance) {
         this.seedInstance = Objects.requireNonNull(seedInstance);
      }
   }

   public final class SceneSelectDevForRoomFragmentSubcomponentImpl implements ComponentSceneFragment_SceneSelectDevForRoomFragment.SceneSelectDevForRoomFragmentSubcomponent {
      private SceneSelectDevForRoomFragmentSubcomponentImpl(SceneSelectDevForRoomFragment fragment) {
      }

      public SceneSelectDevForRoomFragmentSubcomponentImpl(SceneSelectDevForRoomFragment fragment, int i) {
         this(fragment);
      }

      /**
       * Unlike the Pid variant, the room data manager is passed into the presenter, and the
       * fragment itself receives no room manager. A new BLRoomDataManager is created on every
       * call.
       */
      private SceneListPwrDevPresenter getSceneListPwrDevPresenter() {
         return new SceneListPwrDevPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
      }

      /**
       * Only the presenter is injected. The fragment reaches endpoint and room data through it.
       */
      private SceneSelectDevForRoomFragment injectSceneSelectDevForRoomFragment(SceneSelectDevForRoomFragment fragment) {
         SceneSelectDevForRoomFragment_MembersInjector.injectMListPwrDevPresenter(fragment, this.getSceneListPwrDevPresenter());
         return fragment;
      }

      @Override
      public void inject(SceneSelectDevForRoomFragment fragment) {
         this.injectSceneSelectDevForRoomFragment(fragment);
      }
   }

   public final class SceneSelectDevForRoomFragmentSubcomponentBuilder extends ComponentSceneFragment_SceneSelectDevForRoomFragment.SceneSelectDevForRoomFragmentSubcomponent.Builder {
      private SceneSelectDevForRoomFragment seedInstance;

      private SceneSelectDevForRoomFragmentSubcomponentBuilder() {
      }

      public SceneSelectDevForRoomFragmentSubcomponentBuilder(int i) {
         this();
      }

      @Override
      public ComponentSceneFragment_SceneSelectDevForRoomFragment.SceneSelectDevForRoomFragmentSubcomponent build() {
         BuilderChecks.checkBuilderRequirement(this.seedInstance, SceneSelectDevForRoomFragment.class);
         return new SceneSelectDevForRoomFragmentSubcomponentImpl(this.seedInstance, 0);
      }

      @Override
      public void seedInstance(SceneSelectDevForRoomFragment seedInstance) {
         this.seedInstance = Objects.requireNonNull(seedInstance);
      }
   }
}
