/*
 * Supplies HomepageIrDevEditPresenter through javax.inject Provider; with no dependencies,
 * create() returns one shared factory, while get() still builds a new presenter on every call.
 */
package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

public final class HomepageIrDevEditPresenter_Factory implements Provider<HomepageIrDevEditPresenter> {
  private static final HomepageIrDevEditPresenter_Factory INSTANCE = new HomepageIrDevEditPresenter_Factory();

  @Override
  public HomepageIrDevEditPresenter get() {
    return newHomepageIrDevEditPresenter();
  }

  public static HomepageIrDevEditPresenter_Factory create() {
    return INSTANCE;
  }

  public static HomepageIrDevEditPresenter newHomepageIrDevEditPresenter() {
    return new HomepageIrDevEditPresenter();
  }
}
