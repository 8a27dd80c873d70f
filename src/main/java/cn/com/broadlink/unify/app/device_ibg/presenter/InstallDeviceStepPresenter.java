/*
 * Drives a four-step gateway setup as a chain of RxJava calls, each begun from the success path of
 * the one before: install a service package on the gateway endpoint and poll until that service
 * appears, install the gateway device at a given IP, poll the device list for it, then turn its
 * sub-devices into endpoints and add them. Network and lookup work runs on the io scheduler, and
 * results come back on the Android main thread. There each stage reports success or failure to the
 * view before the next stage starts, and a failure stops the chain. All stages read the same
 * fields, filled once from the launching Intent, and each subscription is handed to addDisposable.
 */
package cn.com.broadlink.unify.app.device_ibg.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.device_ibg.view.IInstallDeviceStepView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGDeviceServiceInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGInstallPackageInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGSubDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ResultQueryIBGDeviceList;
import cn.com.broadlink.unify.libs.data_logic.bwp.service.IBGService;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultAddDevicePrivateData;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultAddEndpoint;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultDevicePrivateData;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InstallDeviceStepPresenter extends IBasePresenter<IInstallDeviceStepView> {
    private static final String     TAG                    = "InstallIBGDeviceServer";
    /**
     * Both timeouts are in milliseconds and are compared with wall-clock time elapsed since the
     * polling observer was created. With one-second ticks, that allows about sixty polls before a
     * failure is reported.
     */
    private static final int        TIMEOUT_INSTALL_SERVER = 1000 * 60;    // 安装服务超时60秒
    private static final int        TIMEOUT_QUERY_DEVICE   = 1000 * 60; // 查询设备列表超时60秒

    /**
     * The gateway endpoint that every service call targets; its endpoint ID becomes the parent of
     * converted sub-devices and its room ID is copied onto them.
     */
    private BLEndpointInfo                    mIBGDeviceInfo;
    /**
     * Product of the gateway; its pid is sent with the service install and must equal the pid of
     * the entry picked from the device list.
     */
    private BLProductInfo mBLProductInfo;
    /**
     * Package whose service name is installed, then looked up as a key in the installed-service
     * data and passed to the device install.
     */
    private IBGInstallPackageInfo             mServerPackageInfo;
    /**
     * Address passed to the device install, matched against entries in the device list, and handed
     * back to the view with the service result.
     */
    private String                            mIpAddress;
    private HashMap<String, String>           mMoreData;
    private BLEndpointDataManager             mEndpointDataManager;
    private IBGService                        mIBGService = new IBGService();

    /**
     * Reads all state from Intent extras under fixed keys. The extra map is cast without a check,
     * so it must have been put as a HashMap of strings. The product and package are required by
     * the later steps.
     */
    public InstallDeviceStepPresenter(Intent intent) {
        mIBGDeviceInfo = intent.getParcelableExtra("INTENT_DEVICE");
        mBLProductInfo = intent.getParcelableExtra("INTENT_PRODUCT");
        mServerPackageInfo = intent.getParcelableExtra("INTENT_PACKAGE");
        mIpAddress = intent.getStringExtra("INTENT_IP");
        mMoreData = (HashMap<String, String>) intent.getSerializableExtra("INTENT_VALUE");
        mEndpointDataManager = new BLEndpointDataManager(new EndpointServiceAPI());
    }

    /**
     * Entry point; the view is reset before step 1 begins.
     */
    public void start() {
        getMvpView().resetView();
        installServer();
    }

    /**
     * 步骤1 安装网关服务
     */
    private void installServer() {
        BLLogUtils.i(TAG + ":installServer");
        // Sends the gateway, the product pid and the package together. A result goes to
        // handleInstallServerResult, and an error ends the chain at the cloud-link stage.
        addDisposable(mIBGService.installServer(mIBGDeviceInfo, mBLProductInfo.getPid(), mServerPackageInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleInstallServerResult, this::handleInstallServerError));
    }

    /**
     * An error from the install call counts as a failed cloud link, and nothing after it runs.
     */
    private void handleInstallServerError(Throwable throwable) {
        getMvpView().onLinkCloudCompleted(false);
    }

    /**
     * 连接云端结果,成功后开始查询服务安装状态
     */
    private void handleInstallServerResult(ResultAddDevicePrivateData installServerResult) {
        // The view hears the outcome first; polling starts only on success, so a failed result
        // ends the flow here.
        getMvpView().onLinkCloudCompleted(installServerResult.isSuccess());
        if (installServerResult.isSuccess()) {
            queryServerInstallState();
        }
    }

    /**
     * 循环查询安装服务列表,直到查询到当前安装包名对应的服务,或者超时
     */
    private void queryServerInstallState() {
        BLLogUtils.i(TAG + ":queryServerInstallState");
        // Polls every second. Each tick's installed-service data is cast to a JSON object and
        // mapped to true only when the request succeeded and the data holds an object keyed by the
        // package's service name. Any other result is false and means keep waiting.
        addDisposable(Observable.interval(1, TimeUnit.SECONDS)
                .flatMap((Function<Long, Observable<Boolean>>) aLong -> {
                    BLLogUtils.i(TAG + ":queryInstallServerList");
                    return mIBGService.queryInstallServerList(mIBGDeviceInfo)
                            .map((Function<ResultDevicePrivateData, Boolean>) resultDevicePrivateData -> {
                                if (resultDevicePrivateData.isSuccess() && resultDevicePrivateData.getData() != null) {
                                    JSONObject data = (JSONObject) resultDevicePrivateData.getData();
                                    JSONObject packageServer = data.getJSONObject(mServerPackageInfo.getServicename());
                                    return packageServer != null;
                                }
                                return false;
                            });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    // The start time is taken when this observer is created at subscribe, so the
                    // timeout counts from the start of polling, not from the first tick.
                    long startTime = System.currentTimeMillis();

                    @Override
                    public void onNext(@NonNull Boolean queryInstallStateResult) {
                        // dispose comes first so that no later tick can report again or start step
                        // 2 a second time.
                        if (queryInstallStateResult) {
                            dispose();
                            getMvpView().onInstallServerCompleted(true, mIpAddress);
                            installGatewayDevice();
                        } else {
                            long endTime = System.currentTimeMillis();
                            // The timeout is checked only when a false result arrives. For
                            // example, a false answer at 60,000 ms elapsed or later disposes and
                            // reports failure, while one at 59,000 ms keeps polling.
                            if (endTime - startTime >= TIMEOUT_INSTALL_SERVER) {
                                dispose();
                                getMvpView().onInstallServerCompleted(false, mIpAddress);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error in any single query ends the interval stream itself, so one
                        // failed request fails the whole step without waiting for the timeout.
                        getMvpView().onInstallServerCompleted(false, mIpAddress);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * 步骤2 安装网关设备
     */
    private void installGatewayDevice() {
        BLLogUtils.i(TAG + ":searchGatewayDevice");
        // Installs the device under the installed service name, using the IP and extra values from
        // the Intent. The result goes straight to step 3, and an error reports a failed gateway
        // install.
        addDisposable(mIBGService.installDevice(mIBGDeviceInfo, mIpAddress, mServerPackageInfo.getServicename(), mMoreData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::queryGatewaySubDeviceList, this::handleInstallGatewayError));
    }

    private void handleInstallGatewayError(Throwable throwable) {
        getMvpView().onInstallGatewayCompleted(false);
    }

    /**
     * 步骤3 查询子设备列表
     */
    private void queryGatewaySubDeviceList(ResultAddDevicePrivateData gatewayAddResult) {
        // Overloaded with the no-argument method below: this one reports the install outcome and
        // starts that polling method only on success.
        getMvpView().onInstallGatewayCompleted(gatewayAddResult.isSuccess());
        if (gatewayAddResult.isSuccess()) {
            // 设备安装成功,开始查询设备列表
            queryGatewaySubDeviceList();
        }
    }

    private void queryGatewaySubDeviceList() {
        BLLogUtils.i(TAG + ":queryGatewaySubDeviceList");
        // Same one-second polling pattern as step 1, but each tick yields a device-info object,
        // and a non-empty IP means the device was found.
        addDisposable(Observable.interval(1, TimeUnit.SECONDS)
                .flatMap(aLong -> queryDeviceListObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<IBGDeviceServiceInfo>() {

                    long startTime = System.currentTimeMillis();

                    @Override
                    public void onNext(@NonNull IBGDeviceServiceInfo ibgDeviceServiceInfo) {
                        // TextUtils.isEmpty treats both null and empty as unmatched, which covers
                        // the placeholder from queryDeviceListObservable.
                        if (!TextUtils.isEmpty(ibgDeviceServiceInfo.getIp())) {
                            dispose();
                            getMvpView().onSearchSubDeviceCompleted(true, ibgDeviceServiceInfo);
                            addDeviceToFamily(ibgDeviceServiceInfo);
                        } else {
                            long endTime = System.currentTimeMillis();
                            // As in step 1, the timeout is tested only on unmatched results;
                            // reaching 60 seconds without a match reports failure with null info.
                            if (endTime - startTime >= TIMEOUT_QUERY_DEVICE) {
                                dispose();
                                getMvpView().onSearchSubDeviceCompleted(false, null);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getMvpView().onSearchSubDeviceCompleted(false, null);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Turns one device-list query into a single device info. The result is the first sub-service
     * entry whose IP equals the requested IP and whose pid equals the gateway product pid. If the
     * request failed, had no data, or nothing matched, a newly created object is returned instead.
     * Callers treat an empty IP as no match.
     */
    private Observable<IBGDeviceServiceInfo> queryDeviceListObservable() {
        return mIBGService.queryDeviceList(mIBGDeviceInfo)
                .map(resultDevicePrivateData -> {
                    IBGDeviceServiceInfo ibgDeviceServiceInfo = new IBGDeviceServiceInfo();
                    if (resultDevicePrivateData.isSuccess() && resultDevicePrivateData.getData() != null
                            && ((ResultQueryIBGDeviceList) resultDevicePrivateData.getData()).getSubservice_entities() != null) {
                        for (IBGDeviceServiceInfo resultIBGDeviceServiceInfo : ((ResultQueryIBGDeviceList) resultDevicePrivateData.getData()).getSubservice_entities()) {
                            if (resultIBGDeviceServiceInfo.getIp().equals(mIpAddress) && resultIBGDeviceServiceInfo.getPid().equals(mBLProductInfo.getPid())) {
                                ibgDeviceServiceInfo = resultIBGDeviceServiceInfo;
                                break;
                            }
                        }
                    }
                    return ibgDeviceServiceInfo;
                });
    }

    /**
     * 步骤4 添加设备到家庭
     */
    private void addDeviceToFamily(IBGDeviceServiceInfo ibgDeviceServiceInfo) {
        // A found device with no sub-devices ends the flow at once as a success. Otherwise
        // conversion runs on the io scheduler, because it blocks on product lookups.
        if (ibgDeviceServiceInfo.getSubdevice_list() != null && !ibgDeviceServiceInfo.getSubdevice_list().isEmpty()) {
            BLLogUtils.i(TAG + ":queryProductList");
            addDisposable(Observable.just(ibgDeviceServiceInfo)
                    .map(serviceInfo -> buildSubDeviceEndpointList(ibgDeviceServiceInfo))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subDeviceEndpointList -> {
                        // An empty list means no sub-device had usable product info. This is still
                        // reported as success, with nothing added.
                        if (subDeviceEndpointList.isEmpty()) {
                            getMvpView().onAddDeviceCompleted(true, ibgDeviceServiceInfo);
                        } else {
                            addEndpointToFamily(ibgDeviceServiceInfo, subDeviceEndpointList);
                        }
                    }, throwable -> getMvpView().onAddDeviceCompleted(false, ibgDeviceServiceInfo)));
        } else {
            getMvpView().onAddDeviceCompleted(true, ibgDeviceServiceInfo);
        }
    }

    /**
     * 将子设备转换为设备信息,跳过查询不到产品信息的子设备
     */
    private List<BLEndpointInfo> buildSubDeviceEndpointList(IBGDeviceServiceInfo ibgDeviceServiceInfo) {
        // Sub-devices are handled one at a time, each blocking until its product lookup returns,
        // so total time grows with the number of sub-devices. A sub-device whose lookup is
        // unsuccessful or has no product info is left out.
        List<BLEndpointInfo> subDeviceEndpointList = new ArrayList<>();
        if (ibgDeviceServiceInfo.getSubdevice_list() != null) {
            for (IBGSubDeviceInfo subDeviceInfo : ibgDeviceServiceInfo.getSubdevice_list()) {
                ProductInfoResult productInfoResult = queryProductInfo(subDeviceInfo.getPid()).blockingSingle();
                if (productInfoResult.isSuccess() && productInfoResult.getProductinfo() != null) {
                    // Conversion ties the sub-device to the gateway's endpoint ID. The product
                    // profile, icon, device name and gateway room are then applied to the
                    // resulting endpoint.
                    BLDNADevice device = IBGSubDeviceTransverter.Instance()
                            .toDnaDevice(subDeviceInfo, mIBGDeviceInfo.getEndpointId());
                    BLEndpointInfo endpointInfo = EndpointUtils.device2EndpointInfo(device,
                            EndpointProfileTools.parsePileToObject(productInfoResult.getProductinfo().getProfile()), null);
                    endpointInfo.setIcon(productInfoResult.getProductinfo().getShortcuticon());
                    endpointInfo.setFriendlyName(device.getName());
                    endpointInfo.setRoomId(mIBGDeviceInfo.getRoomId());
                    subDeviceEndpointList.add(endpointInfo);
                }
            }
        }
        return subDeviceEndpointList;
    }

    /**
     * 优先从缓存获取产品信息,否则从服务器查询
     */
    private Observable<ProductInfoResult> queryProductInfo(String pid) {
        // A cached product is wrapped in a result with status 0, so callers handle cache hits and
        // network results the same way.
        BLProductInfo productInfo = ProductDataCacheProvider.getInstance().productInfo(pid);
        if (productInfo != null) {
            ProductInfoResult productInfoResult = new ProductInfoResult();
            productInfoResult.setStatus(0);
            productInfoResult.setProductinfo(productInfo);
            return Observable.just(productInfoResult);
        }
        ParamGetProductDetail paramGetProductDetail = new ParamGetProductDetail();
        paramGetProductDetail.setPid(pid);
        return IProductService.Creater.newService(Boolean.FALSE).productDetail(paramGetProductDetail)
                .onErrorReturn(throwable -> {
                    ProductInfoResult errorResult = new ProductInfoResult();
                    errorResult.setStatus(-49001);
                    return errorResult;
                });
    }

    private void addEndpointToFamily(IBGDeviceServiceInfo ibgDeviceServiceInfo, List<BLEndpointInfo> subDeviceEndpointList) {
        BLLogUtils.i(TAG + ":addEndpointToFamily");
        // All converted endpoints are added in one call. The result's isSuccess alone decides the
        // reported outcome, and a null result counts as failure.
        addDisposable(mEndpointDataManager.addEndpointList(subDeviceEndpointList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResultAddEndpoint>() {
                    @Override
                    public void onNext(ResultAddEndpoint resultAddEndpoint) {
                        // Unlike the earlier steps, both callbacks here check that the view is
                        // attached before telling it the result.
                        if (isViewAttached()) {
                            if (resultAddEndpoint != null && resultAddEndpoint.isSuccess()) {
                                getMvpView().onAddDeviceCompleted(true, ibgDeviceServiceInfo);
                            } else {
                                getMvpView().onAddDeviceCompleted(false, ibgDeviceServiceInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().onAddDeviceCompleted(false, ibgDeviceServiceInfo);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Exposes the gateway endpoint read from the Intent, the same object that all steps use.
     */
    public BLEndpointInfo getIBGDeviceInfo() {
        return mIBGDeviceInfo;
    }

}
