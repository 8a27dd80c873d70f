package cn.com.broadlink.unify.inject;

import cn.com.broadlink.unify.app.account.activity.AccountBoundEmailActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountBoundEmailActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneDevListActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneHistoryActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneListActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneListEditActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneOneKeySelectDevActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_ScenePropertyActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneSelectCatActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneSelectTimeActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneSelectTypeActivity;
import cn.com.broadlink.unify.app.scene.presenter.SceneCatListPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneDeletePresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneHistoryPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneListEditPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneOneKeySelectDevPresenter;
import cn.com.broadlink.unify.app.scene.presenter.ScenePropertyPresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneSelectTypePresenter;
import cn.com.broadlink.unify.app.scene.view.activity.SceneDevListActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneDevListActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneHistoryActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneHistoryActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneListActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneListActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneListEditActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneListEditActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneOneKeySelectDevActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneOneKeySelectDevActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.ScenePropertyActivity;
import cn.com.broadlink.unify.app.scene.view.activity.ScenePropertyActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectCatActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectCatActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTimeActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTimeActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTypeActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTypeActivity_MembersInjector;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import java.util.Objects;
import support.ViewFinder;

/**
 * Holds one subcomponent implementation and one builder per scene activity. Each implementation
 * fills the activity's fields through its members injector when inject is called.
 */
public final class DaggerAppComponent implements AppComponent {

  public final class SceneListEditActivitySubcomponentImpl implements ComponentSceneActivities_SceneListEditActivity.SceneListEditActivitySubcomponent {
    private SceneListEditActivitySubcomponentImpl(SceneListEditActivity instance) {

    }

    /**
     * A new BLSceneDataManager is created per presenter. Edit and delete presenters on this screen
     * do not share one.
     */
    private SceneListEditPresenter getSceneListEditPresenter() {
      return new SceneListEditPresenter(new BLSceneDataManager());
    }

    private SceneDeletePresenter getSceneDeletePresenter() {
      return new SceneDeletePresenter(new BLSceneDataManager());
    }

    /**
     * Each presenter is created fresh for this injection and handed to the members injector. The
     * same instance is returned so the call can be chained.
     */
    private SceneListEditActivity injectSceneListEditActivity(SceneListEditActivity instance) {
      SceneListEditActivity_MembersInjector.injectMSceneListEditPresenter(instance, getSceneListEditPresenter());
      SceneListEditActivity_MembersInjector.injectMSceneDeletePresenter(instance, getSceneDeletePresenter());
      return instance;
    }

    @Override
    public void inject(SceneListEditActivity activity) {
      injectSceneListEditActivity(activity);
    }
  }

  public final class SceneListActivitySubcomponentImpl implements ComponentSceneActivities_SceneListActivity.SceneListActivitySubcomponent {
    private SceneListActivitySubcomponentImpl(SceneListActivity instance) {

    }

    private SceneListActivity injectSceneListActivity(SceneListActivity instance) {
      // The list screen gets a data manager directly rather than through a presenter, and a new
      // one per injection.
      SceneListActivity_MembersInjector.injectMSceneDataManger(instance, new BLSceneDataManager());
      return instance;
    }

    @Override
    public void inject(SceneListActivity activity) {
      injectSceneListActivity(activity);
    }
  }

  /**
   * This subcomponent and the device-list one reach the endpoint data manager through the
   * enclosing component via DaggerAppComponent.this. That is why these implementations are inner
   * classes and not static nested ones.
   */
  public final class SceneOneKeySelectDevActivitySubcomponentImpl implements ComponentSceneActivities_SceneOneKeySelectDevActivity.SceneOneKeySelectDevActivitySubcomponent {
    private SceneOneKeySelectDevActivitySubcomponentImpl(SceneOneKeySelectDevActivity instance) {

    }

    private SceneOneKeySelectDevPresenter getSceneOneKeySelectDevPresenter() {
      // The presenter receives the endpoint manager from the enclosing component and a room
      // manager created just for it.
      return new SceneOneKeySelectDevPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
    }

