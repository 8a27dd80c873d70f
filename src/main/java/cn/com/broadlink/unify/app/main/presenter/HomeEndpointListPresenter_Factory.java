/*
 * Provides HomeEndpointListPresenter instances for javax.inject injection. The presenter takes no
 * dependencies, so create() always returns one shared factory, and each get() builds a new
 * presenter.
 */
package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

public final class HomeEndpointListPresenter_Factory implements Provider<HomeEndpointListPresenter> {
  private static final HomeEndpointListPresenter_Factory INSTANCE = new HomeEndpointListPresenter_Factory();

  @Override
  public HomeEndpointListPresenter get() {
    return newHomeEndpointListPresenter();
  }

  public static HomeEndpointListPresenter_Factory create() {
    return INSTANCE;
  }

  public static HomeEndpointListPresenter newHomeEndpointListPresenter() {
    return new HomeEndpointListPresenter();
  }
}
