package cn.com.broadlink.unify.inject;

import F2.h_2;

import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.account.fragment.AccountLoginFragment;
import cn.com.broadlink.unify.app.account.fragment.AccountLoginFragment_MembersInjector;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkEmailLoginFragment;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkEmailLoginFragment_MembersInjector;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkLoginByPasswordFragment;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkLoginByPasswordFragment_MembersInjector;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkPhoneLoginFragment;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkPhoneLoginFragment_MembersInjector;
import cn.com.broadlink.unify.app.account.fragment.ThirdAccountLoginFragment;
import cn.com.broadlink.unify.app.account.fragment.ThirdAccountLoginFragment_MembersInjector;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_AccountLoginFragment;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_BroadlinkEmailLoginFragment;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_BroadlinkLoginByPasswordFragment;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_BroadlinkPhoneLoginFragment;
import cn.com.broadlink.unify.app.account.inject.ComponetAccountFragments_ThirdAccountLoginFragment;
import cn.com.broadlink.unify.app.account.presenter.AccountLoginPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.presenter.BroadlinkAccountLoginPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountAuthPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountLoginPresenter;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageCategoryListFragment;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageCategoryListFragment_MembersInjector;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageFragment;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageFragment_MembersInjector;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageRoomDeviceListFragment;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageRoomDeviceListFragment_MembersInjector;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageFragment_LinkageFragment;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageFragment_LinkageListFragment;
import cn.com.broadlink.unify.app.linkage.inject.ComponentLinkageFragment_LinkageRoomDeviceListFragment;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageCategoryListPresenter;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageListPresenter;
import cn.com.broadlink.unify.app.main.service.HomePageService;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.ui.BaseModuleApplication_MembersInjector;

