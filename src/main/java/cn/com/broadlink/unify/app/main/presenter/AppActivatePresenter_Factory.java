/*
 * Supplies AppActivatePresenter instances for injection through one shared factory instance. Both
 * get and newAppActivatePresenter build a fresh presenter, which has no dependencies.
 */
package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

public final class AppActivatePresenter_Factory implements Provider {
  /**
   * The factory holds no state, so a single instance is returned by every create call.
   */
  private static final AppActivatePresenter_Factory INSTANCE = new AppActivatePresenter_Factory();

  public static AppActivatePresenter_Factory create() {
    return INSTANCE;
  }

  public static AppActivatePresenter newAppActivatePresenter() {
    return new AppActivatePresenter();
  }

  @Override
  public AppActivatePresenter get() {
    return new AppActivatePresenter();
  }
}
