/*
 * Fills CommonQrCodeScanActivity's presenter field from a Provider. The constructor and create
 * only store the provider. injectMembers asks the provider for an instance on each call and writes
 * it straight into the field, so the field must be visible within this package.
 */
package cn.com.broadlink.unify.app.main.activity.scans;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.main.presenter.CommonQrScanPresenter;
import javax.inject.Provider;

public final class CommonQrCodeScanActivity_MembersInjector implements MembersInjector<CommonQrCodeScanActivity> {
  private final Provider<CommonQrScanPresenter> mCommonQrScanPresenterProvider;

  public CommonQrCodeScanActivity_MembersInjector(Provider<CommonQrScanPresenter> mCommonQrScanPresenterProvider) {
    this.mCommonQrScanPresenterProvider = mCommonQrScanPresenterProvider;
  }

  public static MembersInjector<CommonQrCodeScanActivity> create(
      Provider<CommonQrScanPresenter> mCommonQrScanPresenterProvider) {
    return new CommonQrCodeScanActivity_MembersInjector(mCommonQrScanPresenterProvider);
  }

  @Override
  public void injectMembers(CommonQrCodeScanActivity instance) {
    injectMCommonQrScanPresenter(instance, mCommonQrScanPresenterProvider.get());
  }

  public static void injectMCommonQrScanPresenter(CommonQrCodeScanActivity instance,
      CommonQrScanPresenter mCommonQrScanPresenter) {
    instance.mCommonQrScanPresenter = mCommonQrScanPresenter;
  }
}
