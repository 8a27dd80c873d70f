/*
 * Supplies WidgetScene2x2SelectActivity with a scene-selection presenter. It reuses the static
 * injector of WidgetSceneSelectActivity, so the presenter lands in the field declared there. A new
 * presenter is requested from the provider on each injectMembers call.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.widget.presenter.WidgetSceneSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments"
})
public final class WidgetScene2x2SelectActivity_MembersInjector implements MembersInjector<WidgetScene2x2SelectActivity> {
  private final Provider<WidgetSceneSelectPresenter> mWidgetSceneSelectPresenterProvider;

  public WidgetScene2x2SelectActivity_MembersInjector(
      Provider<WidgetSceneSelectPresenter> mWidgetSceneSelectPresenterProvider) {
    this.mWidgetSceneSelectPresenterProvider = mWidgetSceneSelectPresenterProvider;
  }

  public static MembersInjector<WidgetScene2x2SelectActivity> create(
      Provider<WidgetSceneSelectPresenter> mWidgetSceneSelectPresenterProvider) {
    return new WidgetScene2x2SelectActivity_MembersInjector(mWidgetSceneSelectPresenterProvider);
  }

  @Override
  public void injectMembers(WidgetScene2x2SelectActivity instance) {
    // The injector for WidgetSceneSelectActivity is called because the presenter field belongs to
    // that type. This only compiles if WidgetScene2x2SelectActivity is assignable to it.
    WidgetSceneSelectActivity_MembersInjector.injectMWidgetSceneSelectPresenter(instance, mWidgetSceneSelectPresenterProvider.get());
  }
}
