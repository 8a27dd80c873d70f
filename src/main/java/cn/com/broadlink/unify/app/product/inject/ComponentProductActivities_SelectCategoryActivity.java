/*
 * Registers a Dagger Android injector for SelectCategoryActivity so the activity can be injected
 * by class lookup. The subcomponent's builder is bound as the injector factory in Dagger's
 * activity-keyed map.
 */
package cn.com.broadlink.unify.app.product.inject;

import android.app.Activity;

import cn.com.broadlink.unify.app.product.view.activity.SelectCategoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ComponentProductActivities_SelectCategoryActivity.SelectCategoryActivitySubcomponent.class
)
public abstract class ComponentProductActivities_SelectCategoryActivity {
  /**
   * The private constructor blocks instances, because the module is used only for its abstract
   * binding declarations.
   */
  private ComponentProductActivities_SelectCategoryActivity() {}

  /**
   * Maps the SelectCategoryActivity class key to this subcomponent builder.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectCategoryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectCategoryActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectCategoryActivitySubcomponent extends AndroidInjector<SelectCategoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectCategoryActivity> {}
  }
}
