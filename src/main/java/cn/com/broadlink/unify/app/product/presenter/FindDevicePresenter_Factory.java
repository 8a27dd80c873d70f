/*
 * Dagger factory that creates a new FindDevicePresenter on each get(), through one shared factory
 * instance.
 */
package cn.com.broadlink.unify.app.product.presenter;

import dagger.internal.Factory;

public final class FindDevicePresenter_Factory implements Factory<FindDevicePresenter> {
  /**
   * Holds no state, so one instance serves every caller of create().
   */
  private static final FindDevicePresenter_Factory INSTANCE = new FindDevicePresenter_Factory();

  @Override
  public final FindDevicePresenter get() {
    return new FindDevicePresenter();
  }

  public static Factory<FindDevicePresenter> create() {
    return INSTANCE;
  }
}
