package cn.com.broadlink.unify.inject;

import checks.ViewFinder;
import cn.com.broadlink.unify.app.device.common.BLEndpointNameFactory;
import cn.com.broadlink.unify.app.nfc.activity.AddNfcActivity;
import cn.com.broadlink.unify.app.nfc.activity.AddNfcActivity_MembersInjector;
import cn.com.broadlink.unify.app.nfc.activity.NfcActionActivity;
import cn.com.broadlink.unify.app.nfc.activity.NfcActionActivity_MembersInjector;
import cn.com.broadlink.unify.app.nfc.activity.NfcExecuteActivity;
import cn.com.broadlink.unify.app.nfc.activity.NfcExecuteActivity_MembersInjector;
import cn.com.broadlink.unify.app.nfc.activity.NfcInductionActivity;
import cn.com.broadlink.unify.app.nfc.activity.NfcInductionActivity_MembersInjector;
import cn.com.broadlink.unify.app.nfc.inject.ComponentNfcActivities_AddNfcActivity;
import cn.com.broadlink.unify.app.nfc.inject.ComponentNfcActivities_NfcActionActivity;
import cn.com.broadlink.unify.app.nfc.inject.ComponentNfcActivities_NfcInductionActivity;
import cn.com.broadlink.unify.app.nfc.inject.ComponentNfcActivities_NfcSceneExecuteActivity;
import cn.com.broadlink.unify.app.nfc.presenter.AddNfcPresenter;
import cn.com.broadlink.unify.app.nfc.presenter.NfcActionPresenter;
import cn.com.broadlink.unify.app.nfc.presenter.NfcExecutePresenter;
import cn.com.broadlink.unify.app.nfc.presenter.NfcInductionPresenter;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindDeviceSetGroupActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_FindRokuDeviceActivity;
import cn.com.broadlink.unify.app.product.inject.ComponentProductActivities_RmDeviceListActivity;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceSetNamePresenter;
import cn.com.broadlink.unify.app.product.presenter.roku.FindRokuDevicePresenter;
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceRMListActivity;
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceRMListActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetGroupActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetGroupActivity_MembersInjector;
import cn.com.broadlink.unify.app.product.view.activity.roku.FindRokuDeviceActivity;
import cn.com.broadlink.unify.app.product.view.activity.roku.FindRokuDeviceActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneEditActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneEditNameActivity;
import cn.com.broadlink.unify.app.scene.inject.ComponentSceneActivities_SceneInfoActivity;
import cn.com.broadlink.unify.app.scene.presenter.SceneDeletePresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneEditPresenter;
import cn.com.broadlink.unify.app.scene.presenter.ScenePropertyPresenter;
import cn.com.broadlink.unify.app.scene.view.activity.SceneEditActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneEditActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneEditNameActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneEditNameActivity_MembersInjector;
import cn.com.broadlink.unify.app.scene.view.activity.SceneInfoActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneInfoActivity_MembersInjector;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import java.util.Objects;

