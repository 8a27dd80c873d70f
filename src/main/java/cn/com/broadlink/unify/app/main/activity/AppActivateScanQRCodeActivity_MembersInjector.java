/*
 * Dagger members injector for the scan-based activation screen. injectMembers sets the inherited
 * scan presenter through the parent class's static helper, then assigns this class's activation
 * presenter. Each injection takes a new get() from each provider; whether that gives a shared or
 * new object depends on the bindings behind those providers.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.main.activity.scans.CommonQrCodeScanActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.presenter.AppActivatePresenter;
import cn.com.broadlink.unify.app.main.presenter.CommonQrScanPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppActivateScanQRCodeActivity_MembersInjector implements MembersInjector<AppActivateScanQRCodeActivity> {
  private final Provider<CommonQrScanPresenter> mCommonQrScanPresenterProvider;

  private final Provider<AppActivatePresenter> mAppActivatePresenterProvider;

  public AppActivateScanQRCodeActivity_MembersInjector(
      Provider<CommonQrScanPresenter> mCommonQrScanPresenterProvider,
      Provider<AppActivatePresenter> mAppActivatePresenterProvider) {
    this.mCommonQrScanPresenterProvider = mCommonQrScanPresenterProvider;
    this.mAppActivatePresenterProvider = mAppActivatePresenterProvider;
  }

  public static MembersInjector<AppActivateScanQRCodeActivity> create(
      Provider<CommonQrScanPresenter> mCommonQrScanPresenterProvider,
      Provider<AppActivatePresenter> mAppActivatePresenterProvider) {
    return new AppActivateScanQRCodeActivity_MembersInjector(mCommonQrScanPresenterProvider, mAppActivatePresenterProvider);
  }

  @Override
  public void injectMembers(AppActivateScanQRCodeActivity instance) {
    // The superclass field goes first, through its own injector, so the inherited part is filled
    // exactly as it would be for the parent alone.
    CommonQrCodeScanActivity_MembersInjector.injectMCommonQrScanPresenter(instance, mCommonQrScanPresenterProvider.get());
    injectMAppActivatePresenter(instance, mAppActivatePresenterProvider.get());
  }

  public static void injectMAppActivatePresenter(AppActivateScanQRCodeActivity instance,
      AppActivatePresenter mAppActivatePresenter) {
    // Direct assignment needs a field that is not private.
    instance.mAppActivatePresenter = mAppActivatePresenter;
  }
}
