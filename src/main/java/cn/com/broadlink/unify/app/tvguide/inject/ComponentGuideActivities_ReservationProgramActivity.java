package cn.com.broadlink.unify.app.tvguide.inject;

import injection.InjectorFactory;
import injection.NumberPickerScrollListener;
import injection.TimeSelectClickListener;

/**
 * Holder for the binding method below; the private constructor means this class is never
 * instantiated or subclassed elsewhere.
 */
public abstract class ComponentGuideActivities_ReservationProgramActivity {
  private ComponentGuideActivities_ReservationProgramActivity() {}

  /**
   * Binds the subcomponent's Builder as the InjectorFactory for this screen, keeping one injector
   * per activity type.
   */
  public abstract InjectorFactory bindAndroidInjectorFactory(ReservationProgramActivitySubcomponent.Builder builder);

  public interface ReservationProgramActivitySubcomponent extends TimeSelectClickListener {
    @Override
    void inject(Object instance);

    abstract class Builder extends NumberPickerScrollListener {
    }
  }
}
