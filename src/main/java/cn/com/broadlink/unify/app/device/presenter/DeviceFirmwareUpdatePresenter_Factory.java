/*
 * Provider that builds a new DeviceFirmwareUpdatePresenter on every get() call, since the
 * presenter takes no constructor arguments, while create() always returns one shared factory
 * instance.
 */
package cn.com.broadlink.unify.app.device.presenter;
import javax.inject.Provider;

public final class DeviceFirmwareUpdatePresenter_Factory implements Provider {
  private static final DeviceFirmwareUpdatePresenter_Factory INSTANCE = new DeviceFirmwareUpdatePresenter_Factory();

  public static DeviceFirmwareUpdatePresenter_Factory create() {
    return INSTANCE;
  }

  public static DeviceFirmwareUpdatePresenter newDeviceFirmwareUpdatePresenter() {
    return new DeviceFirmwareUpdatePresenter();
  }

  @Override
  public DeviceFirmwareUpdatePresenter get() {
    return new DeviceFirmwareUpdatePresenter();
  }
}
