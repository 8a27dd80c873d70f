/*
 * Dagger Android subcomponent contract for fragment injection, with an abstract builder meant to
 * be extended.
 */
package cn.com.broadlink.unify.libs.ui.injection;

import dagger.android.AndroidInjector;

public interface IBaseFragmentComponent extends AndroidInjector {
  @Override
  void inject(Object instance);

  abstract class Builder extends AndroidInjector.Builder {
  }
}
