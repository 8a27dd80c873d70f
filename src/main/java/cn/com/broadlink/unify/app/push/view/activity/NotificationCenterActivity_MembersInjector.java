/*
 * Fills the presenter field of NotificationCenterActivity from a Provider. create() wraps the
 * provider; injectMembers asks it for a presenter and assigns it through injectPresenter, which
 * writes the protected field directly because both classes share a package.
 */
package cn.com.broadlink.unify.app.push.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.app.push.presenter.NotificationCenterPresenter;

@SuppressWarnings("all")
public final class NotificationCenterActivity_MembersInjector implements MembersInjector<NotificationCenterActivity> {
    private final Provider<NotificationCenterPresenter> presenterProvider;

    public NotificationCenterActivity_MembersInjector(Provider<NotificationCenterPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<NotificationCenterActivity> create(Provider<NotificationCenterPresenter> provider) {
        return new NotificationCenterActivity_MembersInjector(provider);
    }

    public static void injectPresenter(NotificationCenterActivity notificationCenterActivity, NotificationCenterPresenter notificationCenterPresenter) {
        notificationCenterActivity.presenter = notificationCenterPresenter;
    }

    public void injectMembers(NotificationCenterActivity notificationCenterActivity) {
        // Calls Provider.get() once per injected activity; whether activities share a presenter
        // depends on the provider's binding.
        injectPresenter(notificationCenterActivity, presenterProvider.get());
    }
}
