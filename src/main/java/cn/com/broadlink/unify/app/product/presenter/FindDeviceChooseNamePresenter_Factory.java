/*
 * Supplies FindDeviceChooseNamePresenter instances for injection from three providers, one each
 * for the endpoint data manager, the room data manager and the endpoint name factory. get asks
 * every provider for its current value, casts the raw results to the constructor's types and
 * builds a new presenter on each call. create only wraps the providers, while
 * newFindDeviceChooseNamePresenter builds a presenter directly from ready instances.
 */
package cn.com.broadlink.unify.app.product.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.app.device.common.BLEndpointNameFactory;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class FindDeviceChooseNamePresenter_Factory implements Provider {
  private final Provider endpointDataManagerProvider;

  private final Provider roomDataManagerProvider;

  private final Provider endpointNameFactoryProvider;

  public FindDeviceChooseNamePresenter_Factory(
      Provider endpointDataManagerProvider,
      Provider roomDataManagerProvider,
      Provider endpointNameFactoryProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.roomDataManagerProvider = roomDataManagerProvider;
    this.endpointNameFactoryProvider = endpointNameFactoryProvider;
  }

  @Override
  public FindDeviceChooseNamePresenter get() {
    // The providers are raw, so a provider returning the wrong type fails here with a
    // ClassCastException.
    return newFindDeviceChooseNamePresenter((BLEndpointDataManager) endpointDataManagerProvider.get(), (BLRoomDataManager) roomDataManagerProvider.get(), (BLEndpointNameFactory) endpointNameFactoryProvider.get());
  }

  public static FindDeviceChooseNamePresenter_Factory create(
      Provider endpointDataManagerProvider,
      Provider roomDataManagerProvider,
      Provider endpointNameFactoryProvider) {
    return new FindDeviceChooseNamePresenter_Factory(endpointDataManagerProvider, roomDataManagerProvider, endpointNameFactoryProvider);
  }

  public static FindDeviceChooseNamePresenter newFindDeviceChooseNamePresenter(
      BLEndpointDataManager BLEndpointDataManager, BLRoomDataManager roomDataManager,
      BLEndpointNameFactory nameFactory) {
    return new FindDeviceChooseNamePresenter(BLEndpointDataManager, roomDataManager, nameFactory);
  }
}
