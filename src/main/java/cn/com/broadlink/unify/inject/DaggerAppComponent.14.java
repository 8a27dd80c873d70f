package cn.com.broadlink.unify.inject;

import checks.ViewFinder;
import cn.com.broadlink.unify.app.account.activity.AccountBoundEmailActivity;
import cn.com.broadlink.unify.app.account.activity.AccountBoundEmailActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountBoundPhoneActivity;
import cn.com.broadlink.unify.app.account.activity.AccountBoundPhoneActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountBoundVerifyCodeActivity;
import cn.com.broadlink.unify.app.account.activity.AccountBoundVerifyCodeActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountInfoActivity;
import cn.com.broadlink.unify.app.account.activity.AccountInfoActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountInputPwdVerifyActivity;
import cn.com.broadlink.unify.app.account.activity.AccountInputPwdVerifyActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.AccountModifyPwdActivity;
import cn.com.broadlink.unify.app.account.activity.AccountModifyPwdActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountNicknameEditActivity;
import cn.com.broadlink.unify.app.account.activity.AccountNicknameEditActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.activity.AccountPasswordInputActivity;
import cn.com.broadlink.unify.app.account.activity.AccountPasswordInputActivity_MembersInjector;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountBoundEmailActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountBoundPhoneActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountBoundVerifyCodeActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountInfoActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountInputPwdVerifyActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountLoginActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountModifyPwdActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountNicknameEditActivity;
import cn.com.broadlink.unify.app.account.inject.ComponentAccountActivities_AccountPasswordInputActivity;
import cn.com.broadlink.unify.app.account.presenter.AccountInfoPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountModifyPhoneOrEmailPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountModifyPwdPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSignUpPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountVerifyPwdPresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

/**
 * Root component for the account screens. Each activity type has a builder and impl pair. The
 * builder takes the activity as its seed, and the impl fills that activity's injected fields with
 * new objects on every inject call.
 */
public final class DaggerAppComponent implements AppComponent {

    public final class AccountBoundEmailActivitySubcomponentBuilder extends ComponentAccountActivities_AccountBoundEmailActivity.AccountBoundEmailActivitySubcomponent.Builder {
        private AccountBoundEmailActivity seedInstance;

        /**
         * Must be called before build. A second call replaces the earlier seed, so the last one
         * wins.
         */
        public void seedInstance(AccountBoundEmailActivity accountBoundEmailActivity) {
            // getClass() throws NullPointerException for a null activity, so a null seed fails
            // here at the call site rather than later in build or inject.
            accountBoundEmailActivity.getClass();
            this.seedInstance = accountBoundEmailActivity;
        }