    private SceneOneKeySelectDevActivity injectSceneOneKeySelectDevActivity(
        SceneOneKeySelectDevActivity instance) {
      // The activity's BLRoomDataManager is built here, apart from the one passed to its
      // presenter, so the activity and its presenter hold two distinct room managers.
      SceneOneKeySelectDevActivity_MembersInjector.injectMBLRoomMangaer(instance, new BLRoomDataManager());
      // The endpoint manager is fetched again from the enclosing component for the activity field,
      // separately from the fetch inside getSceneOneKeySelectDevPresenter.
      SceneOneKeySelectDevActivity_MembersInjector.injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
      SceneOneKeySelectDevActivity_MembersInjector.injectMSceneOneKeySelectDevPresenter(instance, getSceneOneKeySelectDevPresenter());
      return instance;
    }

    @Override
    public void inject(SceneOneKeySelectDevActivity activity) {
      injectSceneOneKeySelectDevActivity(activity);
    }
  }

  public final class SceneSelectTypeActivitySubcomponentImpl implements ComponentSceneActivities_SceneSelectTypeActivity.SceneSelectTypeActivitySubcomponent {
    private SceneSelectTypeActivitySubcomponentImpl(SceneSelectTypeActivity instance) {

    }

    private SceneSelectTypeActivity injectSceneSelectTypeActivity(SceneSelectTypeActivity instance) {
      // SceneSelectTypePresenter takes no dependencies, so nothing from the component reaches this
      // screen.
      SceneSelectTypeActivity_MembersInjector.injectMSceneSelectTypePresenter(instance, new SceneSelectTypePresenter());
      return instance;
    }

    @Override
    public void inject(SceneSelectTypeActivity activity) {
      injectSceneSelectTypeActivity(activity);
    }
  }

  public final class SceneDevListActivitySubcomponentImpl implements ComponentSceneActivities_SceneDevListActivity.SceneDevListActivitySubcomponent {
    private SceneDevListActivitySubcomponentImpl(SceneDevListActivity instance) {

    }

    private SceneDevListActivity injectSceneDevListActivity(SceneDevListActivity instance) {
      // Both managers go straight into activity fields. The room manager is a new instance on each
      // injection.
      SceneDevListActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
      SceneDevListActivity_MembersInjector.injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
      return instance;
    }

    @Override
    public void inject(SceneDevListActivity activity) {
      injectSceneDevListActivity(activity);
    }
  }

  public final class SceneSelectTimeActivitySubcomponentImpl implements ComponentSceneActivities_SceneSelectTimeActivity.SceneSelectTimeActivitySubcomponent {
    private SceneSelectTimeActivitySubcomponentImpl(SceneSelectTimeActivity instance) {

    }

    /**
     * The time screen reuses ScenePropertyPresenter, each time with its own new scene data
     * manager.
     */
    private ScenePropertyPresenter getScenePropertyPresenter() {
      return new ScenePropertyPresenter(new BLSceneDataManager());
    }

    private SceneSelectTimeActivity injectSceneSelectTimeActivity(SceneSelectTimeActivity instance) {
      SceneSelectTimeActivity_MembersInjector.injectMPropertyPresenter(instance, getScenePropertyPresenter());
      return instance;
    }

    @Override
    public void inject(SceneSelectTimeActivity activity) {
      injectSceneSelectTimeActivity(activity);
    }
  }

  public final class SceneSelectCatActivitySubcomponentImpl implements ComponentSceneActivities_SceneSelectCatActivity.SceneSelectCatActivitySubcomponent {
    private SceneSelectCatActivitySubcomponentImpl(SceneSelectCatActivity instance) {

    }

    /**
     * Every call builds a new SceneCatListPresenter with a fresh BLSceneDataManager, so calling
     * inject twice on the same activity replaces its presenters rather than reusing them.
     */
    private SceneCatListPresenter getSceneCatListPresenter() {
      return new SceneCatListPresenter(new BLSceneDataManager());
    }

    /**
     * This presenter gets its own new BLSceneDataManager, separate from the one built for the
     * category list presenter above. The two presenters on this screen never share a scene data
     * manager instance.
     */
    private ScenePropertyPresenter getScenePropertyPresenter() {
      return new ScenePropertyPresenter(new BLSceneDataManager());
    }

