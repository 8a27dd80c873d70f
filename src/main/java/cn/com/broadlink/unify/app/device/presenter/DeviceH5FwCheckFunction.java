/*
 * Performs one tick of the firmware polling that DeviceH5Presenter runs. Each tick first queries
 * the device's local firmware version and stores the result on the presenter through its static
 * accessors. If that query succeeded, it asks the cloud service, on the io scheduler, for upgrade
 * info for the product. It then emits a Pair of the newer cloud version (or null) and the cloud
 * version list (or null). The presenter's subscriber reads the stored local result, not the Pair,
 * to decide whether polling stops.
 */
package cn.com.broadlink.unify.app.device.presenter;

import androidx.core.util.Pair;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.IEndpointFwVersionService;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataFwUpgrade;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamGetFirmware;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

class DeviceH5FwCheckFunction implements Function<Long, Observable<Pair>> {
  final DeviceH5Presenter presenter;
  final BLEndpointInfo endpointInfo;
  
  public DeviceH5FwCheckFunction(DeviceH5Presenter presenter, BLEndpointInfo endpointInfo) {
    this.presenter = presenter;
    this.endpointInfo = endpointInfo;
  }
  
  @Override
  public Observable<Pair> apply(Long tick) {
    // The local result is written before anything else because the presenter's subscriber and
    // applyUpgrade both read it back from the presenter. Each tick overwrites the previous tick's
    // result.
    DeviceH5Presenter.setCurDevVersionResult(presenter, DeviceH5Presenter.getBlEndpointFwVersionHelper(presenter).queryFwVersion(endpointInfo));
    if (DeviceH5Presenter.getCurDevVersionResult(presenter) != null && DeviceH5Presenter.getCurDevVersionResult(presenter).succeed()) {
      ParamGetFirmware param = new ParamGetFirmware();
      param.pid = endpointInfo.getProductId();
      param.version = DeviceH5Presenter.getCurDevVersionResult(presenter).getVersion();
      param.country = BLFamilyCacheHelper.curtFamilyInfo().getCountryCode();
      // onErrorReturnItem turns a cloud or parsing failure into an empty Pair, so the outer
      // interval stream is not ended. Because the local result already succeeded, the presenter
      // then stops and reports that there is no new version.
      return IEndpointFwVersionService.Creator.newService(false).getFirmWareUpgradeInfo(param).subscribeOn(Schedulers.io()).map(this::applyUpgrade).onErrorReturnItem(new Pair(null, null));
    } 
    // The local query returned null or failed. The empty Pair is ignored by the subscriber, which
    // keeps polling.
    return Observable.just(new Pair(null, null));
  }
  
  /**
   * Keeps the cloud's highest version only when it is numerically greater than the device's
   * version. For example, cloud "105" against device "103" is kept, and "103" against "103" gives
   * null. A non-numeric version makes parseInt throw, and the onErrorReturnItem in apply then
   * yields an empty Pair. The list is returned even when no newer version is chosen.
   */
  private Pair applyUpgrade(DataFwUpgrade upgrade) {
    BLFwVersionInfo newVersion = null;
    List<BLFwVersionInfo> list = null;
    if (upgrade != null && upgrade.isSuccess()) {
      list = upgrade.getData();
      BLFwVersionInfo cloudMaxNewFwVersion = DeviceH5Presenter.getBlEndpointFwVersionHelper(presenter).isCloudMaxNewFwVersion(list);
      if (cloudMaxNewFwVersion != null && !cloudMaxNewFwVersion.getVersion().equals(DeviceH5Presenter.getCurDevVersionResult(presenter).getVersion())
          && Integer.parseInt(cloudMaxNewFwVersion.getVersion()) > Integer.parseInt(DeviceH5Presenter.getCurDevVersionResult(presenter).getVersion()))
        newVersion = cloudMaxNewFwVersion; 
    } 
    return new Pair(newVersion, list);
  }
}
