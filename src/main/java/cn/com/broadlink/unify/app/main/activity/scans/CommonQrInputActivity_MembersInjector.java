package cn.com.broadlink.unify.app.main.activity.scans;

import X3.a_2;

import cn.com.broadlink.unify.app.main.presenter.CommonQrScanPresenter;

/**
 * Sets the injected presenter field on CommonQrInputActivity.
 */
public final class CommonQrInputActivity_MembersInjector implements a_2 {

    private final b4.a_2 mCommonQrScanPresenterProvider;

    public CommonQrInputActivity_MembersInjector(
        b4.a_2 mCommonQrScanPresenterProvider) {
        this.mCommonQrScanPresenterProvider = mCommonQrScanPresenterProvider;
    }

    public static a_2 create(
        b4.a_2 mCommonQrScanPresenterProvider) {
        return new CommonQrInputActivity_MembersInjector(mCommonQrScanPresenterProvider);
    }

    public void injectMembers(Object instance) {
        // Casts without a check. Any other type throws ClassCastException.
        injectMembers((CommonQrInputActivity) instance);
    }

    public void injectMembers(CommonQrInputActivity instance) {
        // Takes a presenter from the provider on every injection.
        injectMCommonQrScanPresenter(instance, (CommonQrScanPresenter) mCommonQrScanPresenterProvider.get());
    }

    public static void injectMCommonQrScanPresenter(
        CommonQrInputActivity instance, CommonQrScanPresenter mCommonQrScanPresenter) {
        instance.mCommonQrScanPresenter = mCommonQrScanPresenter;
    }
}
