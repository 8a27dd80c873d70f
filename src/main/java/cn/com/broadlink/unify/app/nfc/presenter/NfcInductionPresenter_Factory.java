/*
 * A dependency-injection provider that builds NfcInductionPresenter from an endpoint data manager
 * provider and a room data manager provider.
 */
package cn.com.broadlink.unify.app.nfc.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

/**
 * Holds raw Provider types, so the two casts in get() must match the bindings passed to create.
 */
public final class NfcInductionPresenter_Factory implements Provider {
  private final Provider endpointDataManagerProvider;

  private final Provider blRoomDataManagerProvider;

  public NfcInductionPresenter_Factory(Provider endpointDataManagerProvider,
      Provider blRoomDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.blRoomDataManagerProvider = blRoomDataManagerProvider;
  }

  /**
   * Each call asks both providers for instances and returns a new presenter.
   */
  @Override
  public NfcInductionPresenter get() {
    return newNfcInductionPresenter((BLEndpointDataManager) endpointDataManagerProvider.get(),
        (BLRoomDataManager) blRoomDataManagerProvider.get());
  }

  public static NfcInductionPresenter_Factory create(Provider endpointDataManagerProvider,
      Provider blRoomDataManagerProvider) {
    return new NfcInductionPresenter_Factory(endpointDataManagerProvider, blRoomDataManagerProvider);
  }

  /**
   * Direct construction path that skips the providers, used by get() and usable by other generated
   * code.
   */
  public static NfcInductionPresenter newNfcInductionPresenter(BLEndpointDataManager endpointDataManager,
      BLRoomDataManager blRoomDataManager) {
    return new NfcInductionPresenter(endpointDataManager, blRoomDataManager);
  }
}
