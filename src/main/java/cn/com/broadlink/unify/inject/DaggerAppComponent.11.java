package cn.com.broadlink.unify.inject;

import preconditions.ViewFinder;
import cn.com.broadlink.unify.app.account.activity.bwp.BwpLinkSelectDeviceActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_BwpLinkSelectDeviceActivity;
import cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity;
import cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyAddressModifyActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyAddressModifyActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyCreateSelectAddressActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyCreateSelectAddressActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyJoinInfoActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyJoinInfoActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyListActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyListActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyMemberManagementActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyMemberManagementActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyMemberSetActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyMemberSetActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.activity.FamilyNameModifyActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyNameModifyActivity_MembersInjector;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_AddCustomRoomActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyAddressModifyActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyCreateSelectAddressActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyJoinInfoActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyListActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyMemberManagementActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyMemberSetActivity;
import cn.com.broadlink.unify.app.family.inject.ComponentFamilyActivities_FamilyNameModifyActivity;
import cn.com.broadlink.unify.app.family.presenter.FamilyCreatePresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyInfoModifyPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyJoinInfoPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyMemberManagementPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyMemberSetPresenter;
import cn.com.broadlink.unify.app.family.presenter.RoomAddPresenter;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyDataLoadHelper;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.weather.BLWeatherManager;

