package cn.com.broadlink.unify.inject;

import support.ViewFinder;
import cn.com.broadlink.unify.app.account.activity.AccountFastVerfiCodeActivitiy;
import cn.com.broadlink.unify.app.account.activity.AccountFastVerfiCodeActivitiy_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountPasswordInputActivity;
import cn.com.broadlink.unify.app.account.activity.AccountResetPasswordActivity;
import cn.com.broadlink.unify.app.account.activity.AccountResetPasswordActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountSignUpInputAccountActivity;
import cn.com.broadlink.unify.app.account.activity.AccountSignUpInputAccountActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.BindThirdAccountActivity;
import cn.com.broadlink.unify.app.account.activity.BindThirdAccountActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.DestroyAccountActivity;
import cn.com.broadlink.unify.app.account.activity.DestroyAccountActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.DestroyAccountTipActivity;
import cn.com.broadlink.unify.app.account.activity.DestroyAccountVerifyCodeActivity;
import cn.com.broadlink.unify.app.account.activity.DestroyAccountVerifyCodeActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.PrivacyTermWithdrawActivity;
import cn.com.broadlink.unify.app.account.activity.PrivacyTermWithdrawActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountFastVerfiCodeActivitiy;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountPasswordInputActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountResetPasswordActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountSignUpInputAccountActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_BindThirdAccountActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_DestroyAccountActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_DestroyAccountTipActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_DestroyAccountVerifyCodeActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_PrivacyTermWithdrawActivity;
import cn.com.broadlink.unify.app.account.presenter.AccountFastVeriCodePresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountRetrievePwdPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.presenter.BindThirdAccountPresenter;
import cn.com.broadlink.unify.app.account.presenter.DestoryAccountPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountAuthPresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

