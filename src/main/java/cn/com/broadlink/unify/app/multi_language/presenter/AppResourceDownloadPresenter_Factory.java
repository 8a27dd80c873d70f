/*
 * Supplies AppResourceDownloadPresenter instances for injection: one shared factory, reached
 * through create(), builds a new presenter on each get(), and the static method builds one without
 * the factory.
 */
package cn.com.broadlink.unify.app.multi_language.presenter;

import javax.inject.Provider;

public final class AppResourceDownloadPresenter_Factory implements Provider {
    private static final AppResourceDownloadPresenter_Factory INSTANCE = new AppResourceDownloadPresenter_Factory();

    @Override
    public AppResourceDownloadPresenter get() {
        return new AppResourceDownloadPresenter();
    }

    public static AppResourceDownloadPresenter_Factory create() {
        return INSTANCE;
    }

    public static AppResourceDownloadPresenter newAppResourceDownloadPresenter() {
        return new AppResourceDownloadPresenter();
    }
}
