/*
 * Registers a Dagger Android injector for FindDeviceActivity so the activity can be injected by
 * class lookup. The subcomponent's builder is bound as the injector factory in Dagger's
 * activity-keyed map.
 */
package cn.com.broadlink.unify.app.product.inject;

import android.app.Activity;

import cn.com.broadlink.unify.app.product.view.activity.FindDeviceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ComponentProductActivities_FindDeviceActivity.FindDeviceActivitySubcomponent.class
)
public abstract class ComponentProductActivities_FindDeviceActivity {
  /**
   * The private constructor blocks instances, since the module holds only abstract bindings.
   */
  private ComponentProductActivities_FindDeviceActivity() {}

  /**
   * Puts the builder into the multibound factory map under the FindDeviceActivity class key.
   */
  @Binds
  @IntoMap
  @ClassKey(FindDeviceActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FindDeviceActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FindDeviceActivitySubcomponent extends AndroidInjector<FindDeviceActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FindDeviceActivity> {}
  }
}
