package cn.com.broadlink.unify.inject;

import checks.InjectionChecks;
import cn.com.broadlink.unify.app.device.common.BLEndpointNameFactory;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_ApConfigInputConnectSSIDActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_ConfigDeviceListActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_DeviceAddDataUsageDescriptionActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceAddActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceChooseHomeActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceListActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceSetGroupActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceSetNameActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_SubDeviceHintActivity;
import cn.com.broadlink.unify.app.product.presenter.ConfigDeviceListPresenter;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceAddProductPresenter;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceChooseNamePresenter;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceListPresenter;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceSetNamePresenter;
import cn.com.broadlink.unify.app.product.view.activity.ApConfigInputConnectSSIDActivity;
import cn.com.broadlink.unify.app.product.view.activity.ConfigDeviceListActivity;
import cn.com.broadlink.unify.app.product.view.activity.ConfigDeviceListActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.DeviceAddDataUsageDescriptionActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceAddActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceAddActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseHomeActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseHomeActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceListActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceListActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetGroupActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetNameActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetNameActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.SubDeviceHintActivity;
import cn.com.broadlink.unify.app.product.view.activity.SubDeviceHintActivity_MembersInjector;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import java.util.Objects;

