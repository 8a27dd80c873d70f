package cn.com.broadlink.unify.inject;

import F2.h_2;
import cn.com.broadlink.unify.app.account.activity.AccountFastLoginInputVCodeActivity;
import cn.com.broadlink.unify.app.account.activity.AccountFastLoginInputVCodeActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountThreePartyActivity;
import cn.com.broadlink.unify.app.account.activity.AccountThreePartyActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.BindThirdAccountActivity;
import cn.com.broadlink.unify.app.account.activity.BroadlinkAccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.ChangeServerActivity;
import cn.com.broadlink.unify.app.account.activity.GoogleAppFlipActivity;
import cn.com.broadlink.unify.app.account.activity.SelectServerActivity;
import cn.com.broadlink.unify.app.account.activity.SelectServerActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpFamilySelectActivity;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpFamilySelectActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpLinkSelectDeviceActivity;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpLinkSelectDeviceActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpRoomSelectActivity;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpRoomSelectActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountFastLoginInputVCodeActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountThreePartyActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_BindThirdAccountActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_BroadlinkLoginActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_BwpFamilySelectActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_BwpLinkSelectDeviceActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_BwpRoomSelectActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_ChangeServerActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_GoogleAppFlipActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_SelectServerActivity;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountThreePartyPresenter;
import cn.com.broadlink.unify.app.account.presenter.BroadlinkAccountLoginPresenter;
import cn.com.broadlink.unify.app.account.presenter.SelectServerPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountAuthPresenter;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyDataLoadHelper;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

