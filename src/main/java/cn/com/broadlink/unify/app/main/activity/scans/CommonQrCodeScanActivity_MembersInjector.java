package cn.com.broadlink.unify.app.main.activity.scans;

import X3.a_2;

import cn.com.broadlink.unify.app.main.presenter.CommonQrScanPresenter;

/**
 * Sets the presenter field of CommonQrCodeScanActivity from its provider. The field is protected
 * rather than private so this same-package class can assign it.
 */
public final class CommonQrCodeScanActivity_MembersInjector implements a_2<CommonQrCodeScanActivity> {
  private final b4.a_2<CommonQrScanPresenter> mCommonQrScanPresenterProvider;

  public CommonQrCodeScanActivity_MembersInjector(b4.a_2<CommonQrScanPresenter> mCommonQrScanPresenterProvider) {
    this.mCommonQrScanPresenterProvider = mCommonQrScanPresenterProvider;
  }

  public static a_2<CommonQrCodeScanActivity> create(
      b4.a_2<CommonQrScanPresenter> mCommonQrScanPresenterProvider) {
    return new CommonQrCodeScanActivity_MembersInjector(mCommonQrScanPresenterProvider);
  }

  @Override
  public void injectMembers(CommonQrCodeScanActivity instance) {
    // The provider is queried on every injection.
    injectMCommonQrScanPresenter(instance, mCommonQrScanPresenterProvider.get());
  }

  public static void injectMCommonQrScanPresenter(CommonQrCodeScanActivity instance,
      CommonQrScanPresenter mCommonQrScanPresenter) {
    instance.mCommonQrScanPresenter = mCommonQrScanPresenter;
  }
}