/**
 * Component implementation for the app. Each family screen has a builder that takes the activity
 * as its seed and an implementation that fills the activity's injected fields.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Builder for the AddCustomRoomActivity subcomponent. seedInstance must be called with a
     * non-null activity before build().
     */
    public final class CFA_ACRA_AddCustomRoomActivitySubcomponentBuilder extends ComponentFamilyActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent.Builder {
        private AddCustomRoomActivity seedInstance;

        public void seedInstance(AddCustomRoomActivity addCustomRoomActivity) {
            // Calling getClass() on a null reference throws NullPointerException, so a null
            // activity is rejected when it is seeded, not later in build().
            addCustomRoomActivity.getClass();
            this.seedInstance = addCustomRoomActivity;
        }

        /**
         * The int argument only selects this public overload and is not read. The no-argument
         * constructor stays private.
         */
        public CFA_ACRA_AddCustomRoomActivitySubcomponentBuilder(int i) {
            this();
        }

        private CFA_ACRA_AddCustomRoomActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent build() {
            // build() runs this check on the seeded activity before the subcomponent is created.
            // The subcomponent is therefore only made after seedInstance has set a value that
            // passed it.
            ViewFinder.checkRequirement(seedInstance, AddCustomRoomActivity.class);
            // The trailing 0 picks the public constructor overload of the subcomponent. The value
            // itself is not read.
            return new CFA_ACRA_AddCustomRoomActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects AddCustomRoomActivity. Every dependency is created anew on each
     * inject() call.
     */
    public final class CFA_ACRA_AddCustomRoomActivitySubcomponentImpl implements ComponentFamilyActivities_AddCustomRoomActivity.AddCustomRoomActivitySubcomponent {
        public CFA_ACRA_AddCustomRoomActivitySubcomponentImpl(AddCustomRoomActivity addCustomRoomActivity, int i) {
            this(addCustomRoomActivity);
        }

        /**
         * The activity is not stored. The subcomponent holds no state, and the activity is
         * supplied again through inject().
         */
        private CFA_ACRA_AddCustomRoomActivitySubcomponentImpl(AddCustomRoomActivity addCustomRoomActivity) {
        }

        private RoomAddPresenter getRoomAddPresenter() {
            // Each call builds a new presenter around a new BLRoomDataManager. No presenter or
            // manager is shared between two injections, or between two activities.
            return new RoomAddPresenter(new BLRoomDataManager());
        }

        private AddCustomRoomActivity injectAddCustomRoomActivity(AddCustomRoomActivity addCustomRoomActivity) {
            // Sets the presenter field on the given activity. The same instance is returned so the
            // call can be chained, but inject() discards it.
            AddCustomRoomActivity_MembersInjector.injectMRoomAddPresenter(addCustomRoomActivity, getRoomAddPresenter());
            return addCustomRoomActivity;
        }

        @Override
        public void inject(AddCustomRoomActivity addCustomRoomActivity) {
            // Fields are filled on the activity passed here, not on the seed given to the builder.
            // Injection is repeated every time this is called, and each call sets a new presenter.
            injectAddCustomRoomActivity(addCustomRoomActivity);
        }
    }

    /**
     * Builder for the FamilyAddressModifyActivity subcomponent. It follows the same
     * seed-then-build order as the other builders.
     */
    public final class FamilyAddressModifyActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyAddressModifyActivity.FamilyAddressModifyActivitySubcomponent.Builder {
        private FamilyAddressModifyActivity seedInstance;

        public void seedInstance(FamilyAddressModifyActivity familyAddressModifyActivity) {
            familyAddressModifyActivity.getClass();
            this.seedInstance = familyAddressModifyActivity;
        }

        public FamilyAddressModifyActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyAddressModifyActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyAddressModifyActivity.FamilyAddressModifyActivitySubcomponent build() {
            ViewFinder.checkRequirement(seedInstance, FamilyAddressModifyActivity.class);
            return new FamilyAddressModifyActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects FamilyAddressModifyActivity with a FamilyInfoModifyPresenter.
     */
    public final class FamilyAddressModifyActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyAddressModifyActivity.FamilyAddressModifyActivitySubcomponent {
        public FamilyAddressModifyActivitySubcomponentImpl(FamilyAddressModifyActivity familyAddressModifyActivity, int i) {
            this(familyAddressModifyActivity);
        }

        private FamilyAddressModifyActivitySubcomponentImpl(FamilyAddressModifyActivity familyAddressModifyActivity) {
        }

        private FamilyInfoModifyPresenter getFamilyInfoModifyPresenter() {
            // FamilyNameModifyActivitySubcomponentImpl builds the same presenter type with the
            // same two managers. The two screens still never share an instance.
            return new FamilyInfoModifyPresenter(new BLFamilyDataManager(), new BLWeatherManager());
        }

        private FamilyAddressModifyActivity injectFamilyAddressModifyActivity(FamilyAddressModifyActivity familyAddressModifyActivity) {
            FamilyAddressModifyActivity_MembersInjector.injectMFamilyInfoModifyPresenter(familyAddressModifyActivity, getFamilyInfoModifyPresenter());
            return familyAddressModifyActivity;
        }

        @Override
        public void inject(FamilyAddressModifyActivity familyAddressModifyActivity) {
            injectFamilyAddressModifyActivity(familyAddressModifyActivity);
        }
    }

    /**
     * Builder for the FamilyCreateSelectAddressActivity subcomponent. A null activity fails in
     * seedInstance.
     */
    public final class FamilyCreateSelectAddressActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyCreateSelectAddressActivity.FamilyCreateSelectAddressActivitySubcomponent.Builder {
        private FamilyCreateSelectAddressActivity seedInstance;

        public void seedInstance(FamilyCreateSelectAddressActivity familyCreateSelectAddressActivity) {
            familyCreateSelectAddressActivity.getClass();
            this.seedInstance = familyCreateSelectAddressActivity;
        }

        public FamilyCreateSelectAddressActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyCreateSelectAddressActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyCreateSelectAddressActivity.FamilyCreateSelectAddressActivitySubcomponent build() {
            ViewFinder.checkRequirement(seedInstance, FamilyCreateSelectAddressActivity.class);
            return new FamilyCreateSelectAddressActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects FamilyCreateSelectAddressActivity with a FamilyCreatePresenter.
     */
    public final class FamilyCreateSelectAddressActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyCreateSelectAddressActivity.FamilyCreateSelectAddressActivitySubcomponent {
        public FamilyCreateSelectAddressActivitySubcomponentImpl(FamilyCreateSelectAddressActivity familyCreateSelectAddressActivity, int i) {
            this(familyCreateSelectAddressActivity);
        }

        private FamilyCreateSelectAddressActivitySubcomponentImpl(FamilyCreateSelectAddressActivity familyCreateSelectAddressActivity) {
        }

        private FamilyCreatePresenter getFamilyCreatePresenter() {
            // The family manager comes first and the weather manager second, in the same order as
            // the FamilyInfoModifyPresenter constructors.
            return new FamilyCreatePresenter(new BLFamilyDataManager(), new BLWeatherManager());
        }

        private FamilyCreateSelectAddressActivity injectFamilyCreateSelectAddressActivity(FamilyCreateSelectAddressActivity familyCreateSelectAddressActivity) {
            FamilyCreateSelectAddressActivity_MembersInjector.injectMFamilyCreatePresenter(familyCreateSelectAddressActivity, getFamilyCreatePresenter());
            return familyCreateSelectAddressActivity;
        }

        @Override
        public void inject(FamilyCreateSelectAddressActivity familyCreateSelectAddressActivity) {
            injectFamilyCreateSelectAddressActivity(familyCreateSelectAddressActivity);
        }
    }

    /**
     * Builder for the FamilyJoinInfoActivity subcomponent.
     */
    public final class FamilyJoinInfoActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyJoinInfoActivity.FamilyJoinInfoActivitySubcomponent.Builder {
        private FamilyJoinInfoActivity seedInstance;

        public void seedInstance(FamilyJoinInfoActivity familyJoinInfoActivity) {
            familyJoinInfoActivity.getClass();
            this.seedInstance = familyJoinInfoActivity;
        }

        public FamilyJoinInfoActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyJoinInfoActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyJoinInfoActivity.FamilyJoinInfoActivitySubcomponent build() {
            ViewFinder.checkRequirement(seedInstance, FamilyJoinInfoActivity.class);
            return new FamilyJoinInfoActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    public final class FamilyJoinInfoActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyJoinInfoActivity.FamilyJoinInfoActivitySubcomponent {
        public FamilyJoinInfoActivitySubcomponentImpl(FamilyJoinInfoActivity familyJoinInfoActivity, int i) {
            this(familyJoinInfoActivity);
        }

        private FamilyJoinInfoActivitySubcomponentImpl(FamilyJoinInfoActivity familyJoinInfoActivity) {
        }

        private FamilyJoinInfoPresenter getFamilyJoinInfoPresenter() {
            // The account service is passed first and the family manager second. In
            // FamilyMemberManagementPresenter the order is reversed, so keep each constructor's
            // order when editing either one.
            return new FamilyJoinInfoPresenter(new BLAccountService(), new BLFamilyDataManager());
        }

        private FamilyJoinInfoActivity injectFamilyJoinInfoActivity(FamilyJoinInfoActivity familyJoinInfoActivity) {
            FamilyJoinInfoActivity_MembersInjector.injectMFamilyJoinInfoPresenter(familyJoinInfoActivity, getFamilyJoinInfoPresenter());
            return familyJoinInfoActivity;
        }

        @Override
        public void inject(FamilyJoinInfoActivity familyJoinInfoActivity) {
            injectFamilyJoinInfoActivity(familyJoinInfoActivity);
        }
    }

    /**
     * Builder for the FamilyListActivity subcomponent.
     */
    public final class FamilyListActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyListActivity.FamilyListActivitySubcomponent.Builder {
        private FamilyListActivity seedInstance;

        public void seedInstance(FamilyListActivity familyListActivity) {
            familyListActivity.getClass();
            this.seedInstance = familyListActivity;
        }

        public FamilyListActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyListActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyListActivity.FamilyListActivitySubcomponent build() {
            ViewFinder.checkRequirement(seedInstance, FamilyListActivity.class);
            return new FamilyListActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects FamilyListActivity. Of all the subcomponents here, this is the
     * only one that sets several fields and also reads from the enclosing component.
     */
    public final class FamilyListActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyListActivity.FamilyListActivitySubcomponent {
        public FamilyListActivitySubcomponentImpl(FamilyListActivity familyListActivity, int i) {
            this(familyListActivity);
        }

        private FamilyListActivitySubcomponentImpl(FamilyListActivity familyListActivity) {
        }

        private AFamilyDataLoadHelper getAFamilyDataLoadHelper() {
            // The endpoint manager is taken from the enclosing component through
            // DaggerAppComponent.this, while the room, scene and IFTTT managers are new instances.
            // This is why the subcomponent classes are inner, non-static classes: each one needs a
            // live outer component.
            return new AFamilyDataLoadHelper(DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLRoomDataManager(), new BLSceneDataManager(), new BLIFTTTManager());
        }

        private FamilyListActivity injectFamilyListActivity(FamilyListActivity familyListActivity) {
            FamilyListActivity_MembersInjector.injectMFamilyDataManager(familyListActivity, new BLFamilyDataManager());
            // The endpoint manager comes from the outer component, as in getAFamilyDataLoadHelper.
            // The room and family managers here are fresh instances, so the activity's
            // mRoomDataManager and the helper's room manager are two separate objects.
            FamilyListActivity_MembersInjector.injectMEndpointDataManager(familyListActivity, DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this));
            FamilyListActivity_MembersInjector.injectMRoomDataManager(familyListActivity, new BLRoomDataManager());
            // The helper is built last and gets its own new room, scene and IFTTT managers.
            // Nothing injected in the lines above is passed into it.
            FamilyListActivity_MembersInjector.injectMAFamilyDataLoadHelper(familyListActivity, getAFamilyDataLoadHelper());
            return familyListActivity;
        }

        @Override
        public void inject(FamilyListActivity familyListActivity) {
            injectFamilyListActivity(familyListActivity);
        }
    }

    /**
     * Builder for the FamilyMemberManagementActivity subcomponent.
     */
    public final class FamilyMemberManagementActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyMemberManagementActivity.FamilyMemberManagementActivitySubcomponent.Builder {
        private FamilyMemberManagementActivity seedInstance;

        public void seedInstance(FamilyMemberManagementActivity familyMemberManagementActivity) {
            familyMemberManagementActivity.getClass();
            this.seedInstance = familyMemberManagementActivity;
        }

        public FamilyMemberManagementActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyMemberManagementActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyMemberManagementActivity.FamilyMemberManagementActivitySubcomponent build() {
            ViewFinder.checkRequirement(seedInstance, FamilyMemberManagementActivity.class);
            return new FamilyMemberManagementActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects FamilyMemberManagementActivity with its presenter.
     */
    public final class FamilyMemberManagementActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyMemberManagementActivity.FamilyMemberManagementActivitySubcomponent {
        public FamilyMemberManagementActivitySubcomponentImpl(FamilyMemberManagementActivity familyMemberManagementActivity, int i) {
            this(familyMemberManagementActivity);
        }

        private FamilyMemberManagementActivitySubcomponentImpl(FamilyMemberManagementActivity familyMemberManagementActivity) {
        }

        private FamilyMemberManagementPresenter getFamilyMemberManagementPresenter() {
            // The family manager is first and the account service second, the reverse of
            // FamilyJoinInfoPresenter.
            return new FamilyMemberManagementPresenter(new BLFamilyDataManager(), new BLAccountService());
        }

        private FamilyMemberManagementActivity injectFamilyMemberManagementActivity(FamilyMemberManagementActivity familyMemberManagementActivity) {
            FamilyMemberManagementActivity_MembersInjector.injectMFamilyMemberManagementPresenter(familyMemberManagementActivity, getFamilyMemberManagementPresenter());
            return familyMemberManagementActivity;
        }

        @Override
        public void inject(FamilyMemberManagementActivity familyMemberManagementActivity) {
            injectFamilyMemberManagementActivity(familyMemberManagementActivity);
        }
    }

    /**
     * Builder for the FamilyMemberSetActivity subcomponent.
     */
    public final class FamilyMemberSetActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyMemberSetActivity.FamilyMemberSetActivitySubcomponent.Builder {
        private FamilyMemberSetActivity seedInstance;

        public void seedInstance(FamilyMemberSetActivity familyMemberSetActivity) {
            familyMemberSetActivity.getClass();
            this.seedInstance = familyMemberSetActivity;
        }

        public FamilyMemberSetActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyMemberSetActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyMemberSetActivity.FamilyMemberSetActivitySubcomponent build() {
            ViewFinder.checkRequirement(seedInstance, FamilyMemberSetActivity.class);
            return new FamilyMemberSetActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects FamilyMemberSetActivity. Its presenter depends only on a new
     * family manager.
     */
    public final class FamilyMemberSetActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyMemberSetActivity.FamilyMemberSetActivitySubcomponent {
        public FamilyMemberSetActivitySubcomponentImpl(FamilyMemberSetActivity familyMemberSetActivity, int i) {
            this(familyMemberSetActivity);
        }

        private FamilyMemberSetActivitySubcomponentImpl(FamilyMemberSetActivity familyMemberSetActivity) {
        }

        private FamilyMemberSetPresenter getFamilyMemberSetPresenter() {
            return new FamilyMemberSetPresenter(new BLFamilyDataManager());
        }

        private FamilyMemberSetActivity injectFamilyMemberSetActivity(FamilyMemberSetActivity familyMemberSetActivity) {
            FamilyMemberSetActivity_MembersInjector.injectMFamilyMemberSetPresenter(familyMemberSetActivity, getFamilyMemberSetPresenter());
            return familyMemberSetActivity;
        }

        @Override
        public void inject(FamilyMemberSetActivity familyMemberSetActivity) {
            injectFamilyMemberSetActivity(familyMemberSetActivity);
        }
    }

    /**
     * Builder for the FamilyNameModifyActivity subcomponent.
     */
    public final class FamilyNameModifyActivitySubcomponentBuilder extends ComponentFamilyActivities_FamilyNameModifyActivity.FamilyNameModifyActivitySubcomponent.Builder {
        private FamilyNameModifyActivity seedInstance;

        public void seedInstance(FamilyNameModifyActivity familyNameModifyActivity) {
            familyNameModifyActivity.getClass();
            this.seedInstance = familyNameModifyActivity;
        }

        public FamilyNameModifyActivitySubcomponentBuilder(int i) {
            this();
        }

        private FamilyNameModifyActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentFamilyActivities_FamilyNameModifyActivity.FamilyNameModifyActivitySubcomponent build() {
            ViewFinder.checkRequirement(seedInstance, FamilyNameModifyActivity.class);
            return new FamilyNameModifyActivitySubcomponentImpl(seedInstance, 0);
        }
    }

    /**
     * Subcomponent that injects FamilyNameModifyActivity. It uses the same presenter type as
     * FamilyAddressModifyActivity.
     */
    public final class FamilyNameModifyActivitySubcomponentImpl implements ComponentFamilyActivities_FamilyNameModifyActivity.FamilyNameModifyActivitySubcomponent {
        public FamilyNameModifyActivitySubcomponentImpl(FamilyNameModifyActivity familyNameModifyActivity, int i) {
            this(familyNameModifyActivity);
        }

        private FamilyNameModifyActivitySubcomponentImpl(FamilyNameModifyActivity familyNameModifyActivity) {
        }

        private FamilyInfoModifyPresenter getFamilyInfoModifyPresenter() {
            // This is a new presenter with new managers, independent of the one given to the
            // address screen.
            return new FamilyInfoModifyPresenter(new BLFamilyDataManager(), new BLWeatherManager());
        }

        private FamilyNameModifyActivity injectFamilyNameModifyActivity(FamilyNameModifyActivity familyNameModifyActivity) {
            FamilyNameModifyActivity_MembersInjector.injectMFamilyInfoModifyPresenter(familyNameModifyActivity, getFamilyInfoModifyPresenter());
            return familyNameModifyActivity;
        }

        @Override
        public void inject(FamilyNameModifyActivity familyNameModifyActivity) {
            injectFamilyNameModifyActivity(familyNameModifyActivity);
        }
    }

    public final class BwpLinkSelectDeviceActivitySubcomponentImpl implements ComponentAccountActivities_BwpLinkSelectDeviceActivity.BwpLinkSelectDeviceActivitySubcomponent {
        public BwpLinkSelectDeviceActivitySubcomponentImpl(BwpLinkSelectDeviceActivity bwpLinkSelectDeviceActivity, int i) {
            this(bwpLinkSelectDeviceActivity);
        }
    }
}
