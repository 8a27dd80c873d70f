/*
 * Dagger members injector that fills CommonQrInputActivity.mCommonQrScanPresenter. It stores the
 * provider given to create, and each injectMembers call gets a presenter from that provider. It
 * then assigns the presenter straight to the field, which works because the field is protected and
 * this class is in the same package.
 */
package cn.com.broadlink.unify.app.main.activity.scans;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.main.presenter.CommonQrScanPresenter;
import javax.inject.Provider;

public final class CommonQrInputActivity_MembersInjector implements MembersInjector {

    private final Provider mCommonQrScanPresenterProvider;

    public CommonQrInputActivity_MembersInjector(
        Provider mCommonQrScanPresenterProvider) {
        this.mCommonQrScanPresenterProvider = mCommonQrScanPresenterProvider;
    }

    public static MembersInjector create(
        Provider mCommonQrScanPresenterProvider) {
        return new CommonQrInputActivity_MembersInjector(mCommonQrScanPresenterProvider);
    }

    /**
     * Untyped entry point from the raw MembersInjector interface; casts and delegates to the typed
     * overload.
     */
    public void injectMembers(Object instance) {
        injectMembers((CommonQrInputActivity) instance);
    }

    public void injectMembers(CommonQrInputActivity instance) {
        // Calls the provider again on every injection rather than caching one presenter.
        injectMCommonQrScanPresenter(instance, (CommonQrScanPresenter) mCommonQrScanPresenterProvider.get());
    }

    public static void injectMCommonQrScanPresenter(
        CommonQrInputActivity instance, CommonQrScanPresenter mCommonQrScanPresenter) {
        instance.mCommonQrScanPresenter = mCommonQrScanPresenter;
    }
}