/**
 * Holds one subcomponent and one builder per activity. They are inner classes, not static ones, so
 * they can reach the endpoint data manager through DaggerAppComponent.this and can only be created
 * from a component instance.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Injects a SceneInfoActivity. The endpoint manager comes from the enclosing component, but
     * the room manager is a new object on every injection, so no two activities share one.
     */
    public final class SceneInfoActivitySubcomponentImpl implements
        ComponentSceneActivities_SceneInfoActivity.SceneInfoActivitySubcomponent {

        /**
         * The int argument is ignored. It only gives this public constructor a signature distinct
         * from the private one, and every build() passes 0.
         */
        public SceneInfoActivitySubcomponentImpl(SceneInfoActivity activity, int i) {
            this(activity);
        }

        /**
         * The activity is not kept here. Injection acts only on the instance later passed to
         * inject.
         */
        private SceneInfoActivitySubcomponentImpl(SceneInfoActivity activity) {

        }

        /**
         * Sets the fields on the given instance and returns that same instance.
         */
        private SceneInfoActivity injectSceneInfoActivity(SceneInfoActivity instance) {
            SceneInfoActivity_MembersInjector
                .injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            SceneInfoActivity_MembersInjector.injectMRoomDataManger(instance, new BLRoomDataManager());
            return instance;
        }

        public void inject(SceneInfoActivity instance) {
            injectSceneInfoActivity(instance);
        }

        /**
         * This is the untyped entry point. An object of another activity type fails the cast with
         * ClassCastException before any field is set.
         */
        @Override
        public void inject(Object instance) {
            inject((SceneInfoActivity) instance);
        }
    }

    /**
     * Collects the activity for one SceneInfoActivity subcomponent. seedInstance may be called
     * again, and the last value wins. build() may run more than once; each call yields a new
     * subcomponent over the same activity.
     */
    public final class SceneInfoActivitySubcomponentBuilder extends
        ComponentSceneActivities_SceneInfoActivity.SceneInfoActivitySubcomponent.Builder {

        private SceneInfoActivity seedInstance;

        public SceneInfoActivitySubcomponentBuilder(int i) {
            this();
        }

        private SceneInfoActivitySubcomponentBuilder() {
        }

        public void seedInstance(SceneInfoActivity instance) {
            // Null is rejected here, so seedInstance stays null only when this was never called.
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            // A null argument passes the cast and is then rejected by the typed overload.
            seedInstance((SceneInfoActivity) instance);
        }

        @Override
        public ComponentSceneActivities_SceneInfoActivity.SceneInfoActivitySubcomponent build() {
            // This runs before construction. If seedInstance was never called, it receives null.
            ViewFinder.checkBuilderRequirement(seedInstance, SceneInfoActivity.class);
            return new SceneInfoActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Injects SceneEditNameActivity with two distinct BLSceneDataManager objects: one set directly
     * on the activity, and one held by its property presenter.
     */
    public final class SceneEditNameActivitySubcomponentImpl implements
        ComponentSceneActivities_SceneEditNameActivity.SceneEditNameActivitySubcomponent {

        public SceneEditNameActivitySubcomponentImpl(SceneEditNameActivity activity, int i) {
            this(activity);
        }

        private SceneEditNameActivitySubcomponentImpl(SceneEditNameActivity activity) {
        }

        /**
         * Each call makes a new presenter with its own scene data manager.
         */
        private ScenePropertyPresenter getScenePropertyPresenter() {
            return new ScenePropertyPresenter(new BLSceneDataManager());
        }

        private SceneEditNameActivity injectSceneEditNameActivity(SceneEditNameActivity instance) {
            SceneEditNameActivity_MembersInjector.injectMSceneDataManager(instance, new BLSceneDataManager());
            SceneEditNameActivity_MembersInjector
                .injectMPropertyPresenter(instance, getScenePropertyPresenter());
            return instance;
        }

        public void inject(SceneEditNameActivity instance) {
            injectSceneEditNameActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((SceneEditNameActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity: null seeds are rejected, the last seed wins,
     * and every build() returns a new subcomponent.
     */
    public final class SceneEditNameActivitySubcomponentBuilder extends
        ComponentSceneActivities_SceneEditNameActivity.SceneEditNameActivitySubcomponent.Builder {

        private SceneEditNameActivity seedInstance;

        public SceneEditNameActivitySubcomponentBuilder(int i) {
            this();
        }

        private SceneEditNameActivitySubcomponentBuilder() {
        }

        public void seedInstance(SceneEditNameActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((SceneEditNameActivity) instance);
        }

        @Override
        public ComponentSceneActivities_SceneEditNameActivity.SceneEditNameActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, SceneEditNameActivity.class);
            return new SceneEditNameActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Injects SceneEditActivity. The edit and delete presenters each get their own
     * BLSceneDataManager, the room manager is new, and only the endpoint manager comes from the
     * enclosing component.
     */
    public final class SceneEditActivitySubcomponentImpl implements
        ComponentSceneActivities_SceneEditActivity.SceneEditActivitySubcomponent {
        public SceneEditActivitySubcomponentImpl(SceneEditActivity activity, int i) {
            this(activity);
        }

        private SceneEditActivitySubcomponentImpl(SceneEditActivity activity) {
        }

        /**
         * Each call makes a new presenter with its own scene data manager, separate from the one
         * used for editing.
         */
        private SceneDeletePresenter getSceneDeletePresenter() {
            return new SceneDeletePresenter(new BLSceneDataManager());
        }

        private SceneEditPresenter getSceneEditPresenter() {
            return new SceneEditPresenter(new BLSceneDataManager());
        }

        private SceneEditActivity injectSceneEditActivity(SceneEditActivity instance) {
            SceneEditActivity_MembersInjector
                .injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            SceneEditActivity_MembersInjector
                .injectMSceneEditPresenter(instance, getSceneEditPresenter());
            SceneEditActivity_MembersInjector
                .injectMSceneDeletePresenter(instance, getSceneDeletePresenter());
            SceneEditActivity_MembersInjector.injectMBLRoomDataManager(instance, new BLRoomDataManager());
            return instance;
        }

        public void inject(SceneEditActivity instance) {
            injectSceneEditActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((SceneEditActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for SceneEditActivity.
     */
    public final class SceneEditActivitySubcomponentBuilder extends
        ComponentSceneActivities_SceneEditActivity.SceneEditActivitySubcomponent.Builder {

        private SceneEditActivity seedInstance;

        public SceneEditActivitySubcomponentBuilder(int i) {
            this();
        }

        private SceneEditActivitySubcomponentBuilder() {
        }

        public void seedInstance(SceneEditActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((SceneEditActivity) instance);
        }

        @Override
        public ComponentSceneActivities_SceneEditActivity.SceneEditActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, SceneEditActivity.class);
            return new SceneEditActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Injects NfcInductionActivity through its presenter alone. The activity itself receives no
     * data manager here.
     */
    public final class NfcInductionActivitySubcomponentImpl implements
        ComponentNfcActivities_NfcInductionActivity.NfcInductionActivitySubcomponent {

        public NfcInductionActivitySubcomponentImpl(NfcInductionActivity activity, int i) {
            this(activity);
        }

        private NfcInductionActivitySubcomponentImpl(NfcInductionActivity activity) {
        }

        private NfcInductionPresenter getNfcInductionPresenter() {
            // Pairs the component's endpoint manager with a new room manager made for this
            // presenter only.
            return new NfcInductionPresenter(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this),
                new BLRoomDataManager());
        }

        private NfcInductionActivity injectNfcInductionActivity(NfcInductionActivity instance) {
            NfcInductionActivity_MembersInjector.injectMPresenter(instance, getNfcInductionPresenter());
            return instance;
        }

        public void inject(NfcInductionActivity instance) {
            injectNfcInductionActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((NfcInductionActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for NfcInductionActivity.
     */
    public final class NfcInductionActivitySubcomponentBuilder extends
        ComponentNfcActivities_NfcInductionActivity.NfcInductionActivitySubcomponent.Builder {

        private NfcInductionActivity seedInstance;

        public NfcInductionActivitySubcomponentBuilder(int i) {
            this();
        }

        private NfcInductionActivitySubcomponentBuilder() {
        }

        public void seedInstance(NfcInductionActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((NfcInductionActivity) instance);
        }

        @Override
        public ComponentNfcActivities_NfcInductionActivity.NfcInductionActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, NfcInductionActivity.class);
            return new NfcInductionActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * The presenter takes no dependencies and is created anew for each injection.
     */
    public final class NfcActionActivitySubcomponentImpl implements
        ComponentNfcActivities_NfcActionActivity.NfcActionActivitySubcomponent {

        public NfcActionActivitySubcomponentImpl(NfcActionActivity activity, int i) {
            this(activity);
        }

        private NfcActionActivitySubcomponentImpl(NfcActionActivity activity) {
        }

        private NfcActionActivity injectNfcActionActivity(NfcActionActivity instance) {
            NfcActionActivity_MembersInjector.injectMPresenter(instance, new NfcActionPresenter());
            return instance;
        }

        public void inject(NfcActionActivity instance) {
            injectNfcActionActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((NfcActionActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for NfcActionActivity.
     */
    public final class NfcActionActivitySubcomponentBuilder extends
        ComponentNfcActivities_NfcActionActivity.NfcActionActivitySubcomponent.Builder {

        private NfcActionActivity seedInstance;

        public NfcActionActivitySubcomponentBuilder(int i) {
            this();
        }

        private NfcActionActivitySubcomponentBuilder() {
        }

        public void seedInstance(NfcActionActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((NfcActionActivity) instance);
        }

        @Override
        public ComponentNfcActivities_NfcActionActivity.NfcActionActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, NfcActionActivity.class);
            return new NfcActionActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Implements the subcomponent declared under ComponentNfcActivities_NfcSceneExecuteActivity,
     * although the activity class is NfcExecuteActivity. A rename on either side must keep this
     * pairing.
     */
    public final class NfcExecuteActivitySubcomponentImpl implements
        ComponentNfcActivities_NfcSceneExecuteActivity.NfcExecuteActivitySubcomponent {

        public NfcExecuteActivitySubcomponentImpl(NfcExecuteActivity activity, int i) {
            this(activity);
        }

        private NfcExecuteActivitySubcomponentImpl(NfcExecuteActivity activity) {
        }

        private NfcExecuteActivity injectNfcExecuteActivity(NfcExecuteActivity instance) {
            // The presenter takes no dependencies and is created anew for each injection.
            NfcExecuteActivity_MembersInjector.injectMPresenter(instance, new NfcExecutePresenter());
            return instance;
        }

        public void inject(NfcExecuteActivity instance) {
            injectNfcExecuteActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((NfcExecuteActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for NfcExecuteActivity.
     */
    public final class NfcExecuteActivitySubcomponentBuilder extends
        ComponentNfcActivities_NfcSceneExecuteActivity.NfcExecuteActivitySubcomponent.Builder {

        private NfcExecuteActivity seedInstance;

        public NfcExecuteActivitySubcomponentBuilder(int i) {
            this();
        }

        private NfcExecuteActivitySubcomponentBuilder() {
        }

        public void seedInstance(NfcExecuteActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((NfcExecuteActivity) instance);
        }

        @Override
        public ComponentNfcActivities_NfcSceneExecuteActivity.NfcExecuteActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, NfcExecuteActivity.class);
            return new NfcExecuteActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Injects AddNfcActivity with a presenter that takes no dependencies and is created anew for
     * each injection.
     */
    public final class AddNfcActivitySubcomponentImpl implements
        ComponentNfcActivities_AddNfcActivity.AddNfcActivitySubcomponent {

        public AddNfcActivitySubcomponentImpl(AddNfcActivity activity, int i) {
            this(activity);
        }

        private AddNfcActivitySubcomponentImpl(AddNfcActivity activity) {
        }

        private AddNfcActivity injectAddNfcActivity(AddNfcActivity instance) {
            AddNfcActivity_MembersInjector.injectMPresenter(instance, new AddNfcPresenter());
            return instance;
        }

        public void inject(AddNfcActivity instance) {
            injectAddNfcActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((AddNfcActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for AddNfcActivity.
     */
    public final class AddNfcActivitySubcomponentBuilder extends
        ComponentNfcActivities_AddNfcActivity.AddNfcActivitySubcomponent.Builder {

        private AddNfcActivity seedInstance;

        public AddNfcActivitySubcomponentBuilder(int i) {
            this();
        }

        private AddNfcActivitySubcomponentBuilder() {
        }

        public void seedInstance(AddNfcActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((AddNfcActivity) instance);
        }

        @Override
        public ComponentNfcActivities_AddNfcActivity.AddNfcActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, AddNfcActivity.class);
            return new AddNfcActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Injects FindRokuDeviceActivity with a presenter that takes no dependencies and is created
     * anew for each injection.
     */
    public final class FindRokuDeviceActivitySubcomponentImpl implements
        ComponentProductActivities_FindRokuDeviceActivity.FindRokuDeviceActivitySubcomponent {

        public FindRokuDeviceActivitySubcomponentImpl(FindRokuDeviceActivity activity, int i) {
            this(activity);
        }

        private FindRokuDeviceActivitySubcomponentImpl(FindRokuDeviceActivity activity) {
        }

        private FindRokuDeviceActivity injectFindRokuDeviceActivity(FindRokuDeviceActivity instance) {
            FindRokuDeviceActivity_MembersInjector.injectMPresenter(instance, new FindRokuDevicePresenter());
            return instance;
        }

        public void inject(FindRokuDeviceActivity instance) {
            injectFindRokuDeviceActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((FindRokuDeviceActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for FindRokuDeviceActivity.
     */
    public final class FindRokuDeviceActivitySubcomponentBuilder extends
        ComponentProductActivities_FindRokuDeviceActivity.FindRokuDeviceActivitySubcomponent.Builder {

        private FindRokuDeviceActivity seedInstance;

        public FindRokuDeviceActivitySubcomponentBuilder(int i) {
            this();
        }

        private FindRokuDeviceActivitySubcomponentBuilder() {
        }

        public void seedInstance(FindRokuDeviceActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((FindRokuDeviceActivity) instance);
        }

        @Override
        public ComponentProductActivities_FindRokuDeviceActivity.FindRokuDeviceActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, FindRokuDeviceActivity.class);
            return new FindRokuDeviceActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Implements the subcomponent declared under ComponentProductActivities_RmDeviceListActivity,
     * although the activity class is AddDeviceRMListActivity. A rename on either side must keep
     * this pairing.
     */
    public final class AddDeviceRMListActivitySubcomponentImpl implements
        ComponentProductActivities_RmDeviceListActivity.AddDeviceRMListActivitySubcomponent {

        public AddDeviceRMListActivitySubcomponentImpl(AddDeviceRMListActivity activity, int i) {
            this(activity);
        }

        private AddDeviceRMListActivitySubcomponentImpl(AddDeviceRMListActivity activity) {
        }

        private AddDeviceRMListActivity injectAddDeviceRMListActivity(AddDeviceRMListActivity instance) {
            // The endpoint manager comes from the enclosing component. The room manager below is a
            // new object for this activity only.
            AddDeviceRMListActivity_MembersInjector
                .injectMEndpointDataManager(instance, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            AddDeviceRMListActivity_MembersInjector.injectMRoomDataManager(instance, new BLRoomDataManager());
            return instance;
        }

        public void inject(AddDeviceRMListActivity instance) {
            injectAddDeviceRMListActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((AddDeviceRMListActivity) instance);
        }
    }

    /**
     * Same builder rules as for SceneInfoActivity, for AddDeviceRMListActivity.
     */
    public final class AddDeviceRMListActivitySubcomponentBuilder extends
        ComponentProductActivities_RmDeviceListActivity.AddDeviceRMListActivitySubcomponent.Builder {

        private AddDeviceRMListActivity seedInstance;

        public AddDeviceRMListActivitySubcomponentBuilder(int i) {
            this();
        }

        private AddDeviceRMListActivitySubcomponentBuilder() {
        }

        public void seedInstance(AddDeviceRMListActivity instance) {
            Objects.requireNonNull(instance);
            this.seedInstance = instance;
        }

        @Override
        public void seedInstance(Object instance) {
            seedInstance((AddDeviceRMListActivity) instance);
        }

        @Override
        public ComponentProductActivities_RmDeviceListActivity.AddDeviceRMListActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, AddDeviceRMListActivity.class);
            return new AddDeviceRMListActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Injects FindDeviceSetGroupActivity with a FindDeviceSetNamePresenter. The subcomponent type
     * is named for the group activity, not for the presenter.
     */
    public final class FindDeviceSetGroupActivitySubcomponentImpl implements
        ComponentProductActivities_FindDeviceSetGroupActivity.FindDeviceSetGroupActivitySubcomponent {

        public FindDeviceSetGroupActivitySubcomponentImpl(FindDeviceSetGroupActivity activity, int i) {
            this(activity);
        }

        private FindDeviceSetGroupActivitySubcomponentImpl(FindDeviceSetGroupActivity activity) {
        }

        /**
         * Each call builds a new name factory around the component's endpoint manager.
         */
        private BLEndpointNameFactory getBLEndpointNameFactory() {
            return new BLEndpointNameFactory(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
        }

        private FindDeviceSetNamePresenter getFindDeviceSetNamePresenter() {
            // The endpoint manager is requested twice: once for the presenter and once through the
            // name factory. Both requests go to the enclosing component. The room manager is new
            // for this presenter.
            return new FindDeviceSetNamePresenter(
                DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this),
                new BLRoomDataManager(),
                getBLEndpointNameFactory()
            );
        }

        private FindDeviceSetGroupActivity injectFindDeviceSetGroupActivity(
            FindDeviceSetGroupActivity instance) {
            FindDeviceSetGroupActivity_MembersInjector.injectMPresenter(instance
                , getFindDeviceSetNamePresenter());
            return instance;
        }

        public void inject(FindDeviceSetGroupActivity instance) {
            injectFindDeviceSetGroupActivity(instance);
        }

        @Override
        public void inject(Object instance) {
            inject((FindDeviceSetGroupActivity) instance);
        }
    }

}
