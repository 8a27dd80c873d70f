package cn.com.broadlink.unify.inject;

import checks.ViewFinder;
import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;
import cn.com.broadlink.unify.app.device.activity.DeviceAttrActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceAttrActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceFirmwareActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceFirmwareActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupListSetActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupSetActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupSetActivity_MembersInjector;
import cn.com.broadlink.unify.app.device.common.BLEndpointNameFactory;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceApplianceSetActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceAttrActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceFirmwareActivity;
import cn.com.broadlink.unify.app.device.inject.ComponentDeviceActivities_DeviceGroupListSetActivity;
import cn.com.broadlink.unify.app.device.presenter.DeviceAttrPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceFirmwareUpdatePresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceGroupListSetPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceInfoModifyPresenter;
import cn.com.broadlink.unify.app.main.activity.CommonSetActivity;
import cn.com.broadlink.unify.app.main.activity.CommonSetActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.DataDownloadActivity;
import cn.com.broadlink.unify.app.main.activity.DataDownloadActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceBindActivity;
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceBindActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceServiceActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_CommonSetActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_DataDownloadActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_ProductInfoActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_ThirdPartyVoiceBindActivity;
import cn.com.broadlink.unify.app.main.inject.ComponentMainActivities_ThirdPartyVoiceServiceActivity;
import cn.com.broadlink.unify.app.main.presenter.CommonSetPresenter;
import cn.com.broadlink.unify.app.main.presenter.DataDownloadPresenter;
import cn.com.broadlink.unify.app.main.presenter.SkillApp2AppAccountLinkingPresenter;
import cn.com.broadlink.unify.app.multi_language.activity.AppResourceDownloadActivity;
import cn.com.broadlink.unify.app.multi_language.activity.AppResourceDownloadActivity_MembersInjector;
import cn.com.broadlink.unify.app.multi_language.inject.ComponentLanguageActivities_AppResourceDownloadActivity;
import cn.com.broadlink.unify.app.multi_language.presenter.AppResourceDownloadPresenter;
import cn.com.broadlink.unify.app.product.view.activity.ProductInfoActivity;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

/**
 * Each nested builder and subcomponent here handles a single activity type. A subcomponent fills
 * the activity's fields through that activity's MembersInjector and builds its presenters anew on
 * every inject call. The endpoint data manager is always taken from this outer component through
 * getBLEndpointDataManagerOf.
 */
public final class DaggerAppComponent implements AppComponent {

