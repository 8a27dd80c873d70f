/*
 * Supplies CommonQrScanPresenter instances for injection from two providers, one for the family
 * data manager and one for the endpoint data manager. Each get call pulls a fresh dependency from
 * each provider and builds a new presenter. newCommonQrScanPresenter builds one from dependencies
 * supplied directly.
 */
package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

public final class CommonQrScanPresenter_Factory implements Provider {
  /**
   * Raw Provider types are used, so the values are cast to the expected manager types in get. A
   * provider that returns another type fails there with a ClassCastException.
   */
  private final Provider familyDataManagerProvider;

  private final Provider endpointDataManagerProvider;

  public CommonQrScanPresenter_Factory(Provider familyDataManagerProvider,
      Provider endpointDataManagerProvider) {
    this.familyDataManagerProvider = familyDataManagerProvider;
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  public static CommonQrScanPresenter_Factory create(
      Provider familyDataManagerProvider,
      Provider endpointDataManagerProvider) {
    return new CommonQrScanPresenter_Factory(familyDataManagerProvider, endpointDataManagerProvider);
  }

  public static CommonQrScanPresenter newCommonQrScanPresenter(
      BLFamilyDataManager BLFamilyDataManager, BLEndpointDataManager BLEndpointDataManager) {
    return new CommonQrScanPresenter(BLFamilyDataManager, BLEndpointDataManager);
  }

  @Override
  public CommonQrScanPresenter get() {
    // The family provider is consulted before the endpoint provider, and the order matches the
    // presenter constructor's parameter order.
    return new CommonQrScanPresenter((BLFamilyDataManager) familyDataManagerProvider.get(),
        (BLEndpointDataManager) endpointDataManagerProvider.get());
  }
}
