/*
 * Dagger members injector for WidgetSensor4x2SelectDeviceActivity that supplies a
 * WidgetCreateSelectDevicePresenter. It does not assign any field itself: injectMembers fetches a
 * presenter from the provider and passes it to the static setter of
 * WidgetCreateSelectDeviceActivity_MembersInjector, so the field set is the one that setter
 * assigns, and the sensor activity must be assignable to that activity's type.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.widget.presenter.WidgetCreateSelectDevicePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WidgetSensor4x2SelectDeviceActivity_MembersInjector implements MembersInjector<WidgetSensor4x2SelectDeviceActivity> {
  private final Provider<WidgetCreateSelectDevicePresenter> mWidgetDevicePresenterProvider;

  public WidgetSensor4x2SelectDeviceActivity_MembersInjector(
      Provider<WidgetCreateSelectDevicePresenter> mWidgetDevicePresenterProvider) {
    this.mWidgetDevicePresenterProvider = mWidgetDevicePresenterProvider;
  }

  public static MembersInjector<WidgetSensor4x2SelectDeviceActivity> create(
      Provider<WidgetCreateSelectDevicePresenter> mWidgetDevicePresenterProvider) {
    return new WidgetSensor4x2SelectDeviceActivity_MembersInjector(mWidgetDevicePresenterProvider);
  }

  @Override
  public void injectMembers(WidgetSensor4x2SelectDeviceActivity instance) {
    WidgetCreateSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(instance, mWidgetDevicePresenterProvider.get());
  }
}