/**
 * Root component. For each account activity type it pairs a builder, which takes the activity,
 * with a subcomponent whose inject sets that activity's presenter and service members.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Subcomponent for BindThirdAccountActivity. It is a non-static inner class because its logout
     * presenter needs the enclosing component through DaggerAppComponent.this. Making it static
     * would break that reference.
     */
    public final class BindThirdAccountActivitySubcomponentImpl
            implements ComponentAccountActivities_BindThirdAccountActivity.BindThirdAccountActivitySubcomponent {

        /**
         * Every call builds a new presenter with new account, family and scene instances, so
         * nothing is shared between presenters or between injections. Only the endpoint data
         * manager is taken from the enclosing component rather than created here.
         */
        private AccountLogoutPresenter getAccountLogoutPresenter() {
            return new AccountLogoutPresenter(new BLAccountService(), new BLFamilyDataManager(),
                    DaggerAppComponent.getEndpointDataManager(DaggerAppComponent.this), new BLSceneDataManager());
        }

        private BindThirdAccountPresenter getBindThirdAccountPresenter() {
            return new BindThirdAccountPresenter(new BLFamilyDataManager(), new BLAccountService());
        }

        private ThirdAccountAuthPresenter getThirdAccountAuthPresenter() {
            return new ThirdAccountAuthPresenter(new BLAccountService());
        }

        /**
         * Each presenter is built at its own injection line. One activity therefore ends up with
         * three separate BLAccountService instances, one inside each presenter. The same activity
         * object that was passed in is returned.
         */
        private BindThirdAccountActivity injectBindThirdAccountActivity(BindThirdAccountActivity instance) {
            BindThirdAccountActivity_MembersInjector.injectMBindThirdAccountPresenter(instance, getBindThirdAccountPresenter());
            BindThirdAccountActivity_MembersInjector.injectMThirdAccountAuthPresenter(instance, getThirdAccountAuthPresenter());
            BindThirdAccountActivity_MembersInjector.injectMAccountLogoutPresenter(instance, getAccountLogoutPresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            // The cast sends the call to the typed inject overload. Without it, the call would
            // resolve to this same method and recurse until the stack overflows. An object of any
            // other type fails here with ClassCastException.
            inject((BindThirdAccountActivity) o);
        }

        /**
         * The activity is not kept. The subcomponent holds no state, so inject works on any
         * BindThirdAccountActivity, not only the seeded one.
         */
        private BindThirdAccountActivitySubcomponentImpl(BindThirdAccountActivity bindThirdAccountActivity) {
        }

        public void inject(BindThirdAccountActivity bindThirdAccountActivity) {
            injectBindThirdAccountActivity(bindThirdAccountActivity);
        }
    }

    /**
     * Builder for the subcomponent above. seedInstance records the activity, and build creates the
     * subcomponent from whatever was recorded last.
     */
    public final class BindThirdAccountActivitySubcomponentBuilder
            extends ComponentAccountActivities_BindThirdAccountActivity.BindThirdAccountActivitySubcomponent.Builder {
        /**
         * Null until seedInstance is called. A second call replaces the earlier activity.
         */
        private BindThirdAccountActivity seedInstance;

        /**
         * The int is ignored. This constructor only forwards to the private no-argument one, and
         * the other builders follow the same shape.
         */
        public BindThirdAccountActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(BindThirdAccountActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            // The null check above runs before this write, so a call with null throws and leaves
            // any earlier seed in place.
            this.seedInstance = seedInstance;
        }

        private BindThirdAccountActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_BindThirdAccountActivity.BindThirdAccountActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, BindThirdAccountActivity.class);
            return new BindThirdAccountActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            // The cast selects the typed seedInstance overload rather than this one, so the null
            // check runs. A wrong type fails with ClassCastException before anything is stored.
            seedInstance((BindThirdAccountActivity) o);
        }
    }

    public final class AccountFastVerfiCodeActivitiySubcomponentImpl
            implements ComponentAccountActivities_AccountFastVerfiCodeActivitiy.AccountFastVerfiCodeActivitiySubcomponent {
        /**
         * The int is ignored. This forwards to the private constructor, which keeps nothing from
         * the activity.
         */
        public AccountFastVerfiCodeActivitiySubcomponentImpl(AccountFastVerfiCodeActivitiy activitiy, int i) {
            this(activitiy);
        }

        private AccountFastVeriCodePresenter getAccountFastVeriCodePresenter() {
            return new AccountFastVeriCodePresenter(new BLAccountService());
        }

        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        /**
         * The send-code presenter is set before the fast-code presenter. Each one gets its own new
         * BLAccountService, so they share no service state.
         */
        private AccountFastVerfiCodeActivitiy injectAccountFastVerfiCodeActivitiy(AccountFastVerfiCodeActivitiy instance) {
            AccountFastVerfiCodeActivitiy_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
            AccountFastVerfiCodeActivitiy_MembersInjector.injectMAccountFastVeriCodePresenter(instance, getAccountFastVeriCodePresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((AccountFastVerfiCodeActivitiy) o);
        }

        private AccountFastVerfiCodeActivitiySubcomponentImpl(AccountFastVerfiCodeActivitiy activitiy) {
        }

        public void inject(AccountFastVerfiCodeActivitiy activitiy) {
            injectAccountFastVerfiCodeActivitiy(activitiy);
        }
    }

    public final class AccountFastVerfiCodeActivitiySubcomponentBuilder
            extends ComponentAccountActivities_AccountFastVerfiCodeActivitiy.AccountFastVerfiCodeActivitiySubcomponent.Builder {
        private AccountFastVerfiCodeActivitiy seedInstance;

        public AccountFastVerfiCodeActivitiySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(AccountFastVerfiCodeActivitiy seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private AccountFastVerfiCodeActivitiySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountFastVerfiCodeActivitiy.AccountFastVerfiCodeActivitiySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, AccountFastVerfiCodeActivitiy.class);
            return new AccountFastVerfiCodeActivitiySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((AccountFastVerfiCodeActivitiy) o);
        }
    }

    public final class PrivacyTermWithdrawActivitySubcomponentImpl
            implements ComponentAccountActivities_PrivacyTermWithdrawActivity.PrivacyTermWithdrawActivitySubcomponent {
        public PrivacyTermWithdrawActivitySubcomponentImpl(PrivacyTermWithdrawActivity activity, int i) {
            this(activity);
        }

        private AccountLogoutPresenter getAccountLogoutPresenter() {
            // Built the same way as in BindThirdAccountActivitySubcomponentImpl. If the
            // AccountLogoutPresenter constructor changes, both copies must change together.
            return new AccountLogoutPresenter(new BLAccountService(), new BLFamilyDataManager(),
                    DaggerAppComponent.getEndpointDataManager(DaggerAppComponent.this), new BLSceneDataManager());
        }

        private PrivacyTermWithdrawActivity injectPrivacyTermWithdrawActivity(PrivacyTermWithdrawActivity instance) {
            // The AccountInfoPresenter member is filled with an AccountLogoutPresenter, so that
            // member's type has to accept one.
            PrivacyTermWithdrawActivity_MembersInjector.injectMAccountInfoPresenter(instance, getAccountLogoutPresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((PrivacyTermWithdrawActivity) o);
        }

        private PrivacyTermWithdrawActivitySubcomponentImpl(PrivacyTermWithdrawActivity activity) {
        }

        public void inject(PrivacyTermWithdrawActivity activity) {
            injectPrivacyTermWithdrawActivity(activity);
        }
    }

    public final class PrivacyTermWithdrawActivitySubcomponentBuilder
            extends ComponentAccountActivities_PrivacyTermWithdrawActivity.PrivacyTermWithdrawActivitySubcomponent.Builder {
        private PrivacyTermWithdrawActivity seedInstance;

        public PrivacyTermWithdrawActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(PrivacyTermWithdrawActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private PrivacyTermWithdrawActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_PrivacyTermWithdrawActivity.PrivacyTermWithdrawActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, PrivacyTermWithdrawActivity.class);
            return new PrivacyTermWithdrawActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((PrivacyTermWithdrawActivity) o);
        }
    }

    public final class DestroyAccountActivitySubcomponentImpl
            implements ComponentAccountActivities_DestroyAccountActivity.DestroyAccountActivitySubcomponent {
        public DestroyAccountActivitySubcomponentImpl(DestroyAccountActivity activity, int i) {
            this(activity);
        }

        private DestoryAccountPresenter getDestoryAccountPresenter() {
            return new DestoryAccountPresenter(new BLFamilyDataManager(), new BLAccountService());
        }

        /**
         * The presenter is set first, then the family data manager, then the account service.
         * Every call creates all three objects again.
         */
        private DestroyAccountActivity injectDestroyAccountActivity(DestroyAccountActivity instance) {
            DestroyAccountActivity_MembersInjector.injectMDestoryAccountPresenter(instance, getDestoryAccountPresenter());
            // These two members get their own new BLFamilyDataManager and BLAccountService,
            // separate from the ones inside the presenter injected just above. State held in one
            // pair is not seen through the other.
            DestroyAccountActivity_MembersInjector.injectMFamilyDataManager(instance, new BLFamilyDataManager());
            DestroyAccountActivity_MembersInjector.injectMIAccountService(instance, new BLAccountService());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((DestroyAccountActivity) o);
        }

        private DestroyAccountActivitySubcomponentImpl(DestroyAccountActivity activity) {
        }

        public void inject(DestroyAccountActivity activity) {
            injectDestroyAccountActivity(activity);
        }
    }

    public final class DestroyAccountActivitySubcomponentBuilder
            extends ComponentAccountActivities_DestroyAccountActivity.DestroyAccountActivitySubcomponent.Builder {
        private DestroyAccountActivity seedInstance;

        public DestroyAccountActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(DestroyAccountActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DestroyAccountActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_DestroyAccountActivity.DestroyAccountActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, DestroyAccountActivity.class);
            return new DestroyAccountActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((DestroyAccountActivity) o);
        }
    }

    public final class DestroyAccountVerifyCodeActivitySubcomponentImpl
            implements ComponentAccountActivities_DestroyAccountVerifyCodeActivity.DestroyAccountVerifyCodeActivitySubcomponent {
        public DestroyAccountVerifyCodeActivitySubcomponentImpl(DestroyAccountVerifyCodeActivity activity, int i) {
            this(activity);
        }

        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private DestroyAccountVerifyCodeActivity injectDestroyAccountVerifyCodeActivity(DestroyAccountVerifyCodeActivity instance) {
            DestroyAccountVerifyCodeActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((DestroyAccountVerifyCodeActivity) o);
        }

        private DestroyAccountVerifyCodeActivitySubcomponentImpl(DestroyAccountVerifyCodeActivity activity) {
        }

        public void inject(DestroyAccountVerifyCodeActivity activity) {
            injectDestroyAccountVerifyCodeActivity(activity);
        }
    }

    public final class DestroyAccountVerifyCodeActivitySubcomponentBuilder
            extends ComponentAccountActivities_DestroyAccountVerifyCodeActivity.DestroyAccountVerifyCodeActivitySubcomponent.Builder {
        private DestroyAccountVerifyCodeActivity seedInstance;

        public DestroyAccountVerifyCodeActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(DestroyAccountVerifyCodeActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DestroyAccountVerifyCodeActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_DestroyAccountVerifyCodeActivity.DestroyAccountVerifyCodeActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, DestroyAccountVerifyCodeActivity.class);
            return new DestroyAccountVerifyCodeActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((DestroyAccountVerifyCodeActivity) o);
        }
    }

    /**
     * Subcomponent for an activity with no injected members. It follows the same builder and
     * inject path as the others, but inject changes nothing on the activity.
     */
    public final class DestroyAccountTipActivitySubcomponentImpl
            implements ComponentAccountActivities_DestroyAccountTipActivity.DestroyAccountTipActivitySubcomponent {
        public DestroyAccountTipActivitySubcomponentImpl(DestroyAccountTipActivity activity, int i) {
            this(activity);
        }

        // nothing to inject for this activity
        public void inject(DestroyAccountTipActivity activity) {
        }

        private DestroyAccountTipActivitySubcomponentImpl(DestroyAccountTipActivity activity) {
        }

        @Override
        public void inject(Object o) {
            inject((DestroyAccountTipActivity) o);
        }
    }

    public final class DestroyAccountTipActivitySubcomponentBuilder
            extends ComponentAccountActivities_DestroyAccountTipActivity.DestroyAccountTipActivitySubcomponent.Builder {
        private DestroyAccountTipActivity seedInstance;

        public DestroyAccountTipActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(DestroyAccountTipActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private DestroyAccountTipActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_DestroyAccountTipActivity.DestroyAccountTipActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, DestroyAccountTipActivity.class);
            return new DestroyAccountTipActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((DestroyAccountTipActivity) o);
        }
    }

    /**
     * Injects one member, a send-verify-code presenter holding a new BLAccountService for each
     * injection. The reset-password and destroy-account verify-code subcomponents do the same for
     * their activities.
     */
    public final class AccountSignUpInputAccountActivitySubcomponentImpl
            implements ComponentAccountActivities_AccountSignUpInputAccountActivity.AccountSignUpInputAccountActivitySubcomponent {
        public AccountSignUpInputAccountActivitySubcomponentImpl(AccountSignUpInputAccountActivity activity, int i) {
            this(activity);
        }

        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private AccountSignUpInputAccountActivity injectAccountSignUpInputAccountActivity(AccountSignUpInputAccountActivity instance) {
            AccountSignUpInputAccountActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((AccountSignUpInputAccountActivity) o);
        }

        private AccountSignUpInputAccountActivitySubcomponentImpl(AccountSignUpInputAccountActivity activity) {
        }

        public void inject(AccountSignUpInputAccountActivity activity) {
            injectAccountSignUpInputAccountActivity(activity);
        }
    }

    public final class AccountSignUpInputAccountActivitySubcomponentBuilder
            extends ComponentAccountActivities_AccountSignUpInputAccountActivity.AccountSignUpInputAccountActivitySubcomponent.Builder {
        private AccountSignUpInputAccountActivity seedInstance;

        public AccountSignUpInputAccountActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(AccountSignUpInputAccountActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private AccountSignUpInputAccountActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountSignUpInputAccountActivity.AccountSignUpInputAccountActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, AccountSignUpInputAccountActivity.class);
            return new AccountSignUpInputAccountActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((AccountSignUpInputAccountActivity) o);
        }
    }

    public final class AccountResetPasswordActivitySubcomponentImpl
            implements ComponentAccountActivities_AccountResetPasswordActivity.AccountResetPasswordActivitySubcomponent {
        public AccountResetPasswordActivitySubcomponentImpl(AccountResetPasswordActivity activity, int i) {
            this(activity);
        }

        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private AccountResetPasswordActivity injectAccountResetPasswordActivity(AccountResetPasswordActivity instance) {
            AccountResetPasswordActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(instance, getAccountSendVerifyCodePresenter());
            return instance;
        }

        @Override
        public void inject(Object o) {
            inject((AccountResetPasswordActivity) o);
        }

        private AccountResetPasswordActivitySubcomponentImpl(AccountResetPasswordActivity activity) {
        }

        public void inject(AccountResetPasswordActivity activity) {
            injectAccountResetPasswordActivity(activity);
        }
    }

    public final class AccountResetPasswordActivitySubcomponentBuilder
            extends ComponentAccountActivities_AccountResetPasswordActivity.AccountResetPasswordActivitySubcomponent.Builder {
        private AccountResetPasswordActivity seedInstance;

        public AccountResetPasswordActivitySubcomponentBuilder(int i) {
            this();
        }

        public void seedInstance(AccountResetPasswordActivity seedInstance) {
            // throws on a null seed
            seedInstance.getClass();
            this.seedInstance = seedInstance;
        }

        private AccountResetPasswordActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountResetPasswordActivity.AccountResetPasswordActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(seedInstance, AccountResetPasswordActivity.class);
            return new AccountResetPasswordActivitySubcomponentImpl(seedInstance, 0);
        }

        @Override
        public void seedInstance(Object o) {
            seedInstance((AccountResetPasswordActivity) o);
        }
    }

    /**
     * Subcomponent for AccountPasswordInputActivity. Like the others, each getter returns a new
     * presenter with its own new service objects on every call.
     */
    public final class AccountPasswordInputActivitySubcomponentImpl
            implements ComponentAccountActivities_AccountPasswordInputActivity.AccountPasswordInputActivitySubcomponent {
        public AccountPasswordInputActivitySubcomponentImpl(AccountPasswordInputActivity activity, int i) {
            this(activity);
        }

        private AccountRetrievePwdPresenter getAccountRetrievePwdPresenter() {
            // The presenter receives a new BLAccountService and a new BLFamilyDataManager, neither
            // shared with the send-code presenter below.
            return new AccountRetrievePwdPresenter(new BLAccountService(), new BLFamilyDataManager());
        }

        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }
    }

}
