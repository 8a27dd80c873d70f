/*
 * Supplies a FindDeviceListActivity with its list presenter and endpoint data manager, taken from
 * two Dagger providers that are stored when this object is built. injectMembers reads one value
 * from each provider and passes it to a static setter that assigns the activity's field.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.app.product.presenter.FindDeviceListPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FindDeviceListActivity_MembersInjector implements MembersInjector<FindDeviceListActivity> {
  private final Provider<FindDeviceListPresenter> mFindDeviceListPresenterProvider;

  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  public FindDeviceListActivity_MembersInjector(
      Provider<FindDeviceListPresenter> mFindDeviceListPresenterProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
    this.mFindDeviceListPresenterProvider = mFindDeviceListPresenterProvider;
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
  }

  public static MembersInjector<FindDeviceListActivity> create(
      Provider<FindDeviceListPresenter> mFindDeviceListPresenterProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
    return new FindDeviceListActivity_MembersInjector(mFindDeviceListPresenterProvider, mEndpointDataManagerProvider);
  }

  @Override
  public void injectMembers(FindDeviceListActivity instance) {
    // The presenter is set before the endpoint manager, but neither setter reads the other field,
    // so the order does not change the result.
    injectMFindDeviceListPresenter(instance, mFindDeviceListPresenterProvider.get());
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
  }

  public static void injectMFindDeviceListPresenter(FindDeviceListActivity instance,
      FindDeviceListPresenter mFindDeviceListPresenter) {
    // Plain field assignment with no null check, so a null from the provider leaves the field
    // null.
    instance.mFindDeviceListPresenter = mFindDeviceListPresenter;
  }

  public static void injectMEndpointDataManager(FindDeviceListActivity instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }
}
