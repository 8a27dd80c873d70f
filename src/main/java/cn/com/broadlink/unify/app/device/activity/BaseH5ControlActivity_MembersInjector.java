/*
 * A Dagger members injector that fills the endpoint data manager field of a BaseH5ControlActivity.
 * create wraps a provider. Each injectMembers call asks that provider for an instance and passes
 * it to the static setter, which assigns the field directly.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseH5ControlActivity_MembersInjector implements MembersInjector<BaseH5ControlActivity> {
  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  public BaseH5ControlActivity_MembersInjector(
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
  }

  public static MembersInjector<BaseH5ControlActivity> create(
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
    return new BaseH5ControlActivity_MembersInjector(mEndpointDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseH5ControlActivity instance) {
    // The provider is asked on every injection, not once when the injector is built.
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
  }

  public static void injectMEndpointDataManager(BaseH5ControlActivity instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }
}