    /**
     * Category list presenter first, then property presenter. Each gets its own data manager.
     */
    private SceneSelectCatActivity injectSceneSelectCatActivity(SceneSelectCatActivity instance) {
      SceneSelectCatActivity_MembersInjector.injectMSceneCatListPresenter(instance, getSceneCatListPresenter());
      SceneSelectCatActivity_MembersInjector.injectMPropertyPresenter(instance, getScenePropertyPresenter());
      return instance;
    }

    @Override
    public void inject(SceneSelectCatActivity activity) {
      injectSceneSelectCatActivity(activity);
    }
  }

  public final class ScenePropertyActivitySubcomponentImpl implements ComponentSceneActivities_ScenePropertyActivity.ScenePropertyActivitySubcomponent {
    private ScenePropertyActivitySubcomponentImpl(ScenePropertyActivity instance) {

    }

    /**
     * Same construction as the property presenter on the time and category screens, but each
     * subcomponent builds its own instance.
     */
    private ScenePropertyPresenter getScenePropertyPresenter() {
      return new ScenePropertyPresenter(new BLSceneDataManager());
    }

    private ScenePropertyActivity injectScenePropertyActivity(ScenePropertyActivity instance) {
      ScenePropertyActivity_MembersInjector.injectMPropertyPresenter(instance, getScenePropertyPresenter());
      return instance;
    }

    @Override
    public void inject(ScenePropertyActivity activity) {
      injectScenePropertyActivity(activity);
    }
  }

  public final class SceneHistoryActivitySubcomponentImpl implements ComponentSceneActivities_SceneHistoryActivity.SceneHistoryActivitySubcomponent {
    private SceneHistoryActivitySubcomponentImpl(SceneHistoryActivity instance) {

    }

    private SceneHistoryPresenter getSceneHistoryPresenter() {
      // One new BLSceneDataManager per injected history screen.
      return new SceneHistoryPresenter(new BLSceneDataManager());
    }

    private SceneHistoryActivity injectSceneHistoryActivity(SceneHistoryActivity instance) {
      SceneHistoryActivity_MembersInjector.injectMSceneHistoryPresenter(instance, getSceneHistoryPresenter());
      return instance;
    }

    @Override
    public void inject(SceneHistoryActivity activity) {
      injectSceneHistoryActivity(activity);
    }
  }

  public final class AccountBoundEmailActivitySubcomponentBuilder extends ComponentAccountActivities_AccountBoundEmailActivity.AccountBoundEmailActivitySubcomponent.Builder {
    private AccountBoundEmailActivity seedInstance;
  }

  /**
   * Builders have private constructors, so only the enclosing component can create them. A builder
   * must receive seedInstance before build.
   */
  public final class SceneListEditActivitySubcomponentBuilder extends ComponentSceneActivities_SceneListEditActivity.SceneListEditActivitySubcomponent.Builder {
    private SceneListEditActivity seedInstance;

