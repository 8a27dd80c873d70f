/*
 * Puts the presenter into a WidgetCreateSelectDeviceActivity by assigning its
 * mWidgetDevicePresenter field directly. injectMembers asks the provider for a presenter on each
 * call. The static inject method is also usable on its own, for example by injectors of
 * subclasses.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.widget.presenter.WidgetCreateSelectDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments"
})
public final class WidgetCreateSelectDeviceActivity_MembersInjector implements MembersInjector<WidgetCreateSelectDeviceActivity> {
  private final Provider<WidgetCreateSelectDevicePresenter> mWidgetDevicePresenterProvider;

  public WidgetCreateSelectDeviceActivity_MembersInjector(
      Provider<WidgetCreateSelectDevicePresenter> mWidgetDevicePresenterProvider) {
    this.mWidgetDevicePresenterProvider = mWidgetDevicePresenterProvider;
  }

  public static MembersInjector<WidgetCreateSelectDeviceActivity> create(
      Provider<WidgetCreateSelectDevicePresenter> mWidgetDevicePresenterProvider) {
    return new WidgetCreateSelectDeviceActivity_MembersInjector(mWidgetDevicePresenterProvider);
  }

  @Override
  public void injectMembers(WidgetCreateSelectDeviceActivity instance) {
    // Each injection calls provider.get(), so whether instances are shared depends on the
    // provider's scope.
    injectMWidgetDevicePresenter(instance, mWidgetDevicePresenterProvider.get());
  }

  public static void injectMWidgetDevicePresenter(WidgetCreateSelectDeviceActivity instance,
      WidgetCreateSelectDevicePresenter mWidgetDevicePresenter) {
    // A plain field write, which is why the field must not be private.
    instance.mWidgetDevicePresenter = mWidgetDevicePresenter;
  }
}
