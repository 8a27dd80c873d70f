package cn.com.broadlink.unify.inject;

import checks.ViewFinder;
import cn.com.broadlink.unify.app.main.activity.AppActivateQRCodeInputActivity;
import cn.com.broadlink.unify.app.main.activity.AppActivateQRCodeInputActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.AppActivateScanQRCodeActivity;
import cn.com.broadlink.unify.app.main.activity.AppActivateScanQRCodeActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.HomeFamilyDeviceEditActivity;
import cn.com.broadlink.unify.app.main.activity.HomeFamilyDeviceEditActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.NightModeActivity;
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrCodeScanActivity;
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrCodeScanActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrInputActivity;
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrInputActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_AppActivateQRCodeInputActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_CommonQrCodeScanActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_GateWayListActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_HomeFamilyDeviceEditActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_HomepageActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_LoadingActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_NightModeActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_QrInputActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_ScanAppActivateQRCodeActivity;
import cn.com.broadlink.unify.app.main.presenter.AppActivatePresenter;
import cn.com.broadlink.unify.app.main.presenter.CommonQrScanPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomePageDeviceEditPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomePagePresenter;
import cn.com.broadlink.unify.app.main.presenter.LoadingPresenter;
import cn.com.broadlink.unify.app.main.presenter.PushMsgPresenter;
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceRMGateWayListActivity;
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceRMGateWayListActivity_MembersInjector;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import java.util.Objects;

// Nested subcomponent implementations and builders for the main activities, which inject
// presenters and data managers into their activities.
public final class DaggerAppComponent implements AppComponent {

  public final class NightModeActivitySubcomponentBuilder extends ComponentMainActivities_NightModeActivity.NightModeActivitySubcomponent.Builder {
    /**
     * Set once through seedInstance; a second call replaces the earlier activity.
     */
    private NightModeActivity seedInstance;

