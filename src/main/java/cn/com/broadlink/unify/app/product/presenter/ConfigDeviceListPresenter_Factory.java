/*
 * Stateless provider kept as a single static instance. Each get() builds a fresh
 * ConfigDeviceListPresenter with its no-argument constructor, so callers never share a presenter,
 * and newConfigDeviceListPresenter() does the same without going through the provider.
 */
package cn.com.broadlink.unify.app.product.presenter;

import javax.inject.Provider;

public final class ConfigDeviceListPresenter_Factory implements Provider<ConfigDeviceListPresenter> {
  private static final ConfigDeviceListPresenter_Factory INSTANCE = new ConfigDeviceListPresenter_Factory();

  public static ConfigDeviceListPresenter_Factory create() {
    return INSTANCE;
  }

  public static ConfigDeviceListPresenter newConfigDeviceListPresenter() {
    return new ConfigDeviceListPresenter();
  }

  @Override
  public ConfigDeviceListPresenter get() {
    return new ConfigDeviceListPresenter();
  }
}
