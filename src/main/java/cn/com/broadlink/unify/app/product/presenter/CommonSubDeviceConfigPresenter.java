/*
 * Drives the two-stage flow of finding a new sub-device behind a gateway and then adding it to
 * that gateway, reporting each stage to the view. scanDevice stores the gateway and picks one of
 * two scan paths from the product's first config method. Either path polls once per second until a
 * device with a cached product turns up or the time runs out. It then stores that device and hands
 * it to addSubDevice, which registers it with the gateway. Every failure, error or timeout ends in
 * a timeout callback whose flag is true only when the run used TIMEOUT_SECOND.
 */
package cn.com.broadlink.unify.app.product.presenter;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLSubDevListResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.product.utils.DiscoverDeviceFastcon;
import cn.com.broadlink.unify.app.product.view.ICommonSubDeviceConfigMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.data.FastconEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLGetwayEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommonSubDeviceConfigPresenter extends IBasePresenter<ICommonSubDeviceConfigMvpView> {

    /**
     * Prefix for log lines; the fastcon scan writes its own literal prefix instead.
     */
    private static final String TAG               = "CommonSubDeviceConfig";
    /**
     * Timeouts in seconds. Callers pass one of these, and the view callbacks get `timeout ==
     * TIMEOUT_SECOND`, so any other value reports false.
     */
    public static final  int    TIMEOUT_FIRST     = 60;
    public static final  int    TIMEOUT_SECOND    = 45;
    /**
     * Set by scanDevice and read by every later step, so scanDevice must run before addSubDevice.
     */
    private              BLEndpointInfo mGateWayDevice;
    /**
     * The device found by the latest scan; addSubDevice sends whatever is stored here.
     */
    private              BLDNADevice    mSubDevice;
    /**
     * Handles kept so each success or timeout branch can stop its own polling stream.
     */
    private Disposable          mScanNewDeviceDisposable;
    private Disposable          mFastConScanDisposable;
    private Disposable          mAddDeviceDisposable;
    private DiscoverDeviceFastcon mDiscoverDeviceFastcon = new DiscoverDeviceFastcon();



    /**
     * Only the first config method's subdevprotocol decides the path: a value whose string form is
     * "16" goes to the fastcon scan, and every other value goes to the gateway scan. An empty
     * config method list would throw before either path starts.
     */
    public void scanDevice(BLEndpointInfo gwEndpoint, AddDeviceProductInfo info ,int timeOut) {
        mGateWayDevice = gwEndpoint;
        getMvpView().onStartScanSubDevice();
        if ("16".equals(String.valueOf(((AddDeviceConfigInfo) info.getConfigmethod().get(0)).getSubdevprotocol()))) {
            scanFastconDevice(timeOut);

        } else {
            scanCommonSubDevice(timeOut);
        }

    }


    /**
     * Runs the gateway call intoAddSubDev on an io thread and starts polling for new sub-devices
     * only if it succeeds. A failed result or an error ends at once with the timeout callback.
     * This subscription is not added through addDisposable.
     */
    private void scanCommonSubDevice(final int timeOut){
        Observable.just(mGateWayDevice).map(new Function<BLEndpointInfo, BLBaseResult>() {
            @Override
            public  @NonNull BLBaseResult apply(@NonNull BLEndpointInfo endpointInfo) throws Exception {
               return BLGetwayEndpointHelper.getInstance().intoAddSubDev(endpointInfo.getEndpointId(),null);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Observer<BLBaseResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BLBaseResult baseResult) {
                if(baseResult.succeed()){

                    // Polling gets the full timeOut, counted from now, not from the start of
                    // scanDevice.
                    scanSubDevice(timeOut);
                }else{

                    getMvpView().onScanSubDeviceTimeOut(timeOut == TIMEOUT_SECOND);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getMvpView().onScanSubDeviceTimeOut(timeOut == TIMEOUT_SECOND);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Polls the fastcon discovery once per tick for up to timeOut seconds. It keeps only devices
     * whose pid has cached product info, and stops at the first non-empty batch.
     */
    private void scanFastconDevice(final int timeOut) {
        // Wall-clock start. Both the emit check and the give-up check measure against it, because
        // concatMap can delay ticks behind a slow discovery.
        final long startScan = System.currentTimeMillis();
        // intervalRange(0, timeOut, 0, 1, SECONDS) emits timeOut ticks, the first at once and then
        // one per second. For timeOut = 60 that is ticks 0 to 59, and after the last tick the
        // stream completes and onComplete reports a timeout.
        addDisposable(mFastConScanDisposable = Observable.intervalRange(0l, timeOut, 0, 1, TimeUnit.SECONDS)
                .concatMap(new Function<Long, ObservableSource<List<FastconEndpointInfo>>>() {
                    @Override
                    public ObservableSource<List<FastconEndpointInfo>> apply(@NonNull Long aLong) throws Exception {
                        BLLogUtils.i("CommonSubDeviceConfigfind fastcon new Device:" +(System.currentTimeMillis() -startScan));
                        // Once timeOut*1000 ms have passed, a queued tick returns an empty list
                        // without calling discovery, so the subscriber's elapsed-time branch can
                        // end the scan.
                        if(System.currentTimeMillis() -startScan < timeOut *1000){
                          return   mDiscoverDeviceFastcon.execute().map(new Function<List<FastconEndpointInfo>,List<FastconEndpointInfo>>(){
                              @Override
                              public List<FastconEndpointInfo> apply(@NonNull List<FastconEndpointInfo> fastconEndpointInfos) throws Exception {
                                  List<FastconEndpointInfo> devices = new ArrayList<>();
                                  for(FastconEndpointInfo device:fastconEndpointInfos){
                                      BLLogUtils.i("CommonSubDeviceConfigfind fastcon new Device:" + device.getDid()+ " pdid:"+device.getpDid());
                                      // Devices whose product is not in the cache are dropped
                                      // here, so they never reach the subscriber.
                                      if(ProductDataCacheProvider.getInstance().productInfo(device.getPid()) != null ){
                                          devices.add(device);
                                      }

                                  }
                                  return devices;
                              }
                          });

                        }
                        else {
                            return Observable.just(new ArrayList<FastconEndpointInfo>());
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<FastconEndpointInfo>>() {
                    @Override
                    public void accept(@NonNull List<FastconEndpointInfo> devices) throws Exception {
                        if (!devices.isEmpty()) {
                            // Disposing first stops any later tick from starting another discovery
                            // or reporting twice.
                            mFastConScanDisposable.dispose();
                            FastconEndpointInfo endpointInfo = devices.get(0);
                            BLProductInfo productInfo = ProductDataCacheProvider.getInstance().productInfo(endpointInfo.getPid());
                            if (productInfo != null) {
                                mSubDevice = new BLDNADevice();
                                mSubDevice.setpDid(mGateWayDevice.getEndpointId());
                                mSubDevice.setName(productInfo.getName());
                                mSubDevice.setDid(endpointInfo.getDid());
                                // Takes characters 20 to 31 of the did, 12 characters, as the MAC
                                // text. A did shorter than 32 characters would throw here.
                                mSubDevice.setMac(EndpointUtils.macFormat(endpointInfo.getDid().substring(20, 32)));
                                mSubDevice.setPid(endpointInfo.getPid());
                                // Builds the BLDNADevice from the fastcon record, taking pDid from
                                // the stored gateway. addSubDevice can then treat it the same way
                                // as a gateway-scanned device.
                                mSubDevice.setType((int) EndpointUtils.pid2type(endpointInfo.getPid()));
                                addSubDevice(TIMEOUT_FIRST);
                            } else {

                                getMvpView().onScanSubDeviceTimeOut(timeOut == TIMEOUT_SECOND);
                            }
                        } else {
                            // An empty batch only ends the scan once the elapsed time reaches the
                            // limit; before that the next tick polls again.
                            if (System.currentTimeMillis() - startScan >= timeOut * 1000) {

                                mFastConScanDisposable.dispose();
                                getMvpView().onScanSubDeviceTimeOut(timeOut == TIMEOUT_SECOND);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getMvpView().onScanSubDeviceTimeOut(timeOut == TIMEOUT_SECOND);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Reached when all ticks ran without a match and without the elapsed-time
                        // branch firing first.
                        getMvpView().onScanSubDeviceTimeOut(timeOut == TIMEOUT_SECOND);
                    }
                }));

    }

    /**
     * Asks the gateway for its list of new sub-devices once per tick. It uses the same tick count,
     * time checks and stop rules as the fastcon scan.
     */
    private void scanSubDevice(final int timeOut) {

        final long startScan = System.currentTimeMillis();
        addDisposable(mScanNewDeviceDisposable = Observable.intervalRange(0l, timeOut, 0, 1, TimeUnit.SECONDS)
                .concatMap(new Function<Long, ObservableSource<List<BLDNADevice>>>() {
                    @Override
                    public ObservableSource<List<BLDNADevice>> apply(@NonNull Long aLong) throws Exception {
                        BLLogUtils.i(TAG+"scanSubDevice");
                        if (System.currentTimeMillis() - startScan < timeOut * 1000) {
                            List<BLDNADevice> devices = new ArrayList<>();
                            BLSubDevListResult listResult = BLGetwayEndpointHelper.getInstance().queryNewSubDevList(
                                    mGateWayDevice.getEndpointId(), null);
                            // A failed query or a missing list counts as an empty batch rather
                            // than an error, so polling continues.
                            if (listResult.succeed() && listResult.getData() != null && listResult.getData().getList() != null) {
                                for (BLDNADevice device : listResult.getData().getList()) {
                                    BLLogUtils.i(TAG+"find common new Device:" + device.getDid() + " pdid:" + device.getpDid());
                                    // Keeps only devices whose product info exists, according to
                                    // the fastcon helper's productInfoExist.
                                    if(mDiscoverDeviceFastcon.productInfoExist(device.getPid())) {
                                       devices.add(device);
                                    }
                                }
                            }
                            return Observable.just(devices);
                        } else {
                            return Observable.just(new ArrayList<BLDNADevice>());
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<BLDNADevice>>() {
                    @Override
                    public void accept(@NonNull List<BLDNADevice> subDevices) throws Exception {
                        if (!subDevices.isEmpty()) {
                            mScanNewDeviceDisposable.dispose();
                            // Only the first matching device is taken; any others in the same
                            // batch are ignored.
                            mSubDevice = subDevices.get(0);
                            // Checks the cache again before adding, and a miss is reported as a
                            // scan timeout.
                            BLProductInfo productInfo = ProductDataCacheProvider.getInstance().productInfo(mSubDevice.getPid());
                            if (productInfo != null) {
                                addSubDevice(TIMEOUT_FIRST);
                            } else {
                                getMvpView().onScanSubDeviceTimeOut(timeOut == TIMEOUT_SECOND);
                            }
                        } else {
                            if (System.currentTimeMillis() - startScan >= timeOut * 1000) {

                                mScanNewDeviceDisposable.dispose();
                                getMvpView().onScanSubDeviceTimeOut(timeOut == TIMEOUT_SECOND);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getMvpView().onScanSubDeviceTimeOut(timeOut == TIMEOUT_SECOND);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        getMvpView().onScanSubDeviceTimeOut(timeOut == TIMEOUT_SECOND);
                    }
                }));
    }

    /**
     * Sends the stored sub-device to the stored gateway with the given timeout, running on an io
     * thread. On success it passes the cached product info and the device to the view; any
     * failure, error or completion without a result reports an add timeout. Because it is public,
     * the view can call it again with a different timeout and the same mSubDevice.
     */
    public void addSubDevice(final int timeout) {

        getMvpView().onStartAddSubDevice();
        addDisposable(mAddDeviceDisposable = Observable.just(mSubDevice).map(new Function<BLDNADevice, BLBaseResult>() {
            @Override
            public BLBaseResult apply(@NonNull BLDNADevice subDevice) throws Exception {
                return BLGetwayEndpointHelper.getInstance().addSubDevToGetway(mGateWayDevice.getEndpointId(),
                        subDevice,timeout);
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BLBaseResult>() {
                    @Override
                    public void accept(@NonNull BLBaseResult baseResult) throws Exception {
                        if (baseResult.succeed()) {
                            // Both branches dispose first, so the onComplete that follows the
                            // single result never fires a second, false timeout.
                            mAddDeviceDisposable.dispose();
                            BLProductInfo productInfo = ProductDataCacheProvider.getInstance().productInfo(mSubDevice.getPid());
                            getMvpView().onAddSubDeviceSuccess(productInfo, mSubDevice);
                        }else{
                            mAddDeviceDisposable.dispose();
                            getMvpView().onAddSubDeviceTimeout(timeout == TIMEOUT_SECOND);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getMvpView().onAddSubDeviceTimeout(timeout == TIMEOUT_SECOND);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        getMvpView().onAddSubDeviceTimeout(timeout == TIMEOUT_SECOND);
                    }
                }));
    }
}
