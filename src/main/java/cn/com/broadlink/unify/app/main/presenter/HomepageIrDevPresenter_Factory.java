/*
 * Supplies HomepageIrDevPresenter through javax.inject Provider; create() always returns the
 * single shared factory, and each get() builds a new presenter with no dependencies.
 */
package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

public final class HomepageIrDevPresenter_Factory implements Provider<HomepageIrDevPresenter> {
  private static final HomepageIrDevPresenter_Factory INSTANCE = new HomepageIrDevPresenter_Factory();

  @Override
  public HomepageIrDevPresenter get() {
    return newHomepageIrDevPresenter();
  }

  public static HomepageIrDevPresenter_Factory create() {
    return INSTANCE;
  }

  public static HomepageIrDevPresenter newHomepageIrDevPresenter() {
    return new HomepageIrDevPresenter();
  }
}
