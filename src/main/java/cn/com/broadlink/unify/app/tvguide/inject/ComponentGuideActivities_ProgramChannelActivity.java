/*
 * Declares a Dagger Android injector binding for ProgramChannelActivity: an abstract method that
 * maps the subcomponent's Builder to an AndroidInjector.Factory, and the subcomponent interface
 * whose inject method fills that activity. The private constructor prevents instances.
 */
package cn.com.broadlink.unify.app.tvguide.inject;

import cn.com.broadlink.unify.app.tvguide.activity.ProgramChannelActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentGuideActivities_ProgramChannelActivity {
  private ComponentGuideActivities_ProgramChannelActivity() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ProgramChannelActivitySubcomponent.Builder builder);

  public interface ProgramChannelActivitySubcomponent extends AndroidInjector<ProgramChannelActivity> {
    @Override
    void inject(ProgramChannelActivity instance);

    abstract class Builder extends AndroidInjector.Builder<ProgramChannelActivity> {
    }
  }
}
