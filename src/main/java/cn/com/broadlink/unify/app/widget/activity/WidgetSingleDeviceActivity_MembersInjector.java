package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.widget.presenter.WidgetCreateSelectDevicePresenter;

/**
 * Injects the presenter into the field declared on WidgetCreateSelectDeviceActivity, calling get()
 * on the provider for every injection.
 */
public final class WidgetSingleDeviceActivity_MembersInjector
    implements X3.a_2 {
  private final b4.a_2 mWidgetDevicePresenterProvider;

  public WidgetSingleDeviceActivity_MembersInjector(
      b4.a_2 mWidgetDevicePresenterProvider) {
    this.mWidgetDevicePresenterProvider = mWidgetDevicePresenterProvider;
  }

  public static X3.a_2 create(
      b4.a_2 mWidgetDevicePresenterProvider) {
    return new WidgetSingleDeviceActivity_MembersInjector(mWidgetDevicePresenterProvider);
  }

  /**
   * Untyped entry point. The cast throws ClassCastException for any other type.
   */
  public void injectMembers(Object instance) {
    injectMembers((WidgetSingleDeviceActivity) instance);
  }

  public void injectMembers(WidgetSingleDeviceActivity instance) {
    WidgetCreateSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(instance,
        (WidgetCreateSelectDevicePresenter) mWidgetDevicePresenterProvider.get());
  }
}