/**
 * Root injector for the app. Application-wide members go in through inject(UnifyApplication). Each
 * fragment type below has its own builder and impl pair. Those classes are inner, not static, so
 * they can only be created from a component instance, and they keep a reference to it.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Both dispatching injectors must be set on the application before any activity or fragment asks
   * it for an injector. Until then, those requests have nothing to dispatch to.
   */
  private UnifyApplication injectUnifyApplication(UnifyApplication application) {
    BaseModuleApplication_MembersInjector.injectMActivityAndroidInjector(application,
        getDispatchingAndroidInjectorOfActivity());
    BaseModuleApplication_MembersInjector.injectMFragmentSupportInjector(application,
        getDispatchingAndroidInjectorOfFragment());
    return application;
  }

  @Override
  public void inject(HomePageService service) {}

  /**
   * Only Builder.build() reaches this. Both setup steps run here, initialize() and then
   * initialize2(), before any inject method can be called on the new instance.
   */
  private DaggerAppComponent() {
    initialize();
    initialize2();
  }

  @Override
  public void inject(UnifyApplication application) {
    // The application is changed in place. The returned reference is the same object and is
    // dropped.
    injectUnifyApplication(application);
  }

  /**
   * The int constructor ignores its argument and just delegates to the private one. build() takes
   * no modules, so every call yields a separate component with nothing shared between them.
   */
  public static final class Builder {
    public Builder(int i) {
      this();
    }

    public AppComponent build() {
      return new DaggerAppComponent(0);
    }

    private Builder() {}
  }

  public final class AccountLoginFragmentSubcomponentBuilder
      extends ComponetAccountFragments_AccountLoginFragment.AccountLoginFragmentSubcomponent.Builder {
    private AccountLoginFragment seedInstance;

    public AccountLoginFragmentSubcomponentBuilder(int i) {
      this();
    }

    /**
     * getClass() works as a null check here. A null fragment throws NullPointerException at this
     * call and is never stored.
     */
    public void seedInstance(AccountLoginFragment seedInstance) {
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }

    private AccountLoginFragmentSubcomponentBuilder() {}
  }

  public final class AccountLoginFragmentSubcomponentImpl
      implements ComponetAccountFragments_AccountLoginFragment.AccountLoginFragmentSubcomponent {
    public AccountLoginFragmentSubcomponentImpl(AccountLoginFragment fragment, int i) {
      this(fragment);
    }

    /**
     * Every call makes a new presenter with its own BLFamilyDataManager and BLAccountService. No
     * two injections share these objects.
     */
    private AccountLoginPresenter getAccountLoginPresenter() {
      return new AccountLoginPresenter(new BLFamilyDataManager(), new BLAccountService());
    }

    private AccountLoginFragment injectAccountLoginFragment(AccountLoginFragment instance) {
      // Unlike the presenter, this value is fetched through the enclosing component instance. That
      // is why the impl has to be an inner class.
      AccountLoginFragment_MembersInjector.injectMEndpointDataManager(instance,
          DaggerAppComponent.getEndpointDataManager(DaggerAppComponent.this));
      AccountLoginFragment_MembersInjector.injectMAccountLoginPresenter(instance, getAccountLoginPresenter());
      return instance;
    }

    /**
     * This is the untyped entry point. An argument of any other type fails here with
     * ClassCastException.
     */
    @Override
    public void inject(Object o) {
      inject((AccountLoginFragment) o);
    }

    /**
     * The fragment argument is not kept. The impl holds no state of its own, so one impl can
     * inject several instances, and each call builds new members.
     */
    private AccountLoginFragmentSubcomponentImpl(AccountLoginFragment fragment) {}

    public void inject(AccountLoginFragment fragment) {
      injectAccountLoginFragment(fragment);
    }
  }

  public final class ThirdAccountLoginFragmentSubcomponentBuilder
      extends ComponetAccountFragments_ThirdAccountLoginFragment.ThirdAccountLoginFragmentSubcomponent.Builder {
    private ThirdAccountLoginFragment seedInstance;

    public ThirdAccountLoginFragmentSubcomponentBuilder(int i) {
      this();
    }

    public void seedInstance(ThirdAccountLoginFragment seedInstance) {
      // A null seed throws NullPointerException here, so build() is never reached with a null
      // stored by this method.
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }

    private ThirdAccountLoginFragmentSubcomponentBuilder() {}

    @Override
    public ComponetAccountFragments_ThirdAccountLoginFragment.ThirdAccountLoginFragmentSubcomponent build() {
      // seedInstance must have been called first. The stored seed and its class are passed to
      // h_2.b before the impl is constructed, and the impl gets the seed exactly as stored.
      h_2.b(seedInstance, ThirdAccountLoginFragment.class);
      return new ThirdAccountLoginFragmentSubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(Object o) {
      seedInstance((ThirdAccountLoginFragment) o);
    }
  }

  public final class ThirdAccountLoginFragmentSubcomponentImpl
      implements ComponetAccountFragments_ThirdAccountLoginFragment.ThirdAccountLoginFragmentSubcomponent {
    public ThirdAccountLoginFragmentSubcomponentImpl(ThirdAccountLoginFragment fragment, int i) {
      this(fragment);
    }

    private ThirdAccountAuthPresenter getThirdAccountAuthPresenter() {
      return new ThirdAccountAuthPresenter(new BLAccountService());
    }

    /**
     * This presenter gets its own BLAccountService. The auth presenter above gets a different one,
     * so the two never share account-service state.
     */
    private ThirdAccountLoginPresenter getThirdAccountLoginPresenter() {
      return new ThirdAccountLoginPresenter(new BLFamilyDataManager(), new BLAccountService());
    }

    private ThirdAccountLoginFragment injectThirdAccountLoginFragment(ThirdAccountLoginFragment instance) {
      // The login presenter is set before the auth presenter. Each is a fresh instance on every
      // injection.
      ThirdAccountLoginFragment_MembersInjector.injectMThirdAccountLoginPresenter(instance, getThirdAccountLoginPresenter());
      ThirdAccountLoginFragment_MembersInjector.injectMThirdAccountAuthPresenter(instance, getThirdAccountAuthPresenter());
      return instance;
    }

    @Override
    public void inject(Object o) {
      inject((ThirdAccountLoginFragment) o);
    }

    private ThirdAccountLoginFragmentSubcomponentImpl(ThirdAccountLoginFragment fragment) {}

    public void inject(ThirdAccountLoginFragment fragment) {
      injectThirdAccountLoginFragment(fragment);
    }
  }

  public final class BroadlinkEmailLoginFragmentSubcomponentBuilder
      extends ComponetAccountFragments_BroadlinkEmailLoginFragment.BroadlinkEmailLoginFragmentSubcomponent.Builder {
    private BroadlinkEmailLoginFragment seedInstance;

    public BroadlinkEmailLoginFragmentSubcomponentBuilder(int i) {
      this();
    }

    public void seedInstance(BroadlinkEmailLoginFragment seedInstance) {
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }

    private BroadlinkEmailLoginFragmentSubcomponentBuilder() {}

    @Override
    public ComponetAccountFragments_BroadlinkEmailLoginFragment.BroadlinkEmailLoginFragmentSubcomponent build() {
      // The seed must be set before build(). It goes to h_2.b along with its class before
      // construction.
      h_2.b(seedInstance, BroadlinkEmailLoginFragment.class);
      return new BroadlinkEmailLoginFragmentSubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(Object o) {
      seedInstance((BroadlinkEmailLoginFragment) o);
    }
  }

  public final class BroadlinkEmailLoginFragmentSubcomponentImpl
      implements ComponetAccountFragments_BroadlinkEmailLoginFragment.BroadlinkEmailLoginFragmentSubcomponent {
    public BroadlinkEmailLoginFragmentSubcomponentImpl(BroadlinkEmailLoginFragment fragment, int i) {
      this(fragment);
    }

    /**
     * Email and phone fragments use the same presenter type. Each injection still gets its own
     * presenter and BLAccountService, so the two screens never share one.
     */
    private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
      return new AccountSendVerifyCodePresenter(new BLAccountService());
    }

    private BroadlinkEmailLoginFragment injectBroadlinkEmailLoginFragment(
        BroadlinkEmailLoginFragment instance) {
      BroadlinkEmailLoginFragment_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
      return instance;
    }

    @Override
    public void inject(Object o) {
      inject((BroadlinkEmailLoginFragment) o);
    }

    private BroadlinkEmailLoginFragmentSubcomponentImpl(BroadlinkEmailLoginFragment fragment) {}

    public void inject(BroadlinkEmailLoginFragment fragment) {
      injectBroadlinkEmailLoginFragment(fragment);
    }
  }

  public final class BroadlinkPhoneLoginFragmentSubcomponentBuilder
      extends ComponetAccountFragments_BroadlinkPhoneLoginFragment.BroadlinkPhoneLoginFragmentSubcomponent.Builder {
    private BroadlinkPhoneLoginFragment seedInstance;

    public BroadlinkPhoneLoginFragmentSubcomponentBuilder(int i) {
      this();
    }

    public void seedInstance(BroadlinkPhoneLoginFragment seedInstance) {
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }

    private BroadlinkPhoneLoginFragmentSubcomponentBuilder() {}

    @Override
    public ComponetAccountFragments_BroadlinkPhoneLoginFragment.BroadlinkPhoneLoginFragmentSubcomponent build() {
      // The seed must be set before build(). It goes to h_2.b along with its class before
      // construction.
      h_2.b(seedInstance, BroadlinkPhoneLoginFragment.class);
      return new BroadlinkPhoneLoginFragmentSubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(Object o) {
      seedInstance((BroadlinkPhoneLoginFragment) o);
    }
  }

  public final class BroadlinkPhoneLoginFragmentSubcomponentImpl
      implements ComponetAccountFragments_BroadlinkPhoneLoginFragment.BroadlinkPhoneLoginFragmentSubcomponent {
    public BroadlinkPhoneLoginFragmentSubcomponentImpl(BroadlinkPhoneLoginFragment fragment, int i) {
      this(fragment);
    }

    /**
     * This is a separate instance from the one the email-login subcomponent makes, with a new
     * BLAccountService each time.
     */
    private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
      return new AccountSendVerifyCodePresenter(new BLAccountService());
    }

    private BroadlinkPhoneLoginFragment injectBroadlinkPhoneLoginFragment(
        BroadlinkPhoneLoginFragment instance) {
      BroadlinkPhoneLoginFragment_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
      return instance;
    }

    @Override
    public void inject(Object o) {
      inject((BroadlinkPhoneLoginFragment) o);
    }

    private BroadlinkPhoneLoginFragmentSubcomponentImpl(BroadlinkPhoneLoginFragment fragment) {}

    public void inject(BroadlinkPhoneLoginFragment fragment) {
      injectBroadlinkPhoneLoginFragment(fragment);
    }
  }

  public final class BroadlinkLoginByPasswordFragmentSubcomponentBuilder
      extends ComponetAccountFragments_BroadlinkLoginByPasswordFragment.BroadlinkLoginByPasswordFragmentSubcomponent.Builder {
    private BroadlinkLoginByPasswordFragment seedInstance;

    public BroadlinkLoginByPasswordFragmentSubcomponentBuilder(int i) {
      this();
    }

    public void seedInstance(BroadlinkLoginByPasswordFragment seedInstance) {
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }

    private BroadlinkLoginByPasswordFragmentSubcomponentBuilder() {}

    @Override
    public ComponetAccountFragments_BroadlinkLoginByPasswordFragment.BroadlinkLoginByPasswordFragmentSubcomponent build() {
      // The seed must be set before build(). It goes to h_2.b along with its class before
      // construction.
      h_2.b(seedInstance, BroadlinkLoginByPasswordFragment.class);
      return new BroadlinkLoginByPasswordFragmentSubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(Object o) {
      seedInstance((BroadlinkLoginByPasswordFragment) o);
    }
  }

  public final class BroadlinkLoginByPasswordFragmentSubcomponentImpl
      implements ComponetAccountFragments_BroadlinkLoginByPasswordFragment.BroadlinkLoginByPasswordFragmentSubcomponent {
    public BroadlinkLoginByPasswordFragmentSubcomponentImpl(BroadlinkLoginByPasswordFragment fragment, int i) {
      this(fragment);
    }

    /**
     * Every call makes a new presenter with its own BLFamilyDataManager and BLAccountService.
     */
    private BroadlinkAccountLoginPresenter getBroadlinkAccountLoginPresenter() {
      return new BroadlinkAccountLoginPresenter(new BLFamilyDataManager(), new BLAccountService());
    }

    private BroadlinkLoginByPasswordFragment injectBroadlinkLoginByPasswordFragment(
        BroadlinkLoginByPasswordFragment instance) {
      BroadlinkLoginByPasswordFragment_MembersInjector.injectMBroadlinkAccountLoginPresenter(instance, getBroadlinkAccountLoginPresenter());
      return instance;
    }

    @Override
    public void inject(Object o) {
      inject((BroadlinkLoginByPasswordFragment) o);
    }

    private BroadlinkLoginByPasswordFragmentSubcomponentImpl(
        BroadlinkLoginByPasswordFragment fragment) {}

    public void inject(BroadlinkLoginByPasswordFragment fragment) {
      injectBroadlinkLoginByPasswordFragment(fragment);
    }
  }

  public final class LinkageCategoryListFragmentSubcomponentBuilder
      extends ComponentLinkageFragment_LinkageListFragment.LinkageCategoryListFragmentSubcomponent.Builder {
    private LinkageCategoryListFragment seedInstance;

    public LinkageCategoryListFragmentSubcomponentBuilder(int i) {
      this();
    }

    public void seedInstance(LinkageCategoryListFragment seedInstance) {
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }

    private LinkageCategoryListFragmentSubcomponentBuilder() {}

    @Override
    public ComponentLinkageFragment_LinkageListFragment.LinkageCategoryListFragmentSubcomponent build() {
      // The seed must be set before build(). It goes to h_2.b along with its class before
      // construction.
      h_2.b(seedInstance, LinkageCategoryListFragment.class);
      return new LinkageCategoryListFragmentSubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(Object o) {
      seedInstance((LinkageCategoryListFragment) o);
    }
  }

  public final class LinkageCategoryListFragmentSubcomponentImpl
      implements ComponentLinkageFragment_LinkageListFragment.LinkageCategoryListFragmentSubcomponent {
    public LinkageCategoryListFragmentSubcomponentImpl(LinkageCategoryListFragment fragment, int i) {
      this(fragment);
    }

    /**
     * Every call makes a new presenter with its own BLIFTTTManager. It is not shared with the
     * presenter in LinkageFragmentSubcomponentImpl.
     */
    private LinkageCategoryListPresenter getLinkageCategoryListPresenter() {
      return new LinkageCategoryListPresenter(new BLIFTTTManager());
    }

    private LinkageCategoryListFragment injectLinkageCategoryListFragment(
        LinkageCategoryListFragment instance) {
      LinkageCategoryListFragment_MembersInjector.injectMPresenter(instance, getLinkageCategoryListPresenter());
      return instance;
    }

    @Override
    public void inject(Object o) {
      inject((LinkageCategoryListFragment) o);
    }

    private LinkageCategoryListFragmentSubcomponentImpl(LinkageCategoryListFragment fragment) {}

    public void inject(LinkageCategoryListFragment fragment) {
      injectLinkageCategoryListFragment(fragment);
    }
  }

  public final class LinkageRoomDeviceListFragmentSubcomponentBuilder
      extends ComponentLinkageFragment_LinkageRoomDeviceListFragment.LinkageRoomDeviceListFragmentSubcomponent.Builder {
    private LinkageRoomDeviceListFragment seedInstance;

    public LinkageRoomDeviceListFragmentSubcomponentBuilder(int i) {
      this();
    }

    public void seedInstance(LinkageRoomDeviceListFragment seedInstance) {
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }

    private LinkageRoomDeviceListFragmentSubcomponentBuilder() {}

    @Override
    public ComponentLinkageFragment_LinkageRoomDeviceListFragment.LinkageRoomDeviceListFragmentSubcomponent build() {
      // The seed must be set before build(). It goes to h_2.b along with its class before
      // construction.
      h_2.b(seedInstance, LinkageRoomDeviceListFragment.class);
      return new LinkageRoomDeviceListFragmentSubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(Object o) {
      seedInstance((LinkageRoomDeviceListFragment) o);
    }
  }

  public final class LinkageRoomDeviceListFragmentSubcomponentImpl
      implements ComponentLinkageFragment_LinkageRoomDeviceListFragment.LinkageRoomDeviceListFragmentSubcomponent {
    public LinkageRoomDeviceListFragmentSubcomponentImpl(LinkageRoomDeviceListFragment fragment, int i) {
      this(fragment);
    }

    private LinkageRoomDeviceListFragment injectLinkageRoomDeviceListFragment(
        LinkageRoomDeviceListFragment instance) {
      // The endpoint manager comes through the enclosing component. The room data manager below is
      // new on each injection.
      LinkageRoomDeviceListFragment_MembersInjector.injectMEndpointDataManager(instance,
          DaggerAppComponent.getEndpointDataManager(DaggerAppComponent.this));
      LinkageRoomDeviceListFragment_MembersInjector.injectMRoomDataManger(instance, new BLRoomDataManager());
      return instance;
    }

    @Override
    public void inject(Object o) {
      inject((LinkageRoomDeviceListFragment) o);
    }

    private LinkageRoomDeviceListFragmentSubcomponentImpl(LinkageRoomDeviceListFragment fragment) {}

    public void inject(LinkageRoomDeviceListFragment fragment) {
      injectLinkageRoomDeviceListFragment(fragment);
    }
  }

  public final class LinkageFragmentSubcomponentBuilder
      extends ComponentLinkageFragment_LinkageFragment.LinkageFragmentSubcomponent.Builder {
    private LinkageFragment seedInstance;

    public LinkageFragmentSubcomponentBuilder(int i) {
      this();
    }

    public void seedInstance(LinkageFragment seedInstance) {
      seedInstance.getClass();
      this.seedInstance = seedInstance;
    }

    private LinkageFragmentSubcomponentBuilder() {}

    @Override
    public ComponentLinkageFragment_LinkageFragment.LinkageFragmentSubcomponent build() {
      // The seed must be set before build(). It goes to h_2.b along with its class before
      // construction.
      h_2.b(seedInstance, LinkageFragment.class);
      return new LinkageFragmentSubcomponentImpl(seedInstance, 0);
    }

    @Override
    public void seedInstance(Object o) {
      seedInstance((LinkageFragment) o);
    }
  }

  public final class LinkageFragmentSubcomponentImpl
      implements ComponentLinkageFragment_LinkageFragment.LinkageFragmentSubcomponent {
    public LinkageFragmentSubcomponentImpl(LinkageFragment fragment, int i) {
      this(fragment);
    }

    /**
     * Every call makes a new presenter with its own BLIFTTTManager. It is separate from the one
     * built for LinkageCategoryListFragment.
     */
    private LinkageListPresenter getLinkageListPresenter() {
      return new LinkageListPresenter(new BLIFTTTManager());
    }

    /**
     * This fragment gets three members. Only the endpoint manager comes through the enclosing
     * component. The scene data manager and the presenter are new on each injection.
     */
    private LinkageFragment injectLinkageFragment(LinkageFragment instance) {
      LinkageFragment_MembersInjector.injectMEndpointDataManager(instance,
          DaggerAppComponent.getEndpointDataManager(DaggerAppComponent.this));
      LinkageFragment_MembersInjector.injectMSceneDataManager(instance, new BLSceneDataManager());
      LinkageFragment_MembersInjector.injectMPresenter(instance, getLinkageListPresenter());
      return instance;
    }

    @Override
    public void inject(Object o) {
      inject((LinkageFragment) o);
    }

    private LinkageFragmentSubcomponentImpl(LinkageFragment fragment) {}

    public void inject(LinkageFragment fragment) {
      injectLinkageFragment(fragment);
    }
  }
}
