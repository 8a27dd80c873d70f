/*
 * Dagger members injector for WidgetSceneSelectActivity: it keeps a provider for the presenter,
 * and when injectMembers runs during AndroidInjection.inject it takes one presenter from the
 * provider and writes it directly into the activity's protected mWidgetSceneSelectPresenter field.
 * The static create and injectMWidgetSceneSelectPresenter methods let component code build the
 * injector or set the field without holding an injector instance.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.widget.presenter.WidgetSceneSelectPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WidgetSceneSelectActivity_MembersInjector implements MembersInjector<WidgetSceneSelectActivity> {
  private final Provider<WidgetSceneSelectPresenter> mWidgetSceneSelectPresenterProvider;

  public WidgetSceneSelectActivity_MembersInjector(
      Provider<WidgetSceneSelectPresenter> mWidgetSceneSelectPresenterProvider) {
    this.mWidgetSceneSelectPresenterProvider = mWidgetSceneSelectPresenterProvider;
  }

  public static MembersInjector<WidgetSceneSelectActivity> create(
      Provider<WidgetSceneSelectPresenter> mWidgetSceneSelectPresenterProvider) {
    return new WidgetSceneSelectActivity_MembersInjector(mWidgetSceneSelectPresenterProvider);
  }

  @Override
  public void injectMembers(WidgetSceneSelectActivity instance) {
    // A presenter is requested from the provider on each call; whether it is new or shared depends
    // on how the provider is bound.
    injectMWidgetSceneSelectPresenter(instance, mWidgetSceneSelectPresenterProvider.get());
  }

  public static void injectMWidgetSceneSelectPresenter(WidgetSceneSelectActivity instance,
      WidgetSceneSelectPresenter mWidgetSceneSelectPresenter) {
    instance.mWidgetSceneSelectPresenter = mWidgetSceneSelectPresenter;
  }
}
