/*
 * Fills the activity's presenter field: injectMembers takes an instance from the provider on each
 * call and hands it to injectPresenter, which writes the field directly. That direct write is why
 * the field cannot be private.
 */
package cn.com.broadlink.unify.app.push.view.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.push.presenter.NotificationDeviceDetailPresenter;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDeviceDetailActivity_MembersInjector implements MembersInjector<NotificationDeviceDetailActivity> {
  private final Provider<NotificationDeviceDetailPresenter> presenterProvider;

  public NotificationDeviceDetailActivity_MembersInjector(
      Provider<NotificationDeviceDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationDeviceDetailActivity> create(
      Provider<NotificationDeviceDetailPresenter> presenterProvider) {
    return new NotificationDeviceDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationDeviceDetailActivity instance) {
    // Whether get() returns a new or a shared presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationDeviceDetailActivity instance,
      NotificationDeviceDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