    /**
     * Private, so only code inside DaggerAppComponent can create this builder.
     */
    private NightModeActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(NightModeActivity instance) {
      // Null is rejected here with NullPointerException, so at build() time the field is null only
      // if seedInstance was never called.
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainActivities_NightModeActivity.NightModeActivitySubcomponent build() {
      // Runs before the activity is handed to the subcomponent, so a builder used without a seed
      // is stopped here.
      ViewFinder.checkBuilderRequirement(seedInstance, NightModeActivity.class);
      return new NightModeActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class NightModeActivitySubcomponentImpl implements ComponentMainActivities_NightModeActivity.NightModeActivitySubcomponent {

    /**
     * The seeded activity is accepted but never stored, so the members are always set on the
     * instance passed to inject(), not the one given to the builder.
     */
    private NightModeActivitySubcomponentImpl(NightModeActivity nightModeActivityParam) {

    }

    /**
     * NightModeActivity receives no members; calling inject leaves it unchanged.
     */
    @Override
    public void inject(NightModeActivity activity) {
    }
  }

  public final class AddDeviceRMGateWayListActivitySubcomponentBuilder extends ComponentMainActivities_GateWayListActivity.AddDeviceRMGateWayListActivitySubcomponent.Builder {
    private AddDeviceRMGateWayListActivity seedInstance;

    private AddDeviceRMGateWayListActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(AddDeviceRMGateWayListActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainActivities_GateWayListActivity.AddDeviceRMGateWayListActivitySubcomponent build() {
      ViewFinder.checkBuilderRequirement(seedInstance, AddDeviceRMGateWayListActivity.class);
      return new AddDeviceRMGateWayListActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class AddDeviceRMGateWayListActivitySubcomponentImpl implements ComponentMainActivities_GateWayListActivity.AddDeviceRMGateWayListActivitySubcomponent {

    private AddDeviceRMGateWayListActivitySubcomponentImpl(AddDeviceRMGateWayListActivity addDeviceRMGateWayListActivityParam) {

    }

    @Override
    public void inject(AddDeviceRMGateWayListActivity activity) {
      // The returned activity is dropped; inject works only by setting fields on the given
      // instance.
      injectAddDeviceRMGateWayListActivity(activity);
    }

    private AddDeviceRMGateWayListActivity injectAddDeviceRMGateWayListActivity(AddDeviceRMGateWayListActivity instance) {
      // A new BLRoomDataManager is made for every injection, so each activity instance gets its
      // own.
      AddDeviceRMGateWayListActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
      return instance;
    }
  }

  public final class AppActivateQRCodeInputActivitySubcomponentBuilder extends ComponentMainActivities_AppActivateQRCodeInputActivity.AppActivateQRCodeInputActivitySubcomponent.Builder {
    private AppActivateQRCodeInputActivity seedInstance;

    private AppActivateQRCodeInputActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(AppActivateQRCodeInputActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainActivities_AppActivateQRCodeInputActivity.AppActivateQRCodeInputActivitySubcomponent build() {
      ViewFinder.checkBuilderRequirement(seedInstance, AppActivateQRCodeInputActivity.class);
      return new AppActivateQRCodeInputActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class AppActivateQRCodeInputActivitySubcomponentImpl implements ComponentMainActivities_AppActivateQRCodeInputActivity.AppActivateQRCodeInputActivitySubcomponent {

    private AppActivateQRCodeInputActivitySubcomponentImpl(AppActivateQRCodeInputActivity appActivateQRCodeInputActivityParam) {

    }

    @Override
    public void inject(AppActivateQRCodeInputActivity activity) {
      injectAppActivateQRCodeInputActivity(activity);
    }

    private AppActivateQRCodeInputActivity injectAppActivateQRCodeInputActivity(AppActivateQRCodeInputActivity instance) {
      // AppActivateQRCodeInputActivity must be a CommonQrInputActivity for this call to compile,
      // so the inherited presenter field is filled here as well. The inherited member is set
      // first, then the activity's own one.
      CommonQrInputActivity_MembersInjector.injectMCommonQrScanPresenter(instance, getCommonQrScanPresenter());
      // A new AppActivatePresenter per injection, taking no dependencies.
      AppActivateQRCodeInputActivity_MembersInjector.injectMAppActivatePresenter(instance, new AppActivatePresenter());
      return instance;
    }

    private CommonQrScanPresenter getCommonQrScanPresenter() {
      // Each call builds a new presenter with its own new BLFamilyDataManager, so two injections
      // never share these objects. Only the endpoint data manager comes from the enclosing
      // component, which is why this class is an inner, not a static, class. The same factory is
      // repeated in three other subcomponents; a change to the presenter's constructor needs all
      // four edits.
      return new CommonQrScanPresenter(new BLFamilyDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }
  }

  public final class HomeFamilyDeviceEditActivitySubcomponentBuilder extends ComponentMainActivities_HomeFamilyDeviceEditActivity.HomeFamilyDeviceEditActivitySubcomponent.Builder {
    private HomeFamilyDeviceEditActivity seedInstance;

    private HomeFamilyDeviceEditActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(HomeFamilyDeviceEditActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainActivities_HomeFamilyDeviceEditActivity.HomeFamilyDeviceEditActivitySubcomponent build() {
      ViewFinder.checkBuilderRequirement(seedInstance, HomeFamilyDeviceEditActivity.class);
      return new HomeFamilyDeviceEditActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class HomeFamilyDeviceEditActivitySubcomponentImpl implements ComponentMainActivities_HomeFamilyDeviceEditActivity.HomeFamilyDeviceEditActivitySubcomponent {

    private HomeFamilyDeviceEditActivitySubcomponentImpl(HomeFamilyDeviceEditActivity homeFamilyDeviceEditActivityParam) {

    }

    @Override
    public void inject(HomeFamilyDeviceEditActivity activity) {
      injectHomeFamilyDeviceEditActivity(activity);
    }

    private HomeFamilyDeviceEditActivity injectHomeFamilyDeviceEditActivity(HomeFamilyDeviceEditActivity instance) {
      // The edit presenter is built fresh per injection from the component's endpoint data
      // manager.
      HomeFamilyDeviceEditActivity_MembersInjector.injectMHomePagePresenter(instance, getHomePageDeviceEditPresenter());
      return instance;
    }

    private HomePageDeviceEditPresenter getHomePageDeviceEditPresenter() {
      return new HomePageDeviceEditPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }
  }

  public final class HomepageActivitySubcomponentBuilder extends ComponentMainActivities_HomepageActivity.HomepageActivitySubcomponent.Builder {
    private HomepageActivity seedInstance;

    private HomepageActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(HomepageActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainActivities_HomepageActivity.HomepageActivitySubcomponent build() {
      ViewFinder.checkBuilderRequirement(seedInstance, HomepageActivity.class);
      return new HomepageActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class HomepageActivitySubcomponentImpl implements ComponentMainActivities_HomepageActivity.HomepageActivitySubcomponent {

    private HomepageActivitySubcomponentImpl(HomepageActivity homepageActivityParam) {

    }

    @Override
    public void inject(HomepageActivity activity) {
      injectHomepageActivity(activity);
    }

    private HomepageActivity injectHomepageActivity(HomepageActivity instance) {
      // Both presenters come from providers held by the enclosing component, so their lifetime and
      // sharing are decided there, not here. The casts mean get() is typed more loosely than the
      // field; a provider of the wrong type would fail with ClassCastException when the activity
      // is injected, not when the component is built.
      HomepageActivity_MembersInjector.injectMHomePagePresenter(instance, (HomePagePresenter) DaggerAppComponent.getHomePagePresenterProvider(DaggerAppComponent.this).get());
      HomepageActivity_MembersInjector.injectMPushMsgPresenter(instance, (PushMsgPresenter) DaggerAppComponent.getPushMsgPresenterProvider(DaggerAppComponent.this).get());
      // This is the same endpoint data manager accessor the other subcomponents use, read through
      // DaggerAppComponent.this.
      HomepageActivity_MembersInjector.injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
      return instance;
    }
  }

  public final class LoadingActivitySubcomponentBuilder extends ComponentMainActivities_LoadingActivity.LoadingActivitySubcomponent.Builder {
    private LoadingActivity seedInstance;

    private LoadingActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(LoadingActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainActivities_LoadingActivity.LoadingActivitySubcomponent build() {
      ViewFinder.checkBuilderRequirement(seedInstance, LoadingActivity.class);
      return new LoadingActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class LoadingActivitySubcomponentImpl implements ComponentMainActivities_LoadingActivity.LoadingActivitySubcomponent {

    private LoadingActivitySubcomponentImpl(LoadingActivity loadingActivityParam) {

    }

    @Override
    public void inject(LoadingActivity activity) {
      injectLoadingActivity(activity);
    }

    private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
      // Each LoadingActivity gets its own presenter and, through it, its own new BLAccountService.
      LoadingActivity_MembersInjector.injectMLoadingPresenter(instance, getLoadingPresenter());
      return instance;
    }

    private LoadingPresenter getLoadingPresenter() {
      return new LoadingPresenter(new BLAccountService());
    }
  }

  public final class AppActivateScanQRCodeActivitySubcomponentBuilder extends ComponentMainActivities_ScanAppActivateQRCodeActivity.AppActivateScanQRCodeActivitySubcomponent.Builder {
    private AppActivateScanQRCodeActivity seedInstance;

    private AppActivateScanQRCodeActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(AppActivateScanQRCodeActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainActivities_ScanAppActivateQRCodeActivity.AppActivateScanQRCodeActivitySubcomponent build() {
      ViewFinder.checkBuilderRequirement(seedInstance, AppActivateScanQRCodeActivity.class);
      return new AppActivateScanQRCodeActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class AppActivateScanQRCodeActivitySubcomponentImpl implements ComponentMainActivities_ScanAppActivateQRCodeActivity.AppActivateScanQRCodeActivitySubcomponent {

    private AppActivateScanQRCodeActivitySubcomponentImpl(AppActivateScanQRCodeActivity appActivateScanQRCodeActivityParam) {

    }

    @Override
    public void inject(AppActivateScanQRCodeActivity activity) {
      injectAppActivateScanQRCodeActivity(activity);
    }

    private AppActivateScanQRCodeActivity injectAppActivateScanQRCodeActivity(
        AppActivateScanQRCodeActivity instance) {
      // As in the input activity, this activity inherits from CommonQrCodeScanActivity, so the
      // inherited scan presenter is set before its own AppActivatePresenter.
      CommonQrCodeScanActivity_MembersInjector.injectMCommonQrScanPresenter(instance, getCommonQrScanPresenter());
      AppActivateScanQRCodeActivity_MembersInjector.injectMAppActivatePresenter(instance, new AppActivatePresenter());
      return instance;
    }

    private CommonQrScanPresenter getCommonQrScanPresenter() {
      return new CommonQrScanPresenter(new BLFamilyDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }
  }

  public final class CommonQrCodeScanActivitySubcomponentBuilder extends ComponentMainActivities_CommonQrCodeScanActivity.CommonQrCodeScanActivitySubcomponent.Builder {
    private CommonQrCodeScanActivity seedInstance;

    private CommonQrCodeScanActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(CommonQrCodeScanActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainActivities_CommonQrCodeScanActivity.CommonQrCodeScanActivitySubcomponent build(
        ) {
      ViewFinder.checkBuilderRequirement(seedInstance, CommonQrCodeScanActivity.class);
      return new CommonQrCodeScanActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class CommonQrCodeScanActivitySubcomponentImpl implements ComponentMainActivities_CommonQrCodeScanActivity.CommonQrCodeScanActivitySubcomponent {

    private CommonQrCodeScanActivitySubcomponentImpl(
        CommonQrCodeScanActivity commonQrCodeScanActivityParam) {

    }

    @Override
    public void inject(CommonQrCodeScanActivity activity) {
      injectCommonQrCodeScanActivity(activity);
    }

    private CommonQrCodeScanActivity injectCommonQrCodeScanActivity(
        CommonQrCodeScanActivity instance) {
      // Only the scan presenter is injected; this activity has no activation presenter.
      CommonQrCodeScanActivity_MembersInjector.injectMCommonQrScanPresenter(instance, getCommonQrScanPresenter());
      return instance;
    }

    private CommonQrScanPresenter getCommonQrScanPresenter() {
      return new CommonQrScanPresenter(new BLFamilyDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }
  }

  public final class CommonQrInputActivitySubcomponentBuilder extends ComponentMainActivities_QrInputActivity.CommonQrInputActivitySubcomponent.Builder {
    private CommonQrInputActivity seedInstance;

    private CommonQrInputActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(CommonQrInputActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ComponentMainActivities_QrInputActivity.CommonQrInputActivitySubcomponent build() {
      ViewFinder.checkBuilderRequirement(seedInstance, CommonQrInputActivity.class);
      return new CommonQrInputActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class CommonQrInputActivitySubcomponentImpl implements ComponentMainActivities_QrInputActivity.CommonQrInputActivitySubcomponent {

    private CommonQrInputActivitySubcomponentImpl(
        CommonQrInputActivity commonQrInputActivityParam) {

    }

    @Override
    public void inject(CommonQrInputActivity activity) {
      injectCommonQrInputActivity(activity);
    }

    private CommonQrInputActivity injectCommonQrInputActivity(CommonQrInputActivity instance) {
      // Only the scan presenter is injected here; the activation variant adds its own presenter on
      // top.
      CommonQrInputActivity_MembersInjector.injectMCommonQrScanPresenter(instance, getCommonQrScanPresenter());
      return instance;
    }

    private CommonQrScanPresenter getCommonQrScanPresenter() {
      return new CommonQrScanPresenter(new BLFamilyDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
    }
  }
}
