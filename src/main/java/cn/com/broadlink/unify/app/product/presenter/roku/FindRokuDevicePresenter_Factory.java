/*
 * Supplies FindRokuDevicePresenter for javax.inject: create returns one shared factory, and get
 * and newFindRokuDevicePresenter both build a new presenter on each call.
 */
package cn.com.broadlink.unify.app.product.presenter.roku;

import javax.inject.Provider;

public final class FindRokuDevicePresenter_Factory implements Provider {
  /**
   * The factory holds no state, so one instance serves every caller.
   */
  private static final FindRokuDevicePresenter_Factory INSTANCE = new FindRokuDevicePresenter_Factory();

  @Override
  public FindRokuDevicePresenter get() {
    return new FindRokuDevicePresenter();
  }

  public static FindRokuDevicePresenter_Factory create() {
    return INSTANCE;
  }

  public static FindRokuDevicePresenter newFindRokuDevicePresenter() {
    return new FindRokuDevicePresenter();
  }
}