/**
 * Object graph for the device-adding screens. Each activity type has a builder that takes the
 * activity as its seed and a subcomponent whose inject() fills the activity's fields through that
 * activity's MembersInjector.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Builder for the group-setting screen. It follows the same pattern as every builder below:
     * seed first, then build.
     */
    public final class FindDeviceSetGroupActivitySubcomponentBuilder
            extends ComponentProductActivities_FindDeviceSetGroupActivity.FindDeviceSetGroupActivitySubcomponent.Builder {

        private FindDeviceSetGroupActivity seedInstance;

        /**
         * The constructor is private, so only DaggerAppComponent creates builders. As an inner
         * class, each builder is tied to one component instance.
         */
        private FindDeviceSetGroupActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(FindDeviceSetGroupActivity instance) {
            // A null activity fails here with a NullPointerException at the caller, before build()
            // is ever reached.
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_FindDeviceSetGroupActivity.FindDeviceSetGroupActivitySubcomponent build() {
            // build() is meant to follow seedInstance(). Until then the field is still null, and
            // that null is what InjectionChecks.checkBuilderRequirement receives.
            InjectionChecks.checkBuilderRequirement(seedInstance, FindDeviceSetGroupActivity.class);
            // build() does not clear the seed, so calling it again returns another subcomponent
            // for the same activity.
            return new FindDeviceSetGroupActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class ConfigDeviceListActivitySubcomponentBuilder
            extends ComponentProductActivities_ConfigDeviceListActivity.ConfigDeviceListActivitySubcomponent.Builder {

        private ConfigDeviceListActivity seedInstance;

        private ConfigDeviceListActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(ConfigDeviceListActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_ConfigDeviceListActivity.ConfigDeviceListActivitySubcomponent build() {
            InjectionChecks.checkBuilderRequirement(seedInstance, ConfigDeviceListActivity.class);
            return new ConfigDeviceListActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class DeviceAddDataUsageDescriptionActivitySubcomponentBuilder
            extends ComponentProductActivities_DeviceAddDataUsageDescriptionActivity.DeviceAddDataUsageDescriptionActivitySubcomponent.Builder {

        private DeviceAddDataUsageDescriptionActivity seedInstance;

        private DeviceAddDataUsageDescriptionActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(DeviceAddDataUsageDescriptionActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_DeviceAddDataUsageDescriptionActivity.DeviceAddDataUsageDescriptionActivitySubcomponent build() {
            InjectionChecks.checkBuilderRequirement(seedInstance, DeviceAddDataUsageDescriptionActivity.class);
            return new DeviceAddDataUsageDescriptionActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class ApConfigInputConnectSSIDActivitySubcomponentBuilder
            extends ComponentProductActivities_ApConfigInputConnectSSIDActivity.ApConfigInputConnectSSIDActivitySubcomponent.Builder {

        private ApConfigInputConnectSSIDActivity seedInstance;

        private ApConfigInputConnectSSIDActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(ApConfigInputConnectSSIDActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_ApConfigInputConnectSSIDActivity.ApConfigInputConnectSSIDActivitySubcomponent build() {
            InjectionChecks.checkBuilderRequirement(seedInstance, ApConfigInputConnectSSIDActivity.class);
            return new ApConfigInputConnectSSIDActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class SubDeviceHintActivitySubcomponentBuilder
            extends ComponentProductActivities_SubDeviceHintActivity.SubDeviceHintActivitySubcomponent.Builder {

        private SubDeviceHintActivity seedInstance;

        private SubDeviceHintActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SubDeviceHintActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_SubDeviceHintActivity.SubDeviceHintActivitySubcomponent build() {
            InjectionChecks.checkBuilderRequirement(seedInstance, SubDeviceHintActivity.class);
            return new SubDeviceHintActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class FindDeviceSetNameActivitySubcomponentBuilder
            extends ComponentProductActivities_FindDeviceSetNameActivity.FindDeviceSetNameActivitySubcomponent.Builder {

        private FindDeviceSetNameActivity seedInstance;

        private FindDeviceSetNameActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(FindDeviceSetNameActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_FindDeviceSetNameActivity.FindDeviceSetNameActivitySubcomponent build() {
            InjectionChecks.checkBuilderRequirement(seedInstance, FindDeviceSetNameActivity.class);
            return new FindDeviceSetNameActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class FindDeviceListActivitySubcomponentBuilder
            extends ComponentProductActivities_FindDeviceListActivity.FindDeviceListActivitySubcomponent.Builder {

        private FindDeviceListActivity seedInstance;

        private FindDeviceListActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(FindDeviceListActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_FindDeviceListActivity.FindDeviceListActivitySubcomponent build() {
            InjectionChecks.checkBuilderRequirement(seedInstance, FindDeviceListActivity.class);
            return new FindDeviceListActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class FindDeviceChooseRoomActivitySubcomponentBuilder
            extends ComponentProductActivities_FindDeviceChooseRoomActivity.FindDeviceChooseRoomActivitySubcomponent.Builder {

        private FindDeviceChooseRoomActivity seedInstance;

        private FindDeviceChooseRoomActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(FindDeviceChooseRoomActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_FindDeviceChooseRoomActivity.FindDeviceChooseRoomActivitySubcomponent build() {
            InjectionChecks.checkBuilderRequirement(seedInstance, FindDeviceChooseRoomActivity.class);
            return new FindDeviceChooseRoomActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class FindDeviceChooseHomeActivitySubcomponentBuilder
            extends ComponentProductActivities_FindDeviceChooseHomeActivity.FindDeviceChooseHomeActivitySubcomponent.Builder {

        private FindDeviceChooseHomeActivity seedInstance;

        private FindDeviceChooseHomeActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(FindDeviceChooseHomeActivity instance) {
            this.seedInstance = Objects.requireNonNull(instance);
        }

        @Override
        public ComponentProductActivities_FindDeviceChooseHomeActivity.FindDeviceChooseHomeActivitySubcomponent build() {
            InjectionChecks.checkBuilderRequirement(seedInstance, FindDeviceChooseHomeActivity.class);
            return new FindDeviceChooseHomeActivitySubcomponentImpl(seedInstance);
        }
    }

    public final class ConfigDeviceListActivitySubcomponentImpl
            implements ComponentProductActivities_ConfigDeviceListActivity.ConfigDeviceListActivitySubcomponent {

        /**
         * The seed activity is accepted but not kept. The activity that gets injected is the one
         * passed to inject(), not this seed.
         */
        private ConfigDeviceListActivitySubcomponentImpl(ConfigDeviceListActivity instance){

        }

        @Override
        public void inject(ConfigDeviceListActivity instance) {
            injectConfigDeviceListActivity(instance);
        }

        /**
         * Returns the instance it was given; inject() ignores the return value.
         */
        private ConfigDeviceListActivity injectConfigDeviceListActivity(ConfigDeviceListActivity instance) {
            // A new no-argument presenter is handed over on every inject() call, so injecting the
            // same activity twice gives it a different presenter.
            ConfigDeviceListActivity_MembersInjector.injectMPresenter(instance, new ConfigDeviceListPresenter());
            return instance;
        }
    }

    public final class DeviceAddDataUsageDescriptionActivitySubcomponentImpl
            implements ComponentProductActivities_DeviceAddDataUsageDescriptionActivity.DeviceAddDataUsageDescriptionActivitySubcomponent {

        private DeviceAddDataUsageDescriptionActivitySubcomponentImpl(DeviceAddDataUsageDescriptionActivity instance){

        }

        /**
         * Injects nothing, so the activity's fields are left as they are.
         */
        @Override
        public void inject(DeviceAddDataUsageDescriptionActivity instance) {
        }

    }

    public final class FindDeviceAddActivitySubcomponentImpl
            implements ComponentProductActivities_FindDeviceAddActivity.FindDeviceAddActivitySubcomponent {

        private FindDeviceAddActivitySubcomponentImpl(FindDeviceAddActivity instance){

        }

        @Override
        public void inject(FindDeviceAddActivity instance) {
            injectFindDeviceAddActivity(instance);
        }

        private FindDeviceAddActivity injectFindDeviceAddActivity(FindDeviceAddActivity instance) {
            // The presenter is created freshly on every injection and is not shared with other
            // screens.
            FindDeviceAddActivity_MembersInjector.injectMAddProudctPresenter(instance, getFindDeviceAddProductPresenter());
            return instance;
        }

        private FindDeviceAddProductPresenter getFindDeviceAddProductPresenter() {
            // Endpoint data comes from the outer component through DaggerAppComponent.this, which
            // is why the subcomponents are inner rather than static classes.
            return new FindDeviceAddProductPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }
    }

    public final class ApConfigInputConnectSSIDActivitySubcomponentImpl
            implements ComponentProductActivities_ApConfigInputConnectSSIDActivity.ApConfigInputConnectSSIDActivitySubcomponent {

        private ApConfigInputConnectSSIDActivitySubcomponentImpl(ApConfigInputConnectSSIDActivity instance){

        }

        /**
         * Injects nothing, so the activity's fields are left as they are.
         */
        @Override
        public void inject(ApConfigInputConnectSSIDActivity instance) {
        }

    }

    public final class SubDeviceHintActivitySubcomponentImpl
            implements ComponentProductActivities_SubDeviceHintActivity.SubDeviceHintActivitySubcomponent {

        private SubDeviceHintActivitySubcomponentImpl(SubDeviceHintActivity instance){

        }

        @Override
        public void inject(SubDeviceHintActivity instance) {
            injectSubDeviceHintActivity(instance);
        }

        private SubDeviceHintActivity injectSubDeviceHintActivity(SubDeviceHintActivity instance) {
            // The endpoint manager comes from the outer component, while the room manager on the
            // next line is built locally.
            SubDeviceHintActivity_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            // A new BLRoomDataManager is created on every injection, so two activities never share
            // one through this path.
            SubDeviceHintActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
            return instance;
        }
    }

    public final class FindDeviceSetNameActivitySubcomponentImpl
            implements ComponentProductActivities_FindDeviceSetNameActivity.FindDeviceSetNameActivitySubcomponent {

        private FindDeviceSetNameActivitySubcomponentImpl(FindDeviceSetNameActivity instance){

        }

        @Override
        public void inject(FindDeviceSetNameActivity instance) {
            injectFindDeviceSetNameActivity(instance);
        }

        private FindDeviceSetNameActivity injectFindDeviceSetNameActivity(FindDeviceSetNameActivity instance) {
            FindDeviceSetNameActivity_MembersInjector.injectMPresenter(instance, getFindDeviceSetNamePresenter());
            return instance;
        }

        /**
         * Builds a new factory per call; the room subcomponent has its own copy of this method
         * with the same behavior.
         */
        private BLEndpointNameFactory getBLEndpointNameFactory() {
            return new BLEndpointNameFactory(getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private FindDeviceSetNamePresenter getFindDeviceSetNamePresenter() {
            // The name factory makes its own getBLEndpointDataManagerOf call, so presenter and
            // factory hold the same endpoint manager only if that accessor returns one shared
            // instance.
            return new FindDeviceSetNamePresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager(), getBLEndpointNameFactory());
        }
    }

    public final class FindDeviceListActivitySubcomponentImpl
            implements ComponentProductActivities_FindDeviceListActivity.FindDeviceListActivitySubcomponent {

        private FindDeviceListActivitySubcomponentImpl(FindDeviceListActivity instance){

        }

        @Override
        public void inject(FindDeviceListActivity instance) {
            injectFindDeviceListActivity(instance);
        }

        private FindDeviceListActivity injectFindDeviceListActivity(FindDeviceListActivity instance) {
            // The presenter is built before the endpoint manager is assigned. Neither step reads
            // the other's result, so the two do not depend on each other.
            FindDeviceListActivity_MembersInjector.injectMFindDeviceListPresenter(instance, getFindDeviceListPresenter());
            // The activity and its presenter each get the endpoint manager through a separate call
            // to getBLEndpointDataManagerOf.
            FindDeviceListActivity_MembersInjector.injectMEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            return instance;
        }

        private FindDeviceListPresenter getFindDeviceListPresenter() {
            // The family manager created here belongs to this presenter alone; the activity itself
            // is not given one.
            return new FindDeviceListPresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLFamilyDataManager());
        }
    }

    public final class FindDeviceChooseRoomActivitySubcomponentImpl
            implements ComponentProductActivities_FindDeviceChooseRoomActivity.FindDeviceChooseRoomActivitySubcomponent {

        private FindDeviceChooseRoomActivitySubcomponentImpl(FindDeviceChooseRoomActivity instance){

        }

        @Override
        public void inject(FindDeviceChooseRoomActivity instance) {
            injectFindDeviceChooseRoomActivity(instance);
        }

        private FindDeviceChooseRoomActivity injectFindDeviceChooseRoomActivity(FindDeviceChooseRoomActivity instance) {
            // This room manager is a separate instance from the one built for the presenter below,
            // so state held in one is not seen through the other.
            FindDeviceChooseRoomActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
            FindDeviceChooseRoomActivity_MembersInjector.injectMBLEndpointDataManager(instance, getBLEndpointDataManagerOf(DaggerAppComponent.this));
            FindDeviceChooseRoomActivity_MembersInjector.injectMFindDeviceChooseNamePresenter(instance, getFindDeviceChooseNamePresenter());
            return instance;
        }

        /**
         * A new factory is built on each call and is used only by the presenter below.
         */
        private BLEndpointNameFactory getBLEndpointNameFactory() {
            return new BLEndpointNameFactory(getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private FindDeviceChooseNamePresenter getFindDeviceChooseNamePresenter() {
            // Each call builds a fresh presenter with its own BLRoomDataManager and
            // BLEndpointNameFactory; nothing here is cached between injections.
            return new FindDeviceChooseNamePresenter(getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager(), getBLEndpointNameFactory());
        }
    }

    public final class FindDeviceChooseHomeActivitySubcomponentImpl
            implements ComponentProductActivities_FindDeviceChooseHomeActivity.FindDeviceChooseHomeActivitySubcomponent {

        private FindDeviceChooseHomeActivitySubcomponentImpl(FindDeviceChooseHomeActivity instance){

        }

        @Override
        public void inject(FindDeviceChooseHomeActivity instance) {
            injectFindDeviceChooseHomeActivity(instance);
        }

        private FindDeviceChooseHomeActivity injectFindDeviceChooseHomeActivity(FindDeviceChooseHomeActivity instance) {
            // A new BLFamilyDataManager per injection, distinct from the one handed to
            // FindDeviceListPresenter.
            FindDeviceChooseHomeActivity_MembersInjector.injectMFamilyDataManager(instance, new BLFamilyDataManager());
            return instance;
        }
    }
}