    private SceneListEditActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SceneListEditActivity instance) {
      // Objects.requireNonNull throws NullPointerException on a null activity. A builder therefore
      // never stores null through this method; the field can only stay null if this method is
      // never called.
      seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentSceneActivities_SceneListEditActivity.SceneListEditActivitySubcomponent build() {
      // If seedInstance was never called, seedInstance is still null at this point. This check
      // runs before the subcomponent is constructed, so a builder used without a seed is caught
      // here and not later during injection.
      ViewFinder.checkBuilderRequirement(seedInstance, SceneListEditActivity.class);
      return new SceneListEditActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class SceneListActivitySubcomponentBuilder extends ComponentSceneActivities_SceneListActivity.SceneListActivitySubcomponent.Builder {
    private SceneListActivity seedInstance;

    private SceneListActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SceneListActivity instance) {
      seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentSceneActivities_SceneListActivity.SceneListActivitySubcomponent build() {
      // Same seed check as the other builders; the class argument names the type whose seed is
      // missing.
      ViewFinder.checkBuilderRequirement(seedInstance, SceneListActivity.class);
      return new SceneListActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class SceneOneKeySelectDevActivitySubcomponentBuilder extends ComponentSceneActivities_SceneOneKeySelectDevActivity.SceneOneKeySelectDevActivitySubcomponent.Builder {
    private SceneOneKeySelectDevActivity seedInstance;

    private SceneOneKeySelectDevActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SceneOneKeySelectDevActivity instance) {
      seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentSceneActivities_SceneOneKeySelectDevActivity.SceneOneKeySelectDevActivitySubcomponent build() {
      // build may be called more than once on a seeded builder, and each call returns a new
      // subcomponent.
      ViewFinder.checkBuilderRequirement(seedInstance, SceneOneKeySelectDevActivity.class);
      return new SceneOneKeySelectDevActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class SceneSelectTypeActivitySubcomponentBuilder extends ComponentSceneActivities_SceneSelectTypeActivity.SceneSelectTypeActivitySubcomponent.Builder {
    private SceneSelectTypeActivity seedInstance;

    private SceneSelectTypeActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SceneSelectTypeActivity instance) {
      seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentSceneActivities_SceneSelectTypeActivity.SceneSelectTypeActivitySubcomponent build() {
      ViewFinder.checkBuilderRequirement(seedInstance, SceneSelectTypeActivity.class);
      return new SceneSelectTypeActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class SceneDevListActivitySubcomponentBuilder extends ComponentSceneActivities_SceneDevListActivity.SceneDevListActivitySubcomponent.Builder {
    private SceneDevListActivity seedInstance;

    private SceneDevListActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SceneDevListActivity instance) {
      seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentSceneActivities_SceneDevListActivity.SceneDevListActivitySubcomponent build() {
      ViewFinder.checkBuilderRequirement(seedInstance, SceneDevListActivity.class);
      return new SceneDevListActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class SceneSelectTimeActivitySubcomponentBuilder extends ComponentSceneActivities_SceneSelectTimeActivity.SceneSelectTimeActivitySubcomponent.Builder {
    private SceneSelectTimeActivity seedInstance;

    private SceneSelectTimeActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SceneSelectTimeActivity instance) {
      seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentSceneActivities_SceneSelectTimeActivity.SceneSelectTimeActivitySubcomponent build() {
      ViewFinder.checkBuilderRequirement(seedInstance, SceneSelectTimeActivity.class);
      return new SceneSelectTimeActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class SceneSelectCatActivitySubcomponentBuilder extends ComponentSceneActivities_SceneSelectCatActivity.SceneSelectCatActivitySubcomponent.Builder {
    private SceneSelectCatActivity seedInstance;

    private SceneSelectCatActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SceneSelectCatActivity instance) {
      seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentSceneActivities_SceneSelectCatActivity.SceneSelectCatActivitySubcomponent build() {
      ViewFinder.checkBuilderRequirement(seedInstance, SceneSelectCatActivity.class);
      return new SceneSelectCatActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class ScenePropertyActivitySubcomponentBuilder extends ComponentSceneActivities_ScenePropertyActivity.ScenePropertyActivitySubcomponent.Builder {
    private ScenePropertyActivity seedInstance;

    private ScenePropertyActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(ScenePropertyActivity instance) {
      seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentSceneActivities_ScenePropertyActivity.ScenePropertyActivitySubcomponent build() {
      ViewFinder.checkBuilderRequirement(seedInstance, ScenePropertyActivity.class);
      return new ScenePropertyActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class SceneHistoryActivitySubcomponentBuilder extends ComponentSceneActivities_SceneHistoryActivity.SceneHistoryActivitySubcomponent.Builder {
    private SceneHistoryActivity seedInstance;

    private SceneHistoryActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SceneHistoryActivity instance) {
      seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentSceneActivities_SceneHistoryActivity.SceneHistoryActivitySubcomponent build() {
      ViewFinder.checkBuilderRequirement(seedInstance, SceneHistoryActivity.class);
      return new SceneHistoryActivitySubcomponentImpl(seedInstance);
    }
  }
}
