/*
 * Dagger member injector that fills the presenter field declared on
 * WidgetCreateSelectDeviceActivity for this subclass. It asks the provider on each injectMembers
 * call and hands the assignment to the parent class's injector, because the subclass declares no
 * injected fields of its own.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.widget.presenter.WidgetCreateSelectDevicePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WidgetSensorSelectDeviceActivity_MembersInjector
    implements MembersInjector {
  private final Provider mWidgetDevicePresenterProvider;

  public WidgetSensorSelectDeviceActivity_MembersInjector(
      Provider mWidgetDevicePresenterProvider) {
    this.mWidgetDevicePresenterProvider = mWidgetDevicePresenterProvider;
  }

  public static MembersInjector create(
      Provider mWidgetDevicePresenterProvider) {
    return new WidgetSensorSelectDeviceActivity_MembersInjector(mWidgetDevicePresenterProvider);
  }

  /**
   * Untyped entry point from MembersInjector; the cast throws ClassCastException for any other
   * instance type.
   */
  public void injectMembers(Object instance) {
    injectMembers((WidgetSensorSelectDeviceActivity) instance);
  }

  public void injectMembers(WidgetSensorSelectDeviceActivity instance) {
    WidgetCreateSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(instance,
        (WidgetCreateSelectDevicePresenter) mWidgetDevicePresenterProvider.get());
  }
}
