/*
 * Component interface whose inject fills a BaseModuleApplication's injected members.
 */
package cn.com.broadlink.unify.libs.ui.injection;

import cn.com.broadlink.unify.libs.ui.BaseModuleApplication;

public interface BaseAppComponent {
  void inject(BaseModuleApplication application);
}