    public final class DeviceGroupListSetActivitySubcomponentBuilder
            extends ComponentDeviceActivities_DeviceGroupListSetActivity.DeviceGroupListSetActivitySubcomponent.Builder {
        private DeviceGroupListSetActivity seedInstance;

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((DeviceGroupListSetActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for DeviceFirmwareActivity. It keeps no reference to the activity it was built
     * with; only the activity passed to inject gets filled.
     */
    public final class DeviceFirmwareActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceFirmwareActivity.DeviceFirmwareActivitySubcomponent {
        /**
         * The int argument is ignored. This public constructor only forwards to the private one,
         * which drops the instance as well.
         */
        public DeviceFirmwareActivitySubcomponentImpl(DeviceFirmwareActivity instance, int i) {
            this(instance);
        }

        private DeviceFirmwareActivity injectDeviceFirmwareActivity(DeviceFirmwareActivity instance) {
            // A new presenter is made on every call, so two injected activities never share one.
            DeviceFirmwareActivity_MembersInjector.injectMDeviceFirmwareUpdatePresenter(instance, new DeviceFirmwareUpdatePresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast selects the typed inject overload; without it this call would resolve to
            // itself and recurse. An object of any other type throws ClassCastException here
            // before anything is set.
            inject((DeviceFirmwareActivity) instance);
        }

        private DeviceFirmwareActivitySubcomponentImpl(DeviceFirmwareActivity instance) {
        }

        public void inject(DeviceFirmwareActivity instance) {
            injectDeviceFirmwareActivity(instance);
        }

    }

    /**
     * Builder for the firmware subcomponent. seedInstance must receive a non-null
     * DeviceFirmwareActivity before build is called.
     */
    public final class DeviceFirmwareActivitySubcomponentBuilder
            extends ComponentDeviceActivities_DeviceFirmwareActivity.DeviceFirmwareActivitySubcomponent.Builder {
        private DeviceFirmwareActivity seedInstance;

        /**
         * The int argument is ignored; this only exposes the private constructor.
         */
        public DeviceFirmwareActivitySubcomponentBuilder(int i) {
            this();
        }

        /**
         * Typed setter. The Object overload below casts its argument and delegates here.
         */
        public void seedInstance(DeviceFirmwareActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DeviceFirmwareActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentDeviceActivities_DeviceFirmwareActivity.DeviceFirmwareActivitySubcomponent build() {
            // The subcomponent is only constructed after this check returns. The seed is handed
            // on, though the subcomponent does not keep it.
            ViewFinder.checkBuilderRequirement(seedInstance, DeviceFirmwareActivity.class);
            return new DeviceFirmwareActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            // A wrong type throws ClassCastException here, before any field is stored.
            this.seedInstance((DeviceFirmwareActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for DeviceAttrActivity; it follows the same pattern as the firmware
     * subcomponent.
     */
    public final class DeviceAttrActivitySubcomponentImpl implements ComponentDeviceActivities_DeviceAttrActivity.DeviceAttrActivitySubcomponent {
        public DeviceAttrActivitySubcomponentImpl(DeviceAttrActivity instance, int i) {
            this(instance);
        }

        /**
         * Each call pairs the outer component's endpoint data manager with a newly created
         * BLRoomDataManager.
         */
        private DeviceAttrPresenter getDeviceAttrPresenter() {
            return new DeviceAttrPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager());
        }

        private DeviceAttrActivity injectDeviceAttrActivity(DeviceAttrActivity instance) {
            DeviceAttrActivity_MembersInjector.injectMDeviceAttrPresenter(instance, getDeviceAttrPresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast picks the typed overload rather than this one; a wrong type throws
            // ClassCastException.
            inject((DeviceAttrActivity) instance);
        }

        private DeviceAttrActivitySubcomponentImpl(DeviceAttrActivity instance) {
        }

        public void inject(DeviceAttrActivity instance) {
            injectDeviceAttrActivity(instance);
        }

    }

    /**
     * Builder for the attribute subcomponent; it has the same seeding and build rules as the
     * firmware builder.
     */
    public final class DeviceAttrActivitySubcomponentBuilder
            extends ComponentDeviceActivities_DeviceAttrActivity.DeviceAttrActivitySubcomponent.Builder {
        private DeviceAttrActivity seedInstance;

        public DeviceAttrActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(DeviceAttrActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DeviceAttrActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentDeviceActivities_DeviceAttrActivity.DeviceAttrActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, DeviceAttrActivity.class);
            return new DeviceAttrActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((DeviceAttrActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for DeviceGroupSetActivity, bound under the
     * ComponentDeviceActivities_DeviceApplianceSetActivity interface.
     */
    public final class DeviceGroupSetActivitySubcomponentImpl
            implements ComponentDeviceActivities_DeviceApplianceSetActivity.DeviceGroupSetActivitySubcomponent {
        public DeviceGroupSetActivitySubcomponentImpl(DeviceGroupSetActivity instance, int i) {
            this(instance);
        }

        /**
         * Every call creates its own name factory. getDeviceInfoModifyPresenter calls this, so
         * each injection gets a separate one.
         */
        private BLEndpointNameFactory getBLEndpointNameFactory() {
            return new BLEndpointNameFactory(getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private DeviceGroupListSetPresenter getDeviceGroupListSetPresenter() {
            return new DeviceGroupListSetPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private DeviceInfoModifyPresenter getDeviceInfoModifyPresenter() {
            // The name factory and the presenter each obtain the endpoint data manager through
            // their own call to getBLEndpointDataManagerOf.
            return new DeviceInfoModifyPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), getBLEndpointNameFactory());
        }

        private DeviceGroupSetActivity injectDeviceGroupSetActivity(DeviceGroupSetActivity instance) {
            // The info-modify presenter is set before the group-list presenter. One injection
            // calls getBLEndpointDataManagerOf three times: once for the name factory, once for
            // the info-modify presenter and once for the group-list presenter.
            DeviceGroupSetActivity_MembersInjector.injectMDeviceInfoModifyPresenter(instance, getDeviceInfoModifyPresenter());
            DeviceGroupSetActivity_MembersInjector.injectMDeviceGroupListSetPresenter(instance, getDeviceGroupListSetPresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast picks the typed overload; a wrong type throws ClassCastException.
            inject((DeviceGroupSetActivity) instance);
        }

        private DeviceGroupSetActivitySubcomponentImpl(DeviceGroupSetActivity instance) {
        }

        public void inject(DeviceGroupSetActivity instance) {
            injectDeviceGroupSetActivity(instance);
        }

    }

    public final class DeviceGroupSetActivitySubcomponentBuilder
            extends ComponentDeviceActivities_DeviceApplianceSetActivity.DeviceGroupSetActivitySubcomponent.Builder {
        private DeviceGroupSetActivity seedInstance;

        public DeviceGroupSetActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(DeviceGroupSetActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DeviceGroupSetActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentDeviceActivities_DeviceApplianceSetActivity.DeviceGroupSetActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, DeviceGroupSetActivity.class);
            return new DeviceGroupSetActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((DeviceGroupSetActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for AppResourceDownloadActivity. Its only dependency is a presenter built
     * without arguments.
     */
    public final class AppResourceDownloadActivitySubcomponentImpl implements ComponentLanguageActivities_AppResourceDownloadActivity.AppResourceDownloadActivitySubcomponent {
        public AppResourceDownloadActivitySubcomponentImpl(AppResourceDownloadActivity instance, int i) {
            this(instance);
        }

        private AppResourceDownloadActivity injectAppResourceDownloadActivity(AppResourceDownloadActivity instance) {
            AppResourceDownloadActivity_MembersInjector.injectMAppResourceDownloadPresenter(instance, new AppResourceDownloadPresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast picks the typed overload; a wrong type throws ClassCastException.
            inject((AppResourceDownloadActivity) instance);
        }

        private AppResourceDownloadActivitySubcomponentImpl(AppResourceDownloadActivity instance) {
        }

        public void inject(AppResourceDownloadActivity instance) {
            injectAppResourceDownloadActivity(instance);
        }

    }

    public final class AppResourceDownloadActivitySubcomponentBuilder
            extends ComponentLanguageActivities_AppResourceDownloadActivity.AppResourceDownloadActivitySubcomponent.Builder {
        private AppResourceDownloadActivity seedInstance;

        public AppResourceDownloadActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(AppResourceDownloadActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private AppResourceDownloadActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentLanguageActivities_AppResourceDownloadActivity.AppResourceDownloadActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, AppResourceDownloadActivity.class);
            return new AppResourceDownloadActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((AppResourceDownloadActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for ThirdPartyVoiceBindActivity. It injects the endpoint data manager into the
     * activity directly, not only through a presenter.
     */
    public final class ThirdPartyVoiceBindActivitySubcomponentImpl
            implements ComponentMainActivities_ThirdPartyVoiceBindActivity.ThirdPartyVoiceBindActivitySubcomponent {
        public ThirdPartyVoiceBindActivitySubcomponentImpl(ThirdPartyVoiceBindActivity instance, int i) {
            this(instance);
        }

        private ThirdPartyVoiceBindActivity injectThirdPartyVoiceBindActivity(ThirdPartyVoiceBindActivity instance) {
            // The endpoint data manager is set before the account-linking presenter. The presenter
            // is created fresh on each call.
            ThirdPartyVoiceBindActivity_MembersInjector.injectMBlEndpointMangaer(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            ThirdPartyVoiceBindActivity_MembersInjector.injectMSkillApp2AppAccountLinkingPresenter(instance, new SkillApp2AppAccountLinkingPresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast picks the typed overload; a wrong type throws ClassCastException.
            inject((ThirdPartyVoiceBindActivity) instance);
        }

        private ThirdPartyVoiceBindActivitySubcomponentImpl(ThirdPartyVoiceBindActivity instance) {
        }

        public void inject(ThirdPartyVoiceBindActivity instance) {
            injectThirdPartyVoiceBindActivity(instance);
        }

    }

    public final class ThirdPartyVoiceBindActivitySubcomponentBuilder
            extends ComponentMainActivities_ThirdPartyVoiceBindActivity.ThirdPartyVoiceBindActivitySubcomponent.Builder {
        private ThirdPartyVoiceBindActivity seedInstance;

        public ThirdPartyVoiceBindActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(ThirdPartyVoiceBindActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private ThirdPartyVoiceBindActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentMainActivities_ThirdPartyVoiceBindActivity.ThirdPartyVoiceBindActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, ThirdPartyVoiceBindActivity.class);
            return new ThirdPartyVoiceBindActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((ThirdPartyVoiceBindActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for ThirdPartyVoiceServiceActivity. Its typed inject sets no fields.
     */
    public final class ThirdPartyVoiceServiceActivitySubcomponentImpl
            implements ComponentMainActivities_ThirdPartyVoiceServiceActivity.ThirdPartyVoiceServiceActivitySubcomponent {
        public ThirdPartyVoiceServiceActivitySubcomponentImpl(ThirdPartyVoiceServiceActivity instance, int i) {
            this(instance);
        }

        public void inject(ThirdPartyVoiceServiceActivity instance) {
            // nothing to inject
        }

        private ThirdPartyVoiceServiceActivitySubcomponentImpl(ThirdPartyVoiceServiceActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            // A wrong type still throws ClassCastException here, even though the typed inject does
            // nothing.
            inject((ThirdPartyVoiceServiceActivity) instance);
        }

    }

    public final class ThirdPartyVoiceServiceActivitySubcomponentBuilder
            extends ComponentMainActivities_ThirdPartyVoiceServiceActivity.ThirdPartyVoiceServiceActivitySubcomponent.Builder {
        private ThirdPartyVoiceServiceActivity seedInstance;

        public ThirdPartyVoiceServiceActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(ThirdPartyVoiceServiceActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private ThirdPartyVoiceServiceActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentMainActivities_ThirdPartyVoiceServiceActivity.ThirdPartyVoiceServiceActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, ThirdPartyVoiceServiceActivity.class);
            return new ThirdPartyVoiceServiceActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((ThirdPartyVoiceServiceActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for ProductInfoActivity. Its typed inject sets no fields.
     */
    public final class ProductInfoActivitySubcomponentImpl
            implements ComponentMainActivities_ProductInfoActivity.ProductInfoActivitySubcomponent {
        public ProductInfoActivitySubcomponentImpl(ProductInfoActivity instance, int i) {
            this(instance);
        }

        public void inject(ProductInfoActivity instance) {
            // nothing to inject
        }

        private ProductInfoActivitySubcomponentImpl(ProductInfoActivity instance) {
        }

        @Override
        public void inject(Object instance) {
            // A wrong type still throws ClassCastException here, even though the typed inject does
            // nothing.
            inject((ProductInfoActivity) instance);
        }

    }

    public final class ProductInfoActivitySubcomponentBuilder
            extends ComponentMainActivities_ProductInfoActivity.ProductInfoActivitySubcomponent.Builder {
        private ProductInfoActivity seedInstance;

        public ProductInfoActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(ProductInfoActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private ProductInfoActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentMainActivities_ProductInfoActivity.ProductInfoActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, ProductInfoActivity.class);
            return new ProductInfoActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((ProductInfoActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for CommonSetActivity. It supplies a logout presenter and a settings presenter.
     */
    public final class CommonSetActivitySubcomponentImpl implements ComponentMainActivities_CommonSetActivity.CommonSetActivitySubcomponent {
        public CommonSetActivitySubcomponentImpl(CommonSetActivity instance, int i) {
            this(instance);
        }

        private AccountLogoutPresenter getAccountLogoutPresenter() {
            // Arguments follow the constructor order: account service, family data manager,
            // endpoint data manager, scene data manager. Every one except the endpoint data
            // manager is newly created on each call.
            return new AccountLogoutPresenter(new BLAccountService(), new BLFamilyDataManager(), getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager());
        }

        private CommonSetActivity injectCommonSetActivity(CommonSetActivity instance) {
            // The logout presenter is set before the settings presenter.
            CommonSetActivity_MembersInjector.injectMAccountLogoutPresenter(instance, getAccountLogoutPresenter());
            CommonSetActivity_MembersInjector.injectMCommonSetPresenter(instance, new CommonSetPresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast picks the typed overload; a wrong type throws ClassCastException.
            inject((CommonSetActivity) instance);
        }

        private CommonSetActivitySubcomponentImpl(CommonSetActivity instance) {
        }

        public void inject(CommonSetActivity instance) {
            injectCommonSetActivity(instance);
        }

    }

    public final class CommonSetActivitySubcomponentBuilder
            extends ComponentMainActivities_CommonSetActivity.CommonSetActivitySubcomponent.Builder {
        private CommonSetActivity seedInstance;

        public CommonSetActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(CommonSetActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private CommonSetActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentMainActivities_CommonSetActivity.CommonSetActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, CommonSetActivity.class);
            return new CommonSetActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((CommonSetActivity) seedInstance);
        }

    }

    /**
     * Subcomponent for DataDownloadActivity. It has a single presenter that depends on family and
     * endpoint data.
     */
    public final class DataDownloadActivitySubcomponentImpl
            implements ComponentMainActivities_DataDownloadActivity.DataDownloadActivitySubcomponent {
        public DataDownloadActivitySubcomponentImpl(DataDownloadActivity instance, int i) {
            this(instance);
        }

        private DataDownloadPresenter getDataDownloadPresenter() {
            // The family data manager is new on each call, and the endpoint data manager comes
            // from the outer component.
            return new DataDownloadPresenter(new BLFamilyDataManager(), getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private DataDownloadActivity injectDataDownloadActivity(DataDownloadActivity instance) {
            DataDownloadActivity_MembersInjector.injectMDataDownloadPresenter(instance, getDataDownloadPresenter());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            // The cast picks the typed overload; a wrong type throws ClassCastException.
            inject((DataDownloadActivity) instance);
        }

        private DataDownloadActivitySubcomponentImpl(DataDownloadActivity instance) {
        }

        public void inject(DataDownloadActivity instance) {
            injectDataDownloadActivity(instance);
        }

    }

    public final class DataDownloadActivitySubcomponentBuilder
            extends ComponentMainActivities_DataDownloadActivity.DataDownloadActivitySubcomponent.Builder {
        private DataDownloadActivity seedInstance;

        public DataDownloadActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(DataDownloadActivity seedInstance) {
            // null check
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DataDownloadActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentMainActivities_DataDownloadActivity.DataDownloadActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, DataDownloadActivity.class);
            return new DataDownloadActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object seedInstance) {
            this.seedInstance((DataDownloadActivity) seedInstance);
        }

    }

}
