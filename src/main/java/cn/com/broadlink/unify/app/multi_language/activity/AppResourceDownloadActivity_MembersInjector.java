/*
 * Implements Dagger's MembersInjector for AppResourceDownloadActivity. It holds a presenter
 * Provider, and each injectMembers call takes one presenter from it and writes it into the
 * activity's non-private mAppResourceDownloadPresenter field. The activity triggers this through
 * AndroidInjection.inject before super.onCreate.
 */
package cn.com.broadlink.unify.app.multi_language.activity;

import javax.inject.Provider;
import dagger.MembersInjector;

import cn.com.broadlink.unify.app.multi_language.presenter.AppResourceDownloadPresenter;

public final class AppResourceDownloadActivity_MembersInjector implements MembersInjector<AppResourceDownloadActivity> {
    private final Provider mAppResourceDownloadPresenterProvider;

    public AppResourceDownloadActivity_MembersInjector(Provider provider) {
        this.mAppResourceDownloadPresenterProvider = provider;
    }

    public static MembersInjector<AppResourceDownloadActivity> create(Provider provider) {
        return new AppResourceDownloadActivity_MembersInjector(provider);
    }

    public static void injectMAppResourceDownloadPresenter(AppResourceDownloadActivity appResourceDownloadActivity, AppResourceDownloadPresenter appResourceDownloadPresenter) {
        appResourceDownloadActivity.mAppResourceDownloadPresenter = appResourceDownloadPresenter;
    }

    @Override
    public void injectMembers(AppResourceDownloadActivity appResourceDownloadActivity) {
        // The Provider is a raw type, so the value it returns has to be cast to the presenter
        // type.
        injectMAppResourceDownloadPresenter(appResourceDownloadActivity, (AppResourceDownloadPresenter) this.mAppResourceDownloadPresenterProvider.get());
    }
}
