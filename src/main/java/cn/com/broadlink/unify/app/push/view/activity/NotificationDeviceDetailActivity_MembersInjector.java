package cn.com.broadlink.unify.app.push.view.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.push.presenter.NotificationDeviceDetailPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDeviceDetailActivity_MembersInjector implements a_2<NotificationDeviceDetailActivity> {
  private final b4.a_2<NotificationDeviceDetailPresenter> presenterProvider;

  public NotificationDeviceDetailActivity_MembersInjector(
      b4.a_2<NotificationDeviceDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<NotificationDeviceDetailActivity> create(
      b4.a_2<NotificationDeviceDetailPresenter> presenterProvider) {
    return new NotificationDeviceDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationDeviceDetailActivity instance) {
    // A presenter is taken from the provider on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationDeviceDetailActivity instance,
      NotificationDeviceDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
