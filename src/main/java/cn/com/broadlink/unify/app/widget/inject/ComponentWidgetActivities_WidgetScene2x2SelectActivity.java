/*
 * Declares the Dagger Android subcomponent that injects WidgetScene2x2SelectActivity, and an
 * abstract binding that exposes the subcomponent's builder as the AndroidInjector.Factory for that
 * activity.
 */
package cn.com.broadlink.unify.app.widget.inject;

import cn.com.broadlink.unify.app.widget.activity.WidgetScene2x2SelectActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentWidgetActivities_WidgetScene2x2SelectActivity {
  /**
   * The private constructor keeps the class from being instantiated outside itself.
   */
  private ComponentWidgetActivities_WidgetScene2x2SelectActivity() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      WidgetScene2x2SelectActivitySubcomponent.Builder builder);

  public interface WidgetScene2x2SelectActivitySubcomponent extends AndroidInjector<WidgetScene2x2SelectActivity> {
    @Override
    void inject(WidgetScene2x2SelectActivity instance);

    abstract class Builder extends AndroidInjector.Builder<WidgetScene2x2SelectActivity> {
    }
  }
}
