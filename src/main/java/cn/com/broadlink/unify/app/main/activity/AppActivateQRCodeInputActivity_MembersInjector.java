/*
 * Dagger members injector that fills both presenter fields of the manual activation-code screen.
 * injectMembers first sets the inherited scan presenter through the parent class's injector, then
 * sets this class's activation presenter. Each call takes a new get() from both providers; whether
 * that returns a shared instance or a fresh one depends on how each provider is bound.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.main.activity.scans.CommonQrInputActivity_MembersInjector;
import cn.com.broadlink.unify.app.main.presenter.AppActivatePresenter;
import cn.com.broadlink.unify.app.main.presenter.CommonQrScanPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppActivateQRCodeInputActivity_MembersInjector implements MembersInjector<AppActivateQRCodeInputActivity> {
  private final Provider<CommonQrScanPresenter> mCommonQrScanPresenterProvider;

  private final Provider<AppActivatePresenter> mAppActivatePresenterProvider;

  public AppActivateQRCodeInputActivity_MembersInjector(
      Provider<CommonQrScanPresenter> mCommonQrScanPresenterProvider,
      Provider<AppActivatePresenter> mAppActivatePresenterProvider) {
    this.mCommonQrScanPresenterProvider = mCommonQrScanPresenterProvider;
    this.mAppActivatePresenterProvider = mAppActivatePresenterProvider;
  }

  public static MembersInjector<AppActivateQRCodeInputActivity> create(
      Provider<CommonQrScanPresenter> mCommonQrScanPresenterProvider,
      Provider<AppActivatePresenter> mAppActivatePresenterProvider) {
    return new AppActivateQRCodeInputActivity_MembersInjector(mCommonQrScanPresenterProvider, mAppActivatePresenterProvider);
  }

  @Override
  public void injectMembers(AppActivateQRCodeInputActivity instance) {
    // The parent injector's static helper sets the inherited field, so the superclass is filled
    // the same way as it would be on its own.
    CommonQrInputActivity_MembersInjector.injectMCommonQrScanPresenter(instance, mCommonQrScanPresenterProvider.get());
    injectMAppActivatePresenter(instance, mAppActivatePresenterProvider.get());
  }

  public static void injectMAppActivatePresenter(AppActivateQRCodeInputActivity instance,
      AppActivatePresenter mAppActivatePresenter) {
    // Plain field assignment, so the field must stay non-private.
    instance.mAppActivatePresenter = mAppActivatePresenter;
  }
}
