package cn.com.broadlink.unify.app.tvguide.inject;

import injection.InjectorFactory;
import injection.NumberPickerScrollListener;
import injection.TimeSelectClickListener;

/**
 * Holder for the binding method below; the private constructor means this class is never
 * instantiated or subclassed elsewhere.
 */
public abstract class ComponentGuideActivities_ProgramChannelActivity {
  private ComponentGuideActivities_ProgramChannelActivity() {}

  /**
   * Binds the subcomponent's Builder as the InjectorFactory for this screen.
   */
  public abstract InjectorFactory bindAndroidInjectorFactory(ProgramChannelActivitySubcomponent.Builder builder);

  public interface ProgramChannelActivitySubcomponent extends TimeSelectClickListener {
    @Override
    void inject(Object instance);

    abstract class Builder extends NumberPickerScrollListener {
    }
  }
}