        /**
         * Private, so builders are only created by the enclosing component.
         */
        private AccountBoundEmailActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountBoundEmailActivity.AccountBoundEmailActivitySubcomponent build() {
            // The seed is checked before any impl exists. Each call to build returns a separate
            // impl, and nothing is shared between them.
            ViewFinder.checkBuilderRequirement(this.seedInstance, AccountBoundEmailActivity.class);
            return new AccountBoundEmailActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Nothing is cached. Each inject call constructs a new presenter with its own
     * BLAccountService, so two activities never share one.
     */
    public final class AccountBoundEmailActivitySubcomponentImpl implements ComponentAccountActivities_AccountBoundEmailActivity.AccountBoundEmailActivitySubcomponent {
        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private AccountBoundEmailActivity injectAccountBoundEmailActivity(AccountBoundEmailActivity accountBoundEmailActivity) {
            AccountBoundEmailActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(accountBoundEmailActivity, getAccountSendVerifyCodePresenter());
            return accountBoundEmailActivity;
        }

        /**
         * The activity argument is not stored. The impl keeps no reference to its seed.
         */
        private AccountBoundEmailActivitySubcomponentImpl(AccountBoundEmailActivity accountBoundEmailActivity) {
        }

        @Override
        public void inject(AccountBoundEmailActivity accountBoundEmailActivity) {
            // Works on the instance passed in, which need not be the one used as the seed.
            injectAccountBoundEmailActivity(accountBoundEmailActivity);
        }
    }

    public final class AccountBoundPhoneActivitySubcomponentBuilder extends ComponentAccountActivities_AccountBoundPhoneActivity.AccountBoundPhoneActivitySubcomponent.Builder {
        private AccountBoundPhoneActivity seedInstance;

        public void seedInstance(AccountBoundPhoneActivity accountBoundPhoneActivity) {
            // Same null rejection as the other builders: a null activity throws here.
            accountBoundPhoneActivity.getClass();
            this.seedInstance = accountBoundPhoneActivity;
        }

        private AccountBoundPhoneActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountBoundPhoneActivity.AccountBoundPhoneActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(this.seedInstance, AccountBoundPhoneActivity.class);
            return new AccountBoundPhoneActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Same shape as the bound-email impl. The verify-code presenter and its account service are
     * new on every inject.
     */
    public final class AccountBoundPhoneActivitySubcomponentImpl implements ComponentAccountActivities_AccountBoundPhoneActivity.AccountBoundPhoneActivitySubcomponent {
        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private AccountBoundPhoneActivity injectAccountBoundPhoneActivity(AccountBoundPhoneActivity accountBoundPhoneActivity) {
            AccountBoundPhoneActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(accountBoundPhoneActivity, getAccountSendVerifyCodePresenter());
            return accountBoundPhoneActivity;
        }

        private AccountBoundPhoneActivitySubcomponentImpl(AccountBoundPhoneActivity accountBoundPhoneActivity) {
        }

        @Override
        public void inject(AccountBoundPhoneActivity accountBoundPhoneActivity) {
            injectAccountBoundPhoneActivity(accountBoundPhoneActivity);
        }
    }

    public final class AccountBoundVerifyCodeActivitySubcomponentBuilder extends ComponentAccountActivities_AccountBoundVerifyCodeActivity.AccountBoundVerifyCodeActivitySubcomponent.Builder {
        private AccountBoundVerifyCodeActivity seedInstance;

        public void seedInstance(AccountBoundVerifyCodeActivity accountBoundVerifyCodeActivity) {
            // A null activity throws here, before it can reach build.
            accountBoundVerifyCodeActivity.getClass();
            this.seedInstance = accountBoundVerifyCodeActivity;
        }

        private AccountBoundVerifyCodeActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountBoundVerifyCodeActivity.AccountBoundVerifyCodeActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(this.seedInstance, AccountBoundVerifyCodeActivity.class);
            return new AccountBoundVerifyCodeActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Injects two presenters, and each is given its own BLAccountService.
     */
    public final class AccountBoundVerifyCodeActivitySubcomponentImpl implements ComponentAccountActivities_AccountBoundVerifyCodeActivity.AccountBoundVerifyCodeActivitySubcomponent {
        private AccountModifyPhoneOrEmailPresenter getAccountModifyPhoneOrEmailPresenter() {
            return new AccountModifyPhoneOrEmailPresenter(new BLAccountService());
        }

        private AccountSendVerifyCodePresenter getAccountSendVerifyCodePresenter() {
            return new AccountSendVerifyCodePresenter(new BLAccountService());
        }

        private AccountBoundVerifyCodeActivity injectAccountBoundVerifyCodeActivity(AccountBoundVerifyCodeActivity accountBoundVerifyCodeActivity) {
            // The two presenters do not share a service instance. State held in one service object
            // is not visible through the other.
            AccountBoundVerifyCodeActivity_MembersInjector.injectMAccountModifyPhoneOrEmailPresenter(accountBoundVerifyCodeActivity, getAccountModifyPhoneOrEmailPresenter());
            AccountBoundVerifyCodeActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(accountBoundVerifyCodeActivity, getAccountSendVerifyCodePresenter());
            return accountBoundVerifyCodeActivity;
        }

        private AccountBoundVerifyCodeActivitySubcomponentImpl(AccountBoundVerifyCodeActivity accountBoundVerifyCodeActivity) {
        }

        @Override
        public void inject(AccountBoundVerifyCodeActivity accountBoundVerifyCodeActivity) {
            injectAccountBoundVerifyCodeActivity(accountBoundVerifyCodeActivity);
        }
    }

    public final class AccountInfoActivitySubcomponentBuilder extends ComponentAccountActivities_AccountInfoActivity.AccountInfoActivitySubcomponent.Builder {
        private AccountInfoActivity seedInstance;

        public void seedInstance(AccountInfoActivity accountInfoActivity) {
            // A null activity throws here.
            accountInfoActivity.getClass();
            this.seedInstance = accountInfoActivity;
        }

        private AccountInfoActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountInfoActivity.AccountInfoActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(this.seedInstance, AccountInfoActivity.class);
            return new AccountInfoActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Injects an info presenter and a logout presenter into one activity.
     */
    public final class AccountInfoActivitySubcomponentImpl implements ComponentAccountActivities_AccountInfoActivity.AccountInfoActivitySubcomponent {
        private AccountInfoPresenter getAccountInfoPresenter() {
            return new AccountInfoPresenter(new BLAccountService());
        }

        private AccountLogoutPresenter getAccountLogoutPresenter() {
            // The endpoint data manager comes from the enclosing component through
            // getBLEndpointDataManagerOf. The account service, family manager and scene manager
            // are constructed new for each logout presenter. If the endpoint manager is built per
            // call too, four fresh objects back every logout presenter.
            return new AccountLogoutPresenter(new BLAccountService(), new BLFamilyDataManager(), DaggerAppComponent.getBLEndpointDataManagerOf(DaggerAppComponent.this), new BLSceneDataManager());
        }

        private AccountInfoActivity injectAccountInfoActivity(AccountInfoActivity accountInfoActivity) {
            AccountInfoActivity_MembersInjector.injectMAccountInfoPresenter(accountInfoActivity, getAccountInfoPresenter());
            // The info presenter and the logout presenter each hold a different BLAccountService.
            AccountInfoActivity_MembersInjector.injectMAccountLogoutPresenter(accountInfoActivity, getAccountLogoutPresenter());
            return accountInfoActivity;
        }

        private AccountInfoActivitySubcomponentImpl(AccountInfoActivity accountInfoActivity) {
        }

        @Override
        public void inject(AccountInfoActivity accountInfoActivity) {
            injectAccountInfoActivity(accountInfoActivity);
        }
    }

    public final class AccountInputPwdVerifyActivitySubcomponentBuilder extends ComponentAccountActivities_AccountInputPwdVerifyActivity.AccountInputPwdVerifyActivitySubcomponent.Builder {
        private AccountInputPwdVerifyActivity seedInstance;

        public void seedInstance(AccountInputPwdVerifyActivity accountInputPwdVerifyActivity) {
            // A null activity throws here.
            accountInputPwdVerifyActivity.getClass();
            this.seedInstance = accountInputPwdVerifyActivity;
        }

        private AccountInputPwdVerifyActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountInputPwdVerifyActivity.AccountInputPwdVerifyActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(this.seedInstance, AccountInputPwdVerifyActivity.class);
            return new AccountInputPwdVerifyActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * One presenter, built new on each inject call.
     */
    public final class AccountInputPwdVerifyActivitySubcomponentImpl implements ComponentAccountActivities_AccountInputPwdVerifyActivity.AccountInputPwdVerifyActivitySubcomponent {
        private AccountVerifyPwdPresenter getAccountVerifyPwdPresenter() {
            return new AccountVerifyPwdPresenter(new BLAccountService());
        }

        private AccountInputPwdVerifyActivity injectAccountInputPwdVerifyActivity(AccountInputPwdVerifyActivity accountInputPwdVerifyActivity) {
            AccountInputPwdVerifyActivity_MembersInjector.injectMAccountVerifyPwdPresenter(accountInputPwdVerifyActivity, getAccountVerifyPwdPresenter());
            return accountInputPwdVerifyActivity;
        }

        private AccountInputPwdVerifyActivitySubcomponentImpl(AccountInputPwdVerifyActivity accountInputPwdVerifyActivity) {
        }

        @Override
        public void inject(AccountInputPwdVerifyActivity accountInputPwdVerifyActivity) {
            injectAccountInputPwdVerifyActivity(accountInputPwdVerifyActivity);
        }
    }

    public final class AccountLoginActivitySubcomponentBuilder extends ComponentAccountActivities_AccountLoginActivity.AccountLoginActivitySubcomponent.Builder {
        private AccountLoginActivity seedInstance;

        public void seedInstance(AccountLoginActivity accountLoginActivity) {
            // A null activity throws here, even though the login impl injects nothing.
            accountLoginActivity.getClass();
            this.seedInstance = accountLoginActivity;
        }

        private AccountLoginActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountLoginActivity.AccountLoginActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(this.seedInstance, AccountLoginActivity.class);
            return new AccountLoginActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * The login activity receives no fields from this subcomponent. The constructor ignores its
     * argument, and inject leaves the activity as it is.
     */
    public final class AccountLoginActivitySubcomponentImpl implements ComponentAccountActivities_AccountLoginActivity.AccountLoginActivitySubcomponent {
        private AccountLoginActivitySubcomponentImpl(AccountLoginActivity accountLoginActivity) {
        }

        /**
         * Intentionally empty body: calling it has no effect on the activity.
         */
        @Override
        public void inject(AccountLoginActivity accountLoginActivity) {
        }
    }

    public final class AccountModifyPwdActivitySubcomponentBuilder extends ComponentAccountActivities_AccountModifyPwdActivity.AccountModifyPwdActivitySubcomponent.Builder {
        private AccountModifyPwdActivity seedInstance;

        public void seedInstance(AccountModifyPwdActivity accountModifyPwdActivity) {
            // A null activity throws here.
            accountModifyPwdActivity.getClass();
            this.seedInstance = accountModifyPwdActivity;
        }

        private AccountModifyPwdActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountModifyPwdActivity.AccountModifyPwdActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(this.seedInstance, AccountModifyPwdActivity.class);
            return new AccountModifyPwdActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * One presenter, built new on each inject call.
     */
    public final class AccountModifyPwdActivitySubcomponentImpl implements ComponentAccountActivities_AccountModifyPwdActivity.AccountModifyPwdActivitySubcomponent {
        private AccountModifyPwdPresenter getAccountModifyPwdPresenter() {
            return new AccountModifyPwdPresenter(new BLAccountService());
        }

        private AccountModifyPwdActivity injectAccountModifyPwdActivity(AccountModifyPwdActivity accountModifyPwdActivity) {
            AccountModifyPwdActivity_MembersInjector.injectMAccountModifyPwdPresenter(accountModifyPwdActivity, getAccountModifyPwdPresenter());
            return accountModifyPwdActivity;
        }

        private AccountModifyPwdActivitySubcomponentImpl(AccountModifyPwdActivity accountModifyPwdActivity) {
        }

        @Override
        public void inject(AccountModifyPwdActivity accountModifyPwdActivity) {
            injectAccountModifyPwdActivity(accountModifyPwdActivity);
        }
    }

    public final class AccountNicknameEditActivitySubcomponentBuilder extends ComponentAccountActivities_AccountNicknameEditActivity.AccountNicknameEditActivitySubcomponent.Builder {
        private AccountNicknameEditActivity seedInstance;

        public void seedInstance(AccountNicknameEditActivity accountNicknameEditActivity) {
            // A null activity throws here.
            accountNicknameEditActivity.getClass();
            this.seedInstance = accountNicknameEditActivity;
        }

        private AccountNicknameEditActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountNicknameEditActivity.AccountNicknameEditActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(this.seedInstance, AccountNicknameEditActivity.class);
            return new AccountNicknameEditActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * The nickname screen gets no presenter.
     */
    public final class AccountNicknameEditActivitySubcomponentImpl implements ComponentAccountActivities_AccountNicknameEditActivity.AccountNicknameEditActivitySubcomponent {
        private AccountNicknameEditActivity injectAccountNicknameEditActivity(AccountNicknameEditActivity accountNicknameEditActivity) {
            // The account service is injected directly into the activity, and a new instance is
            // made per inject call.
            AccountNicknameEditActivity_MembersInjector.injectMBLBlAccountService(accountNicknameEditActivity, new BLAccountService());
            return accountNicknameEditActivity;
        }

        private AccountNicknameEditActivitySubcomponentImpl(AccountNicknameEditActivity accountNicknameEditActivity) {
        }

        @Override
        public void inject(AccountNicknameEditActivity accountNicknameEditActivity) {
            injectAccountNicknameEditActivity(accountNicknameEditActivity);
        }
    }

    public final class AccountPasswordInputActivitySubcomponentBuilder extends ComponentAccountActivities_AccountPasswordInputActivity.AccountPasswordInputActivitySubcomponent.Builder {
        private AccountPasswordInputActivity seedInstance;

        public void seedInstance(AccountPasswordInputActivity accountPasswordInputActivity) {
            // A null activity throws here.
            accountPasswordInputActivity.getClass();
            this.seedInstance = accountPasswordInputActivity;
        }

        private AccountPasswordInputActivitySubcomponentBuilder() {
        }

        @Override
        public ComponentAccountActivities_AccountPasswordInputActivity.AccountPasswordInputActivitySubcomponent build() {
            ViewFinder.checkBuilderRequirement(this.seedInstance, AccountPasswordInputActivity.class);
            return new AccountPasswordInputActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * The sign-up presenter is constructed here with its own BLAccountService.
     */
    public final class AccountPasswordInputActivitySubcomponentImpl implements ComponentAccountActivities_AccountPasswordInputActivity.AccountPasswordInputActivitySubcomponent {
        private AccountSignUpPresenter getAccountSignUpPresenter() {
            return new AccountSignUpPresenter(new BLAccountService());
        }

        private AccountPasswordInputActivity injectAccountPasswordInputActivity(AccountPasswordInputActivity accountPasswordInputActivity) {
            AccountPasswordInputActivity_MembersInjector.injectMAccountRetrievePwdPresenter(accountPasswordInputActivity, getAccountRetrievePwdPresenter());
            // The sign-up presenter built for this field is separate from the other presenters
            // injected into the same activity.
            AccountPasswordInputActivity_MembersInjector.injectMAccountSignUpPresenter(accountPasswordInputActivity, getAccountSignUpPresenter());
            AccountPasswordInputActivity_MembersInjector.injectMAccountSendVerifyCodePresenter(accountPasswordInputActivity, getAccountSendVerifyCodePresenter());
            return accountPasswordInputActivity;
        }

        private AccountPasswordInputActivitySubcomponentImpl(AccountPasswordInputActivity accountPasswordInputActivity) {
        }

        @Override
        public void inject(AccountPasswordInputActivity accountPasswordInputActivity) {
            injectAccountPasswordInputActivity(accountPasswordInputActivity);
        }
    }
}
