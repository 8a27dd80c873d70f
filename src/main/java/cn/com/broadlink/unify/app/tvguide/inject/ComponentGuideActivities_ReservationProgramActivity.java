/*
 * Declares a Dagger Android injector binding for ReservationProgramActivity: an abstract method
 * that maps the subcomponent's Builder to an AndroidInjector.Factory, and the subcomponent
 * interface whose inject method fills that activity. The private constructor stops the class from
 * being instantiated.
 */
package cn.com.broadlink.unify.app.tvguide.inject;

import cn.com.broadlink.unify.app.tvguide.activity.ReservationProgramActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentGuideActivities_ReservationProgramActivity {
  private ComponentGuideActivities_ReservationProgramActivity() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ReservationProgramActivitySubcomponent.Builder builder);

  public interface ReservationProgramActivitySubcomponent extends AndroidInjector<ReservationProgramActivity> {
    @Override
    void inject(ReservationProgramActivity instance);

    abstract class Builder extends AndroidInjector.Builder<ReservationProgramActivity> {
    }
  }
}
