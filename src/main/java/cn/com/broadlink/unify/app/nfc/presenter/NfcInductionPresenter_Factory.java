package cn.com.broadlink.unify.app.nfc.presenter;

import b4.a_2;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

/**
 * Each get() builds a new presenter from the two supplied dependencies; no instance is kept.
 */
public final class NfcInductionPresenter_Factory implements a_2 {
  private final a_2 endpointDataManagerProvider;

  private final a_2 blRoomDataManagerProvider;

  public NfcInductionPresenter_Factory(a_2 endpointDataManagerProvider,
      a_2 blRoomDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.blRoomDataManagerProvider = blRoomDataManagerProvider;
  }

  @Override
  public NfcInductionPresenter get() {
    return newNfcInductionPresenter((BLEndpointDataManager) endpointDataManagerProvider.get(),
        (BLRoomDataManager) blRoomDataManagerProvider.get());
  }

  public static NfcInductionPresenter_Factory create(a_2 endpointDataManagerProvider,
      a_2 blRoomDataManagerProvider) {
    return new NfcInductionPresenter_Factory(endpointDataManagerProvider, blRoomDataManagerProvider);
  }

  /**
   * Static creation path that needs no factory instance.
   */
  public static NfcInductionPresenter newNfcInductionPresenter(BLEndpointDataManager endpointDataManager,
      BLRoomDataManager blRoomDataManager) {
    return new NfcInductionPresenter(endpointDataManager, blRoomDataManager);
  }
}
