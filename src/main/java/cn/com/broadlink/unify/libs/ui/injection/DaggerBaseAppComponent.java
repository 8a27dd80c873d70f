/*
 * Dagger component implementation that injects BaseModuleApplication with dispatching injectors
 * built from empty maps. create and Builder.build both return a new component that holds no state.
 * inject hands off to the members-injector helpers, one call per field.
 */
package cn.com.broadlink.unify.libs.ui.injection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import cn.com.broadlink.unify.libs.ui.BaseModuleApplication;
import cn.com.broadlink.unify.libs.ui.BaseModuleApplication_MembersInjector;

import java.util.Collections;
import java.util.Map;

public final class DaggerBaseAppComponent implements BaseAppComponent {
  private DaggerBaseAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static BaseAppComponent create() {
    return new Builder().build();
  }

  /**
   * Passes the empty map for both map arguments, so this dispatcher has no activity injectors
   * bound. Each call builds a new instance.
   */
  private DispatchingAndroidInjector getDispatchingAndroidInjectorOfActivity() {
    Map map = Collections.EMPTY_MAP;
    return DispatchingAndroidInjector_Factory.newInstance(map, map);
  }

  /**
   * Built the same way as the activity dispatcher but through a separate call, so the fragment
   * field receives its own object.
   */
  private DispatchingAndroidInjector getDispatchingAndroidInjectorOfFragment() {
    Map map = Collections.EMPTY_MAP;
    return DispatchingAndroidInjector_Factory.newInstance(map, map);
  }

  /**
   * Sets the activity field, then the fragment field, and returns the same instance.
   */
  private BaseModuleApplication injectBaseModuleApplication(BaseModuleApplication instance) {
    BaseModuleApplication_MembersInjector.injectMActivityAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    BaseModuleApplication_MembersInjector.injectMFragmentSupportInjector(instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  @Override
  public void inject(BaseModuleApplication application) {
    injectBaseModuleApplication(application);
  }

  public static final class Builder {
    private Builder() {
    }

    public BaseAppComponent build() {
      return new DaggerBaseAppComponent();
    }
  }
}