/**
 * App-wide component holding one builder and implementation pair per account-area activity. The
 * inner classes are non-static so they can pass DaggerAppComponent.this to
 * getBLEndpointDataManagerOf.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Collects the activity instance for its subcomponent. seedInstance must be called before
   * build().
   */
  public final class AccountFastLoginInputVCodeActivitySubcomponentBuilder extends ComponentAccountActivities_AccountFastLoginInputVCodeActivity.AccountFastLoginInputVCodeActivitySubcomponent.Builder {
    private AccountFastLoginInputVCodeActivity seedInstance;

    /**
     * Private, so only the enclosing component can create this builder. The same holds for every
     * builder and implementation constructor in this file.
     */
    private AccountFastLoginInputVCodeActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(AccountFastLoginInputVCodeActivity instance) {
      // Calling getClass() on a null argument throws NullPointerException, so a null activity is
      // rejected here, at seeding time, rather than later when build() or inject() runs. The other
      // seedInstance methods in this file use the same step.
      instance.getClass();
      this.seedInstance = instance;
    }

    @Override
    public ComponentAccountActivities_AccountFastLoginInputVCodeActivity.AccountFastLoginInputVCodeActivitySubcomponent build() {
      // The seed stored by seedInstance is passed to h_2.b with the activity class before the
      // subcomponent is constructed. Calling build() without seeding first therefore never reaches
      // the constructor with a value that seedInstance did not set.
      h_2.b(seedInstance, AccountFastLoginInputVCodeActivity.class);
      return new AccountFastLoginInputVCodeActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Supplies the login-by-verification-code activity with its two presenters, each built fresh per
   * injection.
   */
  public final class AccountFastLoginInputVCodeActivitySubcomponentImpl implements ComponentAccountActivities_AccountFastLoginInputVCodeActivity.AccountFastLoginInputVCodeActivitySubcomponent {

    private AccountFastLoginInputVCodeActivitySubcomponentImpl(AccountFastLoginInputVCodeActivity instance) {
    }

    /**
     * Each call creates a new presenter and a new BLAccountService. Nothing here is cached between
     * injections, so two activities never share a presenter through this method.
     */
    private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
      return new AccountSendVerifyCodePresenter(new BLAccountService());
    }

    private BroadlinkAccountLoginPresenter getBroadlinkAccountLoginPresenter() {
      return new BroadlinkAccountLoginPresenter(new BLFamilyDataManager(), new BLAccountService());
    }

    /**
     * Fields are filled in a fixed order: the verify-code presenter first, then the login
     * presenter. The activity is returned so the call can be chained.
     */
    private AccountFastLoginInputVCodeActivity injectAccountFastLoginInputVCodeActivity(
        AccountFastLoginInputVCodeActivity instance) {
      AccountFastLoginInputVCodeActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
      AccountFastLoginInputVCodeActivity_MembersInjector.injectMBroadlinkAccountLoginPresenter(instance, getBroadlinkAccountLoginPresenter());
      return instance;
    }

    @Override
    public void inject(AccountFastLoginInputVCodeActivity instance) {
      injectAccountFastLoginInputVCodeActivity(instance);
    }
  }

  /**
   * Builder for the third-party account activity. It follows the same seed-then-build order as the
   * other builders.
   */
  public final class AccountThreePartyActivitySubcomponentBuilder extends ComponentAccountActivities_AccountThreePartyActivity.AccountThreePartyActivitySubcomponent.Builder {
    private AccountThreePartyActivity seedInstance;

    private AccountThreePartyActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(AccountThreePartyActivity instance) {
      instance.getClass();
      this.seedInstance = instance;
    }

    @Override
    public ComponentAccountActivities_AccountThreePartyActivity.AccountThreePartyActivitySubcomponent build() {
      h_2.b(seedInstance, AccountThreePartyActivity.class);
      return new AccountThreePartyActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects two presenters that each receive their own BLAccountService instance.
   */
  public final class AccountThreePartyActivitySubcomponentImpl implements ComponentAccountActivities_AccountThreePartyActivity.AccountThreePartyActivitySubcomponent {

    private AccountThreePartyActivitySubcomponentImpl(AccountThreePartyActivity instance) {
    }

    private AccountThreePartyPresenter getAccountThreePartyPresenter() {
      return new AccountThreePartyPresenter(new BLAccountService());
    }

    private ThirdAccountAuthPresenter getThirdAccountAuthPresenter() {
      return new ThirdAccountAuthPresenter(new BLAccountService());
    }

    /**
     * The three-party presenter goes into mPresenter first, then the auth presenter into
     * mThirdAccountAuthPresenter. The two presenters share no objects.
     */
    private AccountThreePartyActivity injectAccountThreePartyActivity(
        AccountThreePartyActivity instance) {
      AccountThreePartyActivity_MembersInjector.injectMPresenter(instance, getAccountThreePartyPresenter());
      AccountThreePartyActivity_MembersInjector.injectMThirdAccountAuthPresenter(instance, getThirdAccountAuthPresenter());
      return instance;
    }

    @Override
    public void inject(AccountThreePartyActivity instance) {
      injectAccountThreePartyActivity(instance);
    }
  }

  public final class BindThirdAccountActivitySubcomponentImpl implements ComponentAccountActivities_BindThirdAccountActivity.BindThirdAccountActivitySubcomponent {
  }

  public final class BroadlinkAccountLoginActivitySubcomponentBuilder extends ComponentAccountActivities_BroadlinkLoginActivity.BroadlinkAccountLoginActivitySubcomponent.Builder {
    private BroadlinkAccountLoginActivity seedInstance;

    private BroadlinkAccountLoginActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(BroadlinkAccountLoginActivity instance) {
      instance.getClass();
      this.seedInstance = instance;
    }

    @Override
    public ComponentAccountActivities_BroadlinkLoginActivity.BroadlinkAccountLoginActivitySubcomponent build(
        ) {
      h_2.b(seedInstance, BroadlinkAccountLoginActivity.class);
      return new BroadlinkAccountLoginActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class BroadlinkAccountLoginActivitySubcomponentImpl implements ComponentAccountActivities_BroadlinkLoginActivity.BroadlinkAccountLoginActivitySubcomponent {

    private BroadlinkAccountLoginActivitySubcomponentImpl(BroadlinkAccountLoginActivity instance) {
    }

    @Override
    public void inject(BroadlinkAccountLoginActivity instance) {
    }
  }

  public final class ChangeServerActivitySubcomponentBuilder extends ComponentAccountActivities_ChangeServerActivity.ChangeServerActivitySubcomponent.Builder {
    private ChangeServerActivity seedInstance;

    private ChangeServerActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(ChangeServerActivity instance) {
      instance.getClass();
      this.seedInstance = instance;
    }

    @Override
    public ComponentAccountActivities_ChangeServerActivity.ChangeServerActivitySubcomponent build() {
      h_2.b(seedInstance, ChangeServerActivity.class);
      return new ChangeServerActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class ChangeServerActivitySubcomponentImpl implements ComponentAccountActivities_ChangeServerActivity.ChangeServerActivitySubcomponent {

    private ChangeServerActivitySubcomponentImpl(ChangeServerActivity instance) {
    }

    @Override
    public void inject(ChangeServerActivity instance) {
    }
  }

  public final class GoogleAppFlipActivitySubcomponentBuilder extends ComponentAccountActivities_GoogleAppFlipActivity.GoogleAppFlipActivitySubcomponent.Builder {
    private GoogleAppFlipActivity seedInstance;

    private GoogleAppFlipActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(GoogleAppFlipActivity instance) {
      instance.getClass();
      this.seedInstance = instance;
    }

    @Override
    public ComponentAccountActivities_GoogleAppFlipActivity.GoogleAppFlipActivitySubcomponent build(
        ) {
      h_2.b(seedInstance, GoogleAppFlipActivity.class);
      return new GoogleAppFlipActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class GoogleAppFlipActivitySubcomponentImpl implements ComponentAccountActivities_GoogleAppFlipActivity.GoogleAppFlipActivitySubcomponent {

    private GoogleAppFlipActivitySubcomponentImpl(GoogleAppFlipActivity instance) {
    }

    @Override
    public void inject(GoogleAppFlipActivity instance) {
    }
  }

  public final class SelectServerActivitySubcomponentBuilder extends ComponentAccountActivities_SelectServerActivity.SelectServerActivitySubcomponent.Builder {
    private SelectServerActivity seedInstance;

    private SelectServerActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SelectServerActivity instance) {
      instance.getClass();
      this.seedInstance = instance;
    }

    @Override
    public ComponentAccountActivities_SelectServerActivity.SelectServerActivitySubcomponent build(
        ) {
      h_2.b(seedInstance, SelectServerActivity.class);
      return new SelectServerActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Supplies the server selection activity with a presenter and a standalone account service.
   */
  public final class SelectServerActivitySubcomponentImpl implements ComponentAccountActivities_SelectServerActivity.SelectServerActivitySubcomponent {

    private SelectServerActivitySubcomponentImpl(SelectServerActivity instance) {
    }

    private SelectServerPresenter getSelectServerPresenter() {
      return new SelectServerPresenter(new BLFamilyDataManager(), new BLAccountService());
    }

    private SelectServerActivity injectSelectServerActivity(SelectServerActivity instance) {
      SelectServerActivity_MembersInjector.injectMSelectServerPresenter(instance, getSelectServerPresenter());
      SelectServerActivity_MembersInjector.injectMIAccountService(instance, new BLAccountService());
      return instance;
    }

    @Override
    public void inject(SelectServerActivity instance) {
      injectSelectServerActivity(instance);
    }
  }

  public final class BwpFamilySelectActivitySubcomponentBuilder extends ComponentAccountActivities_BwpFamilySelectActivity.BwpFamilySelectActivitySubcomponent.Builder {
    private BwpFamilySelectActivity seedInstance;

    private BwpFamilySelectActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(BwpFamilySelectActivity instance) {
      instance.getClass();
      this.seedInstance = instance;
    }

    @Override
    public ComponentAccountActivities_BwpFamilySelectActivity.BwpFamilySelectActivitySubcomponent build(
        ) {
      h_2.b(seedInstance, BwpFamilySelectActivity.class);
      return new BwpFamilySelectActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires the family selection activity with four fields. Each manager field gets a new object on
   * every inject call.
   */
  public final class BwpFamilySelectActivitySubcomponentImpl implements ComponentAccountActivities_BwpFamilySelectActivity.BwpFamilySelectActivitySubcomponent {

    private BwpFamilySelectActivitySubcomponentImpl(BwpFamilySelectActivity instance) {
    }

    private AFamilyDataLoadHelper getAFamilyDataLoadHelper() {
      return new AFamilyDataLoadHelper(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager(), new BLSceneDataManager(), new BLIFTTTManager());
    }

    private BwpFamilySelectActivity injectBwpFamilySelectActivity(BwpFamilySelectActivity instance) {
      // Created fresh here. This family manager is not shared with the load helper, which does not
      // take one.
      BwpFamilySelectActivity_MembersInjector.injectMFamilyDataManager(instance, new BLFamilyDataManager());
      // Obtained from the enclosing component rather than created here, unlike the other managers
      // in this method.
      BwpFamilySelectActivity_MembersInjector.injectMEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
      BwpFamilySelectActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
      BwpFamilySelectActivity_MembersInjector.injectMAFamilyDataLoadHelper(instance, getAFamilyDataLoadHelper());
      return instance;
    }

    @Override
    public void inject(BwpFamilySelectActivity instance) {
      injectBwpFamilySelectActivity(instance);
    }
  }

  public final class BwpLinkSelectDeviceActivitySubcomponentBuilder extends ComponentAccountActivities_BwpLinkSelectDeviceActivity.BwpLinkSelectDeviceActivitySubcomponent.Builder {
    private BwpLinkSelectDeviceActivity seedInstance;

    private BwpLinkSelectDeviceActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(BwpLinkSelectDeviceActivity instance) {
      instance.getClass();
      this.seedInstance = instance;
    }

    @Override
    public ComponentAccountActivities_BwpLinkSelectDeviceActivity.BwpLinkSelectDeviceActivitySubcomponent build(
        ) {
      h_2.b(seedInstance, BwpLinkSelectDeviceActivity.class);
      return new BwpLinkSelectDeviceActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects a room manager and an endpoint manager into the device selection activity.
   */
  public final class BwpLinkSelectDeviceActivitySubcomponentImpl implements ComponentAccountActivities_BwpLinkSelectDeviceActivity.BwpLinkSelectDeviceActivitySubcomponent {

    private BwpLinkSelectDeviceActivitySubcomponentImpl(BwpLinkSelectDeviceActivity instance) {
    }

    /**
     * The room manager is new on each injection. The endpoint manager comes from the enclosing
     * component through getBLEndpointDataManagerOf.
     */
    private BwpLinkSelectDeviceActivity injectBwpLinkSelectDeviceActivity(
        BwpLinkSelectDeviceActivity instance) {
      BwpLinkSelectDeviceActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
      BwpLinkSelectDeviceActivity_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
      return instance;
    }

    @Override
    public void inject(BwpLinkSelectDeviceActivity instance) {
      injectBwpLinkSelectDeviceActivity(instance);
    }
  }

  public final class BwpRoomSelectActivitySubcomponentBuilder extends ComponentAccountActivities_BwpRoomSelectActivity.BwpRoomSelectActivitySubcomponent.Builder {
    private BwpRoomSelectActivity seedInstance;

    private BwpRoomSelectActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(BwpRoomSelectActivity instance) {
      instance.getClass();
      this.seedInstance = instance;
    }

    @Override
    public ComponentAccountActivities_BwpRoomSelectActivity.BwpRoomSelectActivitySubcomponent build(
        ) {
      h_2.b(seedInstance, BwpRoomSelectActivity.class);
      return new BwpRoomSelectActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same wiring as the device selection subcomponent, applied to the room selection activity.
   */
  public final class BwpRoomSelectActivitySubcomponentImpl implements ComponentAccountActivities_BwpRoomSelectActivity.BwpRoomSelectActivitySubcomponent {

    private BwpRoomSelectActivitySubcomponentImpl(BwpRoomSelectActivity instance) {
    }

    /**
     * Room manager first, then endpoint manager. Neither injection reads the other, so their order
     * carries no dependency.
     */
    private BwpRoomSelectActivity injectBwpRoomSelectActivity(BwpRoomSelectActivity instance) {
      BwpRoomSelectActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
      BwpRoomSelectActivity_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
      return instance;
    }

    @Override
    public void inject(BwpRoomSelectActivity instance) {
      injectBwpRoomSelectActivity(instance);
    }
  }
}
