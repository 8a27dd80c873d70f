/*
 * Declares a Dagger Android subcomponent for WidgetSceneSelectActivity, and binds its Builder as
 * the AndroidInjector.Factory used to inject that activity.
 */
package cn.com.broadlink.unify.app.widget.inject;

import cn.com.broadlink.unify.app.widget.activity.WidgetSceneSelectActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentWidgetActivities_WidgetSceneSelectActivity {
  private ComponentWidgetActivities_WidgetSceneSelectActivity() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      WidgetSceneSelectActivitySubcomponent.Builder builder);

  public interface WidgetSceneSelectActivitySubcomponent extends AndroidInjector<WidgetSceneSelectActivity> {
    @Override
    void inject(WidgetSceneSelectActivity instance);

    /**
     * The builder inherits from AndroidInjector.Builder; it creates the subcomponent whose inject
     * fills the activity's members.
     */
    abstract class Builder extends AndroidInjector.Builder<WidgetSceneSelectActivity> {
    }
  }
}
