/*
 * Presenter for the add-device screen, which gets a new device onto the home Wi-Fi and into the
 * current family by one of five flows: AP mode, BLE, smart config, gateway fastcon for a
 * sub-device, and fastcon followed by local pairing. Each flow starts from a public start method,
 * runs blocking SDK or HTTP work on RxJava io threads and returns to the main thread. From there
 * it reports progress through updateStep with 1, 2 and 3, and it ends in addSuccess,
 * editAPDeviceInfo, deviceConfigList, productInfoNotRelease or addFail. The AP and BLE flows embed
 * mAPTimestamp as createTime in what they send to the device and keep the reported did in
 * mApConfigDid; queryAutoAddResult then polls the family's endpoint list until an entry matches
 * both, or until the time budget runs out. The fastcon flows pair one-second interval timers with
 * background requests through shared flags. attachView(FragmentActivity, view) must run before the
 * Wi-Fi methods, because it creates mBLWiFiUtils.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.libs.ble.BLBLEConfig;
import cn.com.broadlink.libs.ble.data.BLEDeviceConfigParam;
import cn.com.broadlink.libs.ble.data.BLEDeviceConfigResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;
import cn.com.broadlink.sdk.result.controller.BLPairResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWiFiUtils;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.product.model.WifiInfoModel;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.utils.DeviceDiscoveryService;
import cn.com.broadlink.unify.app.product.utils.IDiscoverDevice;
import cn.com.broadlink.unify.app.product.view.IFindDeviceAddView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.callback.IDeviceProbeListener;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.ApConfigHelper;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLAPConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLAPDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLGetwayEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataEndpointList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamQueryEndpointList;
import cn.com.broadlink.unify.libs.data_logic.device.utils.BLProductProfileParser;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProtocolTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.GetProductListResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductList;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.fragment.app.FragmentActivity;

public class FindDeviceAddProductPresenter extends IBasePresenter<IFindDeviceAddView> {

    private static         String TAG                       = "FindDeviceAddProductPresenter";
    /**
     * Used both as the number of AP send attempts per startApConfig run and as the number of BLE
     * sends before giving up.
     */
    public static final    int    RETRY_AP_CONFIG_COUNT     = 5;
    public static final    int    RETRY_GET_PUB_KEY_COUNT   = 6;
    private                String mPubKey;
    /**
     * Counts public-key fetch attempts within one startApConfig run; it only feeds the log line
     * and is reset at the start of each run.
     */
    private                AtomicInteger   mRetryPubKeyCount = new AtomicInteger();
    /**
     * Passed to the view when the phone must rejoin the chosen Wi-Fi; the matching result comes
     * back through onActivityResult to BLWiFiUtils.
     */
    public static final    int             AP_CONNECT_WIFI_REQUEST_CODE = 256;

    private final BLEndpointDataManager mEndpointDataManager;
    private       BLWiFiUtils           mBLWiFiUtils;
    private       Disposable            mConfigAPDisposable;

    /**
     * State for startSubDevFastcon: the background add writes the result and the busy flag, and
     * the one-second timer reads them on the main thread.
     */
    private BLBaseResult mFastConSubDevAddResult;
    private boolean      isFastConSubDevAdding;
    /**
     * State for startFastcon: queryFastconConfigStatus writes the status result, and the busy flag
     * stops the timer from starting a second status query while one is running.
     */
    private boolean mFastconResult;
    private boolean isQueryingFastconResult;
    /**
     * Makes onConfigResult in startScanApDevice ignore callbacks that arrive after the first
     * result has been handled.
     */
    private boolean mIsApScanFinish;
    private boolean mIsSmartConfigFinsih;
    /**
     * Volatile because the key fetch writes it on an io thread, while the AP send callable and the
     * Wi-Fi reconnect callbacks read it later to pick the encrypted or plain path.
     */
    private volatile boolean mHasPubKey;
    /**
     * Set by addFastconSubDev when no gateway accepted the sub-device; the next timer tick in
     * startSubDevFastcon turns it into addFail.
     */
    private boolean toError;
    /**
     * Start time of the current AP or BLE run in milliseconds. It is sent to the device as
     * createTime, matched against each endpoint's createTime while polling, and used as the start
     * of the timeout window.
     */
    private long    mAPTimestamp;
    private long    mStartSmartTime;

    /**
     * Time budget in seconds for the current AP, BLE or smart-config run.
     */
    private int mTotalConfigTime;
    private int mSendBLEConfigTime = 0;
    private Disposable mDeviceAPConnectTimer;
    /**
     * Device id reported by a successful AP or BLE send. mQueryFunction matches endpoints against
     * it, and startScanApDevice passes it to the local scan.
     */
    private String     mApConfigDid;
    private final ApConfigHelper   mApConfigHelper = new ApConfigHelper();
    /**
     * Both are volatile because mQueryFunction sets them on an io thread and handleAutoAddResult
     * reads them on the main thread.
     */
    private volatile    BLEndpointInfo mAddEndpoint;
    private volatile    boolean        mAutoAddResult;
    /**
     * Handle of the endpoint polling stream, kept so that a new poll, a timeout or a success can
     * stop it.
     */
    private Disposable mQueryDisposable;

    public FindDeviceAddProductPresenter(BLEndpointDataManager endpointDataManager){
        this.mEndpointDataManager = endpointDataManager;
    }

    /**
     * Creates the Wi-Fi helper tied to the host activity and puts device discovery into periodic
     * automatic mode for as long as the screen is attached; detachView puts discovery back to
     * sleep.
     */
    public void attachView(FragmentActivity activityHost, IFindDeviceAddView mvpView) {
        super.attachView(mvpView);
        mBLWiFiUtils = new BLWiFiUtils(activityHost);
        DeviceDiscoveryService.getInstance().setDiscoveryPeriod(
                DeviceDiscoveryService.DiscoveryPeriod.PERIOD, IDiscoverDevice.DiscoveryType.AUTO);
    }

    @Override
    public void detachView() {
        super.detachView();
        DeviceDiscoveryService.getInstance().setDiscoveryPeriod(DeviceDiscoveryService.DiscoveryPeriod.SLEEP);
    }

    public void onActivityResult(int requestCode, int resultCode) {
        mBLWiFiUtils.onActivityResult(requestCode, resultCode);
    }

    /**
     * Builds a BLWifiInfo for the network the phone is on now, filling in the password and
     * security text saved for that SSID, if any. Without a saved entry only the SSID is set.
     */
    public BLWifiInfo getWifiInfo() {
        WifiManager wifiMgr = (WifiManager) getMvpView().getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        // Concatenating with "" turns a null into the text "null", so the contains and startsWith
        // checks below cannot throw.
        String connectStatus = "" + wifiInfo.toString();
        String currentSSID = "" + wifiInfo.getSSID();
        // Quotes are stripped only when the quoted SSID does not appear in the connection's
        // toString text. For example, if getSSID returns "Home" in quotes and toString shows Home
        // without quotes, the result is Home.
        if (!connectStatus.contains(currentSSID) && currentSSID.startsWith("\"") && currentSSID.endsWith("\"")) {
            currentSSID = currentSSID.substring(1, currentSSID.length() - 1);
        }
        final BLWifiInfo curWifiInfo = new BLWifiInfo();
        curWifiInfo.setSsid(currentSSID);

        WifiInfoModel wifiInfoModel = new WifiInfoModel(getMvpView().getContext());
        BLWifiInfo wifiInfoBySSID = wifiInfoModel.getWifiInfoBySSID(currentSSID);
        if (wifiInfoBySSID != null) {
            curWifiInfo.setPassword(wifiInfoBySSID.getPassword());
            curWifiInfo.setCapabilities(wifiInfoBySSID.getCapabilities());
        }
        return curWifiInfo;
    }

    /**
     * 去除SSID两端的引号
     */
    private String dealSSid(String SSID) {
        // Null or empty input comes back unchanged; a value wrapped in double quotes loses only
        // the outer pair.
        if (!TextUtils.isEmpty(SSID) && SSID.startsWith("\"") && SSID.endsWith("\"")) {
            return SSID.substring(1, SSID.length() - 1);
        }
        return SSID;
    }

    /**
     * Used after the plain AP send once the phone is back on Wi-Fi. The local scan for the new
     * device starts only when the phone is on the network the user chose; otherwise the view is
     * asked to reconnect.
     */
    public void checkWiFi2scanAP(BLWifiInfo wifiInfo) {
        if (isSSidRight(wifiInfo)) {
            startScanApDevice();
        } else {
            getMvpView().tip2reconnectWifi(AP_CONNECT_WIFI_REQUEST_CODE);
        }
    }

    /**
     * False when Wi-Fi is not enabled or when the unquoted current SSID does not equal the chosen
     * SSID exactly, with case counting.
     */
    private boolean isSSidRight(BLWifiInfo wifiInfo) {
        WifiManager wifiMgr = (WifiManager) getMvpView().getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiMgr.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
            return false;
        }
        String currentSSID = dealSSid(wifiMgr.getConnectionInfo().getSSID());
        if (!wifiInfo.getSsid().equals(currentSSID)) {
            return false;
        }
        return true;
    }

    /**
     * Security-type codes passed to the plain AP config call.
     */
    public static final int NONE     = 0;
    public static final int WEP      = 1;
    public static final int WPA      = 2;
    public static final int WPA2     = 3;
    public static final int WPA_WPA2 = 4;

    /**
     * Maps the saved security text to one of the codes above by exact comparison with localized
     * resource strings; null or any text that matches none of them gives NONE.
     */
    private int getTypeByCapabilities(String capabilities) {
        if (capabilities != null) {
            if (capabilities.equals(BLMultiResourceFactory.text(2131952331))) {
                return NONE;
            }
            if (capabilities.equals(BLMultiResourceFactory.text(2131952332))) {
                return WEP;
            }
            if (capabilities.equals(BLMultiResourceFactory.text(2131952333))) {
                return WPA;
            }
            if (capabilities.equals(BLMultiResourceFactory.text(2131952334))) {
                return WPA2;
            }
            if (capabilities.equals(BLMultiResourceFactory.text(2131952335))) {
                return WPA_WPA2;
            }
        }
        return NONE;
    }

    /**
     * True when the SSID equals or starts with any entry of a string-array resource, which is how
     * the AP loop tells that the phone has joined a device's hotspot. A null or empty SSID is
     * never a match.
     */
    private boolean isApWifi(String ssid) {

        if (!TextUtils.isEmpty(ssid)) {
            String[] wifiSSidArray = BLAppUtils.getApp().getResources().getStringArray(2130903040);

            for (String filter : wifiSSidArray) {
                if (ssid.equals(filter)) {
                    return true;
                } else if (ssid.startsWith(filter)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts AP configuration. A key step decides between the encrypted and plain protocol. Then a
     * send loop pushes the home Wi-Fi credentials to the device while the phone is on the device's
     * hotspot. After a successful send, monitorConfigResult moves the phone back to the home
     * network. second becomes the time budget for the whole run.
     */
    public void startApConfig(final BLWifiInfo wifiInfo, final Context context, final int second) {
        if (isViewAttached()) {
            getMvpView().updateStep(1);
        }
        // Resetting the counter and taking a fresh timestamp makes every run's createTime unique,
        // so polling cannot pick up a device added by an earlier run.
        mRetryPubKeyCount.getAndSet(0);
        mAPTimestamp = System.currentTimeMillis();
        this.mTotalConfigTime = second;
        Observable<Boolean> fetchPubKeyObservable =
                Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        // Both lengths under 32 use the plain protocol with no key. For example, a
                        // 10-character SSID and 12-character password skip the fetch, but a
                        // 32-character password forces it. The password must not be null here.
                        if (wifiInfo.getSsid().length() < 32 && wifiInfo.getPassword().length() < 32) {
                            mHasPubKey = false;
                            mPubKey = null;
                            return true;
                        }

                        int fetchPubKey = mRetryPubKeyCount.incrementAndGet();
                        BLLogUtils.i(TAG, "APConfig fetching PubKey... attempt: " + fetchPubKey);

                        // Blocking SDK call, which is why the chain subscribes on an io thread.
                        String result = BLLet.Controller.getAPConfigPublicKey();
                        try {
                            if (!TextUtils.isEmpty(result)) {
                                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(result);
                                mPubKey = jsonObject.getString("pubkey");
                                BLLogUtils.i(TAG, "Get PubKey: " + mPubKey);
                                // A key counts only when the response parses and has a non-empty
                                // pubkey field; a blank or unparsable response leaves mHasPubKey
                                // false and leads to the throw below.
                                mHasPubKey = !TextUtils.isEmpty(mPubKey);
                            }
                        } catch (Exception e) {
                            BLLogUtils.e(TAG, "Parse PubKey Json Error: " + e.getMessage());
                            mHasPubKey = false;
                        }

                        if (mHasPubKey) return true;
                        // The exception makes retry(4) resubscribe, so the key is requested up to
                        // 5 times in all. A fifth failure reaches the error consumer, which calls
                        // addFail.
                        throw new IllegalStateException("Failed to get Public Key after retry");
                    }
                }).retry(4);

        // Built up front but only subscribed through the flatMap below, so it runs on the io
        // thread after the key step has succeeded.
        Observable<Boolean> apConfigObservable = Observable.fromCallable(
                new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws InterruptedException {
                        BLLogUtils.i(TAG, "APConfig starting send... HasPubKey: " + mHasPubKey);

                        String currentWifiSSID;
                        BLAPConfigInfo localConfigParam = null;

                        // The extended payload exists only on the encrypted path. It carries the
                        // company, family, user and session so that the device can add itself to
                        // the family, and createTime so that polling can recognise it.
                        if (mHasPubKey) {
                            BLAPDeviceInfo aPDeviceInfo = new BLAPDeviceInfo();
                            JSONObject extendJson = new JSONObject();
                            extendJson.put("createTime", mAPTimestamp);
                            aPDeviceInfo.cid = BLLet.getCompanyid();
                            aPDeviceInfo.fid = BLFamilyCacheHelper.curtFamilyID();
                            aPDeviceInfo.uid = BLAccountCacheHelper.userInfo().getUserId();
                            aPDeviceInfo.session = BLAccountCacheHelper.userInfo().getSession();
                            aPDeviceInfo.extend = extendJson.toJSONString();

                            ServiceBaseInfo serviceBaseInfo = AppServiceManager.getInstance().serverInfo(context);
                            localConfigParam = new BLAPConfigInfo();
                            localConfigParam.em = aPDeviceInfo.uid;
                            localConfigParam.lan = BLPhoneUtils.getLanguage();
                            // Also copies the server's device TCP and HTTP addresses; serverInfo
                            // must return non-null for this block to work.
                            localConfigParam.lock = 1;
                            localConfigParam.hd = serviceBaseInfo.getDeviceTcpServer();
                            localConfigParam.gd = serviceBaseInfo.getDeviceHttpServer();
                            // The device info travels as Base64 of its JSON form.
                            localConfigParam.devinfo = BLEncryptUtils.base64Encode(JSON.toJSONString(aPDeviceInfo));
                        }

                        int attemptCount = 0;
                        boolean success = false;

                        // Up to 5 passes with a 300 ms pause after each failed one. A pass where
                        // the phone is not yet on a hotspot SSID also uses up an attempt; for
                        // example, joining the hotspot just before the third check leaves three
                        // sends.
                        while (attemptCount < RETRY_AP_CONFIG_COUNT) {
                            currentWifiSSID = BLNetworkUtils.wifiSSID(context);
                            // The SSID is read again on every pass, because the phone may still be
                            // joining the device's hotspot.
                            if (isApWifi(currentWifiSSID)) {
                                BLAPConfigResult blapConfigResult;
                                if (mHasPubKey) {
                                    blapConfigResult = mApConfigHelper.apConfig(
                                            wifiInfo.getSsid(),
                                            wifiInfo.getPassword(),
                                            mPubKey,
                                            localConfigParam);
                                } else {
                                    // The plain path sends only the SSID, password and security
                                    // code, with no family data and no createTime.
                                    blapConfigResult = mApConfigHelper.apConfig(
                                            context,
                                            wifiInfo.getSsid(),
                                            wifiInfo.getPassword(),
                                            getTypeByCapabilities(wifiInfo.getCapabilities()));
                                }
                                BLLogUtils.i(TAG,  "APConfig attempt " +  (attemptCount + 1) +" result -> " + blapConfigResult);

                                // A null or failed result counts as a failed attempt; the first
                                // success keeps the device id and ends the loop.
                                if (blapConfigResult != null && blapConfigResult.succeed()) {
                                    mApConfigDid = blapConfigResult.getDid();
                                    success = true;
                                    break;
                                }
                            }
                            attemptCount++;
                            Thread.sleep(300);
                        }
                        return success;
                    }
                });

        // The boolean from the key step is ignored, because its outcome lives in mHasPubKey and
        // mPubKey.
        mConfigAPDisposable = fetchPubKeyObservable
                .subscribeOn(Schedulers.io())
                .flatMap(
                        new Function<Boolean, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(Boolean hasKey) {
                                return apConfigObservable;
                            }
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean success) {
                                // false here means every send attempt failed; errors from the key
                                // step arrive in the second consumer instead.
                                if (success) {
                                    BLLogUtils.i(TAG, "APConfig Send Success!");
                                    monitorConfigResult(wifiInfo);
                                } else if (isViewAttached()) {
                                    getMvpView().addFail();
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                BLLogUtils.e(TAG, "APConfig Fatal Error: " + throwable.getMessage());
                                if (isViewAttached()) {
                                    getMvpView().addFail();
                                }
                            }
                        });

        addDisposable(mConfigAPDisposable);
    }

    /**
     * Runs on an io thread for each polling response. It looks for the endpoint whose id equals
     * mApConfigDid and whose createTime equals mAPTimestamp, loads that product's details and,
     * when they arrive, records the endpoint and sets mAutoAddResult. The return value is that
     * flag, which stays true for the rest of the run once set.
     */
    private Function<BaseDataResult<DataEndpointList>, Boolean> mQueryFunction =
            new Function<BaseDataResult<DataEndpointList>, Boolean>() {
                @Override
                public Boolean apply(BaseDataResult<DataEndpointList> result) {
                    // A failed or empty response, including the substitute made by
                    // pollAutoAddEndpoints, falls through and returns the current flag.
                    final DataEndpointList endpointList = result.dataInfo(DataEndpointList.class);
                    if (result.isSuccess() &&
                            endpointList != null &&
                            endpointList.getEndpoints() != null) {
                        final List<BLEndpointInfo> listDevices = endpointList.getEndpoints();
                        for(int i = 0; i < listDevices.size(); i++) {

                            final BLEndpointInfo device = endpointList.getEndpoints().get(i);
                            String childDid = device.getEndpointId();
                            final String deviceName = device.getFriendlyName();

                            // 设备ID与配网时间都匹配 -> 即本次配网新增的设备
                            if (childDid.equals(mApConfigDid) &&
                                    device.getExtendInfo().getCreateTime() == mAPTimestamp) {
                                BLLogUtils.d(TAG, "queryAutoAddResult -> 查询新增AP配网设备成功, 设备名称:" + deviceName);
                                // Prepares the found endpoint in the SDK's local network layer
                                // before the view is asked to edit it.
                                BLEndpointSDKHelper.addDevToNetWorkInit(device);

                                ParamGetProductDetail req = new ParamGetProductDetail();
                                req.setPid(device.getProductId());

                                IProductService.Creater.newService(false)
                                        .productDetail(req)
                                        .onErrorReturn(new Function<Throwable, ProductInfoResult>() {
                                            @NonNull
                                            @Override
                                            public ProductInfoResult apply(@NonNull Throwable throwable) {
                                                ProductInfoResult result = new ProductInfoResult();
                                                result.setStatus(-49001);
                                                return result;
                                            }
                                        })
                                        .blockingSubscribe(new Consumer<ProductInfoResult>() {
                                            @Override
                                            public void accept(ProductInfoResult result) {
                                                if (result != null && result.isSuccess()) {
                                                    BLLogUtils.d(TAG, "queryAutoAddResult -> 查询产品信息 success！");
                                                    ProductDataCacheProvider.getInstance().cacheProductInfo(result.getProductinfo());
                                                    mAddEndpoint = device;
                                                    mAutoAddResult = true;
                                                } else {
                                                    BLLogUtils.e(TAG, "queryAutoAddResult -> 查询产品信息 fail！");
                                                }
                                            }
                                        });
                                // Stops after the first matching endpoint whether or not its
                                // product fetch worked; a failed fetch means the next poll tries
                                // again.
                                break;
                            }
                        }
                    }
                    return mAutoAddResult;
                }
            };

    /**
     * Makes one request for the current family's endpoint list per timer tick and maps the
     * response to "new device found". A request error becomes a result with status -3004, so the
     * polling stream never ends with an error.
     */
    private ObservableSource<Boolean> pollAutoAddEndpoints(Long time) {
        BLLogUtils.d(TAG, "queryAutoAddResult -> 轮训次数 = " + time);
        return mEndpointDataManager
                .getServerAPI()
                .endpointList(
                        HomeFamilyDataModel.getInstance().getFamilyInfo().getFamilyId(),
                        new ParamQueryEndpointList(),
                        false)
                .onErrorReturn(
                        new Function<Throwable, BaseDataResult<DataEndpointList>>() {
                            @Override
                            public BaseDataResult<DataEndpointList> apply(Throwable t) {
                                BaseDataResult<DataEndpointList> result = new BaseDataResult<>();
                                result.setStatus(-3004);
                                return result;
                            }
                        })
                .map(mQueryFunction);
    }

    /**
     * Moves the phone back to the home Wi-Fi after a successful AP send. Both a failed and a
     * successful reconnect lead to the same next step: cloud polling when the encrypted payload
     * was sent, because the device adds itself to the family, and a local scan otherwise.
     */
    private void monitorConfigResult(final BLWifiInfo wifiInfo) {
        BLLogUtils.i(TAG, "reconnect to WiFi:" + wifiInfo.getSsid());
        mBLWiFiUtils.contentWiFi(wifiInfo.getSsid(),
                wifiInfo.getPassword(),
                wifiInfo.getCapabilities(), new BLWiFiUtils.OnWiFiConnectStatusChangedListener() {
                    @Override
                    public void onConnectFail() {
                        // A screen that has gone away drops the callback, so nothing reaches a
                        // detached view.
                        if (!isViewAttached()) {
                            return;
                        }
                        BLLogUtils.i(TAG, "APConfig onConnectFail");
                        if (mHasPubKey) {
                            queryApResult();
                        } else {
                            checkWiFi2scanAP(wifiInfo);
                        }
                    }

                    @Override
                    public void onConnectSuccess() {
                        if (!isViewAttached()) {
                            return;
                        }
                        BLLogUtils.i(TAG, "APConfig onConnectSuccess");
                        if (mHasPubKey) {
                            queryApResult();
                        } else {
                            checkWiFi2scanAP(wifiInfo);
                        }
                    }

                    @Override
                    public void onConnecting() {
                        BLLogUtils.i(TAG, "APConfig onConnecting wifi");
                    }
                });
    }

    /**
     * 发送BLE配网
     */
    public void startBLEConfig(Context context, final BLWifiInfo wifiInfo, int second) {
        // Sets the time budget and takes a fresh createTime before the payload is built, so
        // polling can match only this run's device.
        this.mTotalConfigTime = second;
        mAPTimestamp = System.currentTimeMillis();
        getMvpView().updateStep(1);

        ServiceBaseInfo serviceBaseInfo = AppServiceManager.getInstance().serverInfo(context);

        // Carries the same family, user, session, server and createTime data as the encrypted AP
        // payload, sent over BLE instead.
        BLEDeviceConfigParam deviceConfigParam = new BLEDeviceConfigParam();
        deviceConfigParam.setSsid(wifiInfo.getSsid());
        deviceConfigParam.setPassword(wifiInfo.getPassword());
        deviceConfigParam.setDeviceTcpServer(serviceBaseInfo.getDeviceTcpServer());
        deviceConfigParam.setDeviceHttpServer(serviceBaseInfo.getDeviceHttpServer());
        deviceConfigParam.setCompanyId(BLLet.getCompanyid());
        deviceConfigParam.setUserId(BLAccountCacheHelper.userInfo().getUserId());
        deviceConfigParam.setSession(BLAccountCacheHelper.userInfo().getSession());
        deviceConfigParam.setFamilyId(BLFamilyCacheHelper.curtFamilyID());
        deviceConfigParam.setLock(true);

        JSONObject extendJson = new JSONObject();
        extendJson.put("createTime", mAPTimestamp);
        deviceConfigParam.setExtend(extendJson.toJSONString());
        // Clearing the old device id and the send counter stops a stale id from matching and gives
        // this run its full number of sends.
        mApConfigDid = null;
        mSendBLEConfigTime = 0;
        sendBLEConfigData(deviceConfigParam);
    }

    private void sendBLEConfigData(final BLEDeviceConfigParam deviceConfigParam) {
        BLLogUtils.i("startBLEConfig deviceConfigParam:" + deviceConfigParam.getSsid());
        // One BLE send. A null result or an empty did counts as failure and is retried after 1.5 s
        // until 5 sends have failed; for example, the fifth failure takes the counter to 5 and
        // reports addFail. Success stores the did and starts cloud polling.
        BLBLEConfig.getInstance().configNetwork(deviceConfigParam, (BLEDeviceConfigResult result) -> {
            if (null == result || TextUtils.isEmpty(result.getDid())) { //配网的时候有可能返回NULL
                BLLogUtils.i("startBLEConfig result: failed");
                mSendBLEConfigTime ++;
                if (mSendBLEConfigTime < RETRY_AP_CONFIG_COUNT) {
                    // new Handler() with no argument binds to the Looper of the thread running
                    // this callback, so the retry runs on that thread.
                    new Handler().postDelayed(() -> retrySendBLEConfigData(deviceConfigParam), 1500);
                } else {
                    if (isViewAttached()) {
                        getMvpView().addFail();
                    }
                    BLLogUtils.i("startBLEConfig end failed");
                }
            } else {
                BLLogUtils.i("startBLEConfig result: success");
                mApConfigDid = result.getDid();
                if (isViewAttached()) {
                    getMvpView().updateStep(2);
                    // Polling starts only while the view is attached, because handleAutoAddResult
                    // reports to the view.
                    queryAutoAddResult();
                }
            }
        });
    }

    /**
     * Shared entry into cloud polling for the encrypted AP path after the phone is back on the
     * home Wi-Fi.
     */
    private void queryApResult() {
        getMvpView().updateStep(2);
        queryAutoAddResult();
    }

    /**
     * Starts cloud polling: the first request goes out after 1 s, then one every 3 s. Any earlier
     * poll is disposed first, and both flags are cleared so an old match cannot end this run.
     */
    private void queryAutoAddResult() {
        mAutoAddResult = false;
        mAddEndpoint = null;

        if (mQueryDisposable != null && !mQueryDisposable.isDisposed()) {
            mQueryDisposable.dispose();
        }

        // flatMap does not wait for a request to finish before the next tick, so a response slower
        // than 3 s can overlap the next request; each response still goes through
        // handleAutoAddResult.
        mQueryDisposable = Observable.interval(1, 3, TimeUnit.SECONDS)
                .flatMap(time -> pollAutoAddEndpoints(time))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isSuccess -> handleAutoAddResult(isSuccess)
                );
        addDisposable(mQueryDisposable);
    }

    /**
     * Checks the time budget before the result, so a match that arrives after the deadline still
     * counts as a failure. For example, with mTotalConfigTime 90, any response more than 90000 ms
     * after mAPTimestamp disposes polling and calls addFail.
     */
    private void handleAutoAddResult(Boolean isSuccess) {
        if (System.currentTimeMillis() - mAPTimestamp > mTotalConfigTime * 1000) {
            BLLogUtils.d(TAG, "queryAutoAddResult -> timeout!");
            mQueryDisposable.dispose();
            getMvpView().addFail();
            return;
        }
        // On a match, polling stops and the stored endpoint is turned into a device object for the
        // view's edit step; a false result just waits for the next tick.
        if (isSuccess) {
            BLLogUtils.d(TAG, "设备配网结束 -> 进入编辑设备信息页面");
            mQueryDisposable.dispose();
            getMvpView().updateStep(3);
            BLDNADevice device = EndpointUtils.endpointInfo2Device(mAddEndpoint);
            getMvpView().editAPDeviceInfo(device);
        }
    }

    /**
     * Setting the flag before stopping makes any probe callback still on its way return early
     * instead of moving the view on.
     */
    public void cancelSmartConfig() {
        mIsSmartConfigFinsih = true;
        SmartConfigDeviceContainer.instance().stopConfig();
    }


    /**
     * Adds a sub-device through a gateway. A one-second timer drives the steps: the first tick
     * starts addFastconSubDev, and later ticks watch for its result until success, toError or the
     * timeout. The busy flag makes sure only one add request runs at a time.
     */
    public void startSubDevFastcon(final BLDNADevice subDevice, final BLProductInfo BLProductInfo, final int secondsTimeout) {
        isFastConSubDevAdding = false;
        mFastConSubDevAddResult = null;
        toError = false;

        // This interval is not kept in any field or added to the presenter's disposables; only its
        // own dispose calls in onNext stop it.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DisposableObserver<Long>() {
                            private int currentTime;

                            @Override
                            public void onNext(Long aLong) {
                                if (!isViewAttached()) {
                                    dispose();
                                    return;
                                }
                                currentTime++;

                                if (toError) {
                                    dispose();
                                    if (isViewAttached()) {
                                        getMvpView().addFail();
                                    }
                                } else if (currentTime == secondsTimeout) {
                                    dispose();
                                    if (isViewAttached()) {
                                        getMvpView().addFail();
                                    }
                                } else {

                                    //成功
                                    if (mFastConSubDevAddResult != null && mFastConSubDevAddResult.succeed()) {
                                        dispose();
                                        if (isViewAttached()) {
                                            // Step 1 is sent right before step 3 because this flow
                                            // moves from idle straight to done.
                                            getMvpView().updateStep(1);
                                            getMvpView().updateStep(3);
                                            getMvpView().addSuccess(subDevice, BLProductInfo);
                                        }
                                    } else if (!isFastConSubDevAdding) {
                                        isFastConSubDevAdding = true;
                                        addFastconSubDev(subDevice, BLProductInfo);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
    }

    /**
     * Tries to attach the sub-device. First it asks the gateway recorded as the sub-device's
     * parent, when that endpoint is a gateway. Then it tries each other top-level gateway in the
     * local endpoint cache in order. The first success is emitted; if every attempt fails, toError
     * is set and the stream completes with no value.
     */
    private void addFastconSubDev(final BLDNADevice subDevice, final BLProductInfo BLProductInfo) {
        final BLGetwayEndpointHelper bLGetwayEndpointHelper = BLGetwayEndpointHelper.getInstance();
        Observable.create(new ObservableOnSubscribe<BLBaseResult>() {
            @Override
            public void subscribe(ObservableEmitter<BLBaseResult> emitter) {
                //1.本地判断DID是否在网关列表,请求网关添加
                BLBaseResult res = null;
                // endpointInfo must return an endpoint for the recorded parent id, because
                // isGateway reads its product id.
                if (isGateway(mEndpointDataManager.endpointInfo(subDevice.getpDid()))) {
                    res = bLGetwayEndpointHelper.addSubDevToGetway(subDevice.getpDid(), subDevice);
                }
                if (null != res && res.succeed()) {
                    emitter.onNext(res);
                    emitter.onComplete();
                    return;
                }

                //2. 依次尝试其他网关
                List<BLEndpointInfo> deviceList = gatewayDevice(mEndpointDataManager.endpointCacheList());
                for (BLEndpointInfo device : deviceList) {
                    // Skips the parent id already tried above, so no gateway is asked twice.
                    if (!device.getEndpointId().equals(subDevice.getpDid())) {
                        res = bLGetwayEndpointHelper.addSubDevToGetway(device.getEndpointId(), subDevice);
                        if (null != res && res.succeed()) {
                            // A different gateway took the device, so the parent id is rewritten
                            // before the device is handed to addSuccess.
                            subDevice.setpDid(device.getEndpointId());
                            emitter.onNext(res);
                            emitter.onComplete();
                            return;
                        }
                    }
                }
                toError = true;
                emitter.onComplete();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<BLBaseResult>() {
            @Override
            public void onNext(BLBaseResult bLBaseResult) {
                mFastConSubDevAddResult = bLBaseResult;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // Completion clears the busy flag both after success and after the all-failed
                // path.
                isFastConSubDevAdding = false;
            }
        });
    }

    /**
     * A device counts as a gateway when the profile for its product id lists protocol "16" among
     * its gateway protocols.
     */
    private boolean isGateway(BLEndpointInfo device) {
        return EndpointProtocolTools.gatewayContainsProtocols(EndpointProfileTools.profileInfoByPid(device.getProductId()), "16");
    }

    /**
     * Keeps the endpoints that have no gateway id of their own, so sub-devices are left out, and
     * whose product profile lists protocol "16". A null list gives an empty list.
     */
    private List<BLEndpointInfo> gatewayDevice(List<BLEndpointInfo> devices) {
        List<BLEndpointInfo> deviceList = new ArrayList<>();
        if (null != devices) {
            for (BLEndpointInfo device : devices) {
                if (TextUtils.isEmpty(device.getGatewayId())
                        && EndpointProtocolTools.gatewayContainsProtocols(EndpointProfileTools.profileInfoByPid(device.getProductId()), "16")
                        ) {
                    deviceList.add(device);
                }
            }
        }
        return deviceList;
    }


    /**
     * Asks the device's gateway to bring the device online, making up to three attempts on an io
     * thread. If one succeeds, the view moves to step 1 and queryFastconResult polls the outcome;
     * if all fail, or the call throws, the view gets addFail.
     */
    public void startFastcon(final BLDNADevice device, final BLProductInfo BLProductInfo, final int secondsTimeout) {
        mFastconResult = false;
        isQueryingFastconResult = false;
        //1.发送Fastcon
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                boolean fastcon = false;
                // Stops at the first success; three failures emit false.
                for (int i = 0; i < 3; i++) {
                    fastcon = fastconNoConfig(device.getpDid(), device.getDid());
                    if (fastcon) {
                        break;
                    }
                }
                emitter.onNext(fastcon);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean booleanVoid) {
                        if (isViewAttached()) {
                            if (booleanVoid) {
                                getMvpView().updateStep(1);
                                queryFastconResult(device, BLProductInfo, secondsTimeout);
                            } else {
                                getMvpView().addFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().addFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Sends the add command to the gateway: a JSON object with the gateway's did, act 1 and a
     * devlist holding the single device did. It returns true only when the response parses and its
     * status is 0.
     */
    private boolean fastconNoConfig(String gatewayId, String devDid) {
        JSONObject json = new JSONObject();
        json.put("did", gatewayId);
        json.put("act", 1);
        //添加设备
        JSONArray devlist = new JSONArray();
        devlist.add(devDid);
        json.put("devlist", devlist);
        //=====获取结果
        String result = sdkControl(gatewayId, json.toJSONString(), String.class);
        if (result != null) {
            JSONObject controlRet = JSON.parseObject(result);
            // Casting the status to int throws if the field is missing; inside startFastcon's
            // Observable.create that exception goes to onError, which calls addFail.
            if (controlRet != null && (int) controlRet.get("status") == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the JSON through the SDK's dnaControl call for the given did, with the operation name
     * "fastcon_no_config". An empty response gives null; anything else is parsed by fastjson into
     * cls.
     */
    private <T> T sdkControl(String did, String json, Class<T> cls) {
        String operateType = "fastcon_no_config";
        String responseStr = BLLet.Controller.dnaControl(
                did, null, json, operateType, null);
        if (!TextUtils.isEmpty(responseStr)) {
            return JSON.parseObject(responseStr, cls);
        }
        return null;
    }

    /**
     * Polls the outcome once per second. Each tick without a result starts at most one status
     * query. When a query reports success, a sub-device product ends the flow at once, and any
     * other product moves on to a local search with the seconds that remain.
     */
    private void queryFastconResult(final BLDNADevice finalDevice, final BLProductInfo finalBLProductInfo, final int finalSecondsTimeout) {
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DisposableObserver<Long>() {
                            private int currentTime = 0;

                            @Override
                            public void onNext(Long aLong) {
                                if (!isViewAttached()) {
                                    dispose();
                                    return;
                                }
                                currentTime++;
                                // For example, with finalSecondsTimeout 60 and success seen on
                                // tick 12, findDeviceFromLocal gets 48 seconds; if no success
                                // comes, tick 60 reports addFail.
                                if (currentTime == finalSecondsTimeout) {
                                    dispose();
                                    if (isViewAttached()) {
                                        getMvpView().addFail();
                                    }
                                } else {
                                    if (mFastconResult) {
                                        dispose();
                                        // A profile that marks the product as a sub-device needs
                                        // no local pairing, so the device and product go straight
                                        // to addSuccess.
                                        if (BLProductProfileParser.parseObject(finalBLProductInfo.getProfile()).getIssubdev() == 1) {
                                            getMvpView().updateStep(3);
                                            getMvpView().addSuccess(finalDevice, finalBLProductInfo);
                                        } else {
                                            findDeviceFromLocal(finalDevice.getDid(), finalSecondsTimeout - currentTime);
                                        }
                                    } else if (!isQueryingFastconResult) {
                                        isQueryingFastconResult = true;
                                        queryFastconConfigStatus(finalDevice);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
    }

    /**
     * Searches the LAN device list once per second for an unlocked device with the target did. The
     * first hit loads the product info and then pairs the device, after which the timer stops. If
     * nothing is found, the view gets addFail on tick secondsTimeout.
     */
    private void findDeviceFromLocal(final String did, final int secondsTimeout) {
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DisposableObserver<Long>() {
                            int mCurrentTime = 0;

                            @Override
                            public void onNext(Long aLong) {
                                if (!isViewAttached()) {
                                    dispose();
                                    return;
                                }
                                mCurrentTime++;
                                // The remaining time is compared for equality, so a remainder of
                                // 48 fails on the 48th tick without a match.
                                if (mCurrentTime == secondsTimeout) {
                                    getMvpView().addFail();
                                    dispose();
                                    return;
                                }
                                //在本地局域网设备中查找已解锁的目标设备
                                List<BLDNADevice> localDevices = BLEndpointSDKHelper.localDeviceList();
                                if (localDevices.size() > 0) {
                                    for (final BLDNADevice device : localDevices) {
                                        // Only an unlocked device is accepted, and the did must
                                        // match exactly.
                                        if (!device.isLock() && device.getDid().equals(did)) {
                                            getMvpView().updateStep(2);
                                            getProductInfo(device.getPid(), new OnProductGetListener() {
                                                @Override
                                                public void onResult(BLProductInfo BLProductInfo) {
                                                    if (isViewAttached()) {
                                                        pairDevice(device, BLProductInfo);
                                                    }
                                                }

                                                @Override
                                                public void onError(BaseResult error) {
                                                    if (isViewAttached()) {
                                                        // Error -14061 from the product service has its own
                                                        // view message; any other failure, including a
                                                        // thrown error passed on as null, gives addFail.
                                                        if (error != null && error.getError() == -14061) {
                                                            getMvpView().productInfoNotRelease();
                                                        } else {
                                                            getMvpView().addFail();
                                                        }
                                                    }
                                                }
                                            });
                                            // The timer is disposed as soon as the product lookup
                                            // starts, so the lookup and pairing can take as long
                                            // as they need.
                                            dispose();
                                            return;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
    }

    /**
     * Pairs with the device up to three times on an io thread. A successful result gives the
     * device its key and id before addSuccess.
     */
    private void pairDevice(final BLDNADevice device, final BLProductInfo BLProductInfo) {
        Observable.create(new ObservableOnSubscribe<BLPairResult>() {
            @Override
            public void subscribe(ObservableEmitter<BLPairResult> emitter) {
                //最多尝试配对3次
                for (int i = 0; i < 3; i++) {
                    BLPairResult pairResult = BLLet.Controller.pair(device);
                    if (pairResult != null && pairResult.succeed()) {
                        emitter.onNext(pairResult);
                        emitter.onComplete();
                        return;
                    }
                }
                // RxJava 2 emitters do not accept null values and turn one into an error, so when
                // all three attempts fail this ends in onError and so in addFail.
                emitter.onNext(null);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BLPairResult>() {
                    @Override
                    public void onNext(BLPairResult pairResult) {
                        if (isViewAttached()) {
                            if (pairResult != null && pairResult.succeed()) {
                                device.setKey(pairResult.getKey());
                                device.setId(pairResult.getId());
                                getMvpView().updateStep(3);
                                getMvpView().addSuccess(device, BLProductInfo);
                            } else {
                                getMvpView().addFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().addFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks the gateway for the state of one device: act 2 with a devlist holding that did. It
     * returns true only when the response status is 0 and the response's data.devlist has an entry
     * with the same did and status 2.
     */
    private boolean queryFastconNoConfigResult(String gatewayId, String did) {
        JSONObject json = new JSONObject();
        json.put("did", gatewayId);
        json.put("act", 2);
        //查询设备
        JSONArray devlist = new JSONArray();
        devlist.add(did);
        json.put("devlist", devlist);
        //=====获取结果
        String result = sdkControl(gatewayId, json.toJSONString(), String.class);
        if (result != null) {
            JSONObject controlRet = JSON.parseObject(result);
            if (controlRet != null && (int) controlRet.get("status") == 0) {
                // The data object in the response must be present; a null devlist or an empty one
                // gives false.
                JSONArray devices = (JSONArray) ((JSONObject) controlRet.get("data")).get("devlist");
                if (devices != null) {
                    if (devices.size() > 0) {
                        for (Object device : devices) {
                            if (((JSONObject) device).get("did").equals(did)) {
                                if (((int) ((JSONObject) device).get("status")) == 2) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs one status query on an io thread and stores the answer in mFastconResult for
     * queryFastconResult's next tick; the busy flag is cleared on both completion and error.
     */
    private void queryFastconConfigStatus(BLDNADevice device) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                emitter.onNext(queryFastconNoConfigResult(device.getpDid(), device.getDid()));
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mFastconResult = aBoolean;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isQueryingFastconResult = false;
                    }

                    @Override
                    public void onComplete() {
                        isQueryingFastconResult = false;
                    }
                });
    }

    /**
     * Scans the LAN for the device configured by the plain AP path, passing mApConfigDid and the
     * value 50 to the helper. The first callback ends the step: with devices it stops the scan,
     * makes sure the product list is cached and shows the list with 0 seconds left; with none it
     * reports addFail.
     */
    public void startScanApDevice() {
        mApConfigHelper.startScanDevice(mApConfigDid, null, 50, new IDeviceProbeListener() {
            @Override
            public void onConfigProgress(int progress) {
               BLLogUtils.i(TAG, "APConfig progress:" + progress);
            }

            @Override
            public void onConfigResult(final List<BLDNADevice> deviceList) {
                if (mIsApScanFinish) {
                    return;
                }
                BLLogUtils.i(TAG, "APConfig Result:" + com.alibaba.fastjson.JSON.toJSONString(deviceList));

                if (deviceList != null && deviceList.size() > 0)  {
                    if (isViewAttached()) {
                        getMvpView().updateStep(2);
                    }
                    // The scan is stopped before the product list download, so no further results
                    // arrive while the download runs.
                    stopScanApDevice();
                    downloadProductList(new GetProductListCallback() {
                        @Override
                        public void success() {
                            if (isViewAttached()) {
                                getMvpView().updateStep(3);
                                getMvpView().deviceConfigList(deviceList, 0);
                            }
                        }

                        @Override
                        public void fail() {
                            if (isViewAttached()) {
                                getMvpView().addFail();
                            }
                        }
                    });
                }   else if (isViewAttached()) {
                    getMvpView().addFail();
                }
                mIsApScanFinish = true;
            }
        });
    }

    /**
     * Makes sure the product list is cached before the view shows found devices. A cached list
     * succeeds at once; otherwise the list is fetched and cached. An empty or failed download, or
     * a network error, calls fail, and neither callback runs once the view has detached.
     */
    private void downloadProductList(final GetProductListCallback getProductListCallback) {
        Observable.fromCallable(FindDeviceAddProductPresenter::isProductListCached)
                .flatMap(isProductListCached -> fetchProductListIfNeeded(isProductListCached))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean isCacheSuccess) {
                                if (isViewAttached()) {
                                    if (isCacheSuccess) {
                                        getProductListCallback.success();
                                    } else {
                                        getProductListCallback.fail();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (isViewAttached()) {
                                    getProductListCallback.fail();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
    }

    /**
     * Calls back at once when the product is in the cache. Otherwise it fetches the details,
     * caches them and returns what the cache then holds for the pid. A non-success result is
     * passed to onError as it is, and a thrown error is passed as null.
     */
    private void getProductInfo(final String pid, final OnProductGetListener onProductGetListener) {
        final BLProductInfo blProductInfo = productInfo(pid);
        if (blProductInfo != null) {
            onProductGetListener.onResult(blProductInfo);
        } else {
            ParamGetProductDetail req = new ParamGetProductDetail();
            req.setPid(pid);
            IProductService.Creater.newService(false)
                    .productDetail(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new DisposableObserver<ProductInfoResult>() {
                                @Override
                                public void onNext(ProductInfoResult result) {
                                    if (result != null && result.isSuccess()) {
                                        ProductDataCacheProvider.getInstance().cacheProductInfo(result.getProductinfo());
                                        onProductGetListener.onResult(ProductDataCacheProvider.getInstance().productInfo(pid));
                                    } else {
                                        onProductGetListener.onError(result);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    onProductGetListener.onError(null);
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    );
        }
    }

    private BLProductInfo productInfo(String pid) {
        return ProductDataCacheProvider.getInstance().productInfo(pid);
    }

    /**
     * The delayed retry runs only while the view is attached, which ends the BLE retry chain after
     * the screen leaves.
     */
    private void retrySendBLEConfigData(final BLEDeviceConfigParam deviceConfigParam) {
        if (isViewAttached()) {
            sendBLEConfigData(deviceConfigParam);
        }
    }

    /**
     * Disposes the timer only when one is set and still active, then clears the field, so calling
     * this twice is harmless.
     */
    public void stopAPCheckTimer() {
        if (mDeviceAPConnectTimer != null && !mDeviceAPConnectTimer.isDisposed()) {
            mDeviceAPConnectTimer.dispose();
            mDeviceAPConnectTimer = null;
        }
    }

    /**
     * Stops the helper's scan and resets the finish flag, so a later startScanApDevice starts with
     * the flag cleared.
     */
    public void stopScanApDevice() {
        mApConfigHelper.stopScanDevice();
        mIsApScanFinish = false;
    }

    public interface OnProductGetListener {
        void onResult(BLProductInfo BLProductInfo);

        void onError(BaseResult error);
    }

    public interface GetProductListCallback {
        void success();

        void fail();
    }

    /**
     * startSmartConfig
     */
    public void startSmartConfig(BLWifiInfo wifiInfo, int second) {
        mIsSmartConfigFinsih = false;
        // Start time and budget are set right after startConfig and before the listener is
        // registered; remainTime below is measured from them.
        SmartConfigDeviceContainer.instance().startConfig(wifiInfo.getSsid(), wifiInfo.getPassword(), second, true);
        mStartSmartTime = System.currentTimeMillis();
        this.mTotalConfigTime = second;
        SmartConfigDeviceContainer.instance()
                .registerProbeDeviceListener(new SmartConfigDeviceContainer.ProbeDeviceListener() {
                    @Override
                    public void onProbed() {
                        if (mIsSmartConfigFinsih || !isViewAttached()) {
                            return;
                        }
                        // The list is read from the container when the probe fires; the same list
                        // object goes to the view once the product list is ready.
                        final ArrayList<BLDNADevice> deviceList = SmartConfigDeviceContainer.instance().getDeviceList();
                        if (deviceList.size() > 0) {
                            SmartConfigDeviceContainer.instance().unregisterProbeDeviceListener();
                            getMvpView().updateStep(2);
                            downloadProductList(new GetProductListCallback() {
                                @Override
                                public void success() {
                                    if (isViewAttached()) {
                                        getMvpView().updateStep(3);
                                        // Integer seconds: with a 60 s budget and a probe after
                                        // 15400 ms, the division gives 15, so 45 seconds are
                                        // passed to the view.
                                        int remainTime = (int) (mTotalConfigTime - (System.currentTimeMillis() - mStartSmartTime) / 1000);
                                        getMvpView().deviceConfigList(deviceList, remainTime);
                                    }
                                }

                                @Override
                                public void fail() {
                                    if (isViewAttached()) {
                                        getMvpView().addFail();
                                    }
                                }
                            });
                            // Set right after the download is started, so later probes return
                            // early even while the download is still running.
                            mIsSmartConfigFinsih = true;
                        }
                    }

                    @Override
                    public void onFinish() {
                        mIsSmartConfigFinsih = true;
                        SmartConfigDeviceContainer.instance().unregisterProbeDeviceListener();
                        // Devices already found mean a success path is under way, so onFinish
                        // stays quiet; an empty list means the run ended with nothing found.
                        if (isViewAttached() && SmartConfigDeviceContainer.instance().getDeviceList().isEmpty()) {
                            getMvpView().addFail();
                        }
                    }
                });
        // Step 1 is shown only after the config has started and the listener is in place.
        getMvpView().updateStep(1);
    }

    /**
     * Only a non-null, non-empty cached list counts as cached.
     */
    private static boolean isProductListCached() {
        List<BLProductInfo> products = ProductDataCacheProvider.getInstance().productList();
        return products != null && !products.isEmpty();
    }

    /**
     * A null result, a non-success status, or a missing or empty product list all count as failure
     * and leave the cache untouched; otherwise the whole list is cached.
     */
    private static boolean cacheDownloadedProductList(GetProductListResult result) {
        if (result == null || !result.isSuccess() || result.getProductlist() == null || result.getProductlist().isEmpty()) {
            return false;
        }
        ProductDataCacheProvider.getInstance().cacheProductList(result.getProductlist());
        return true;
    }

    /**
     * Skips the network when the list is already cached. Otherwise the request uses the configured
     * default country code, or the current family's country code when no default is set, and its
     * result is cached by cacheDownloadedProductList.
     */
    private static Observable<Boolean> fetchProductListIfNeeded(Boolean isProductListCached) {
        if (isProductListCached) {
            return Observable.just(true);
        } else {
            String countryCode = TextUtils.isEmpty(AppFunctionConfigs.defaultCountryCode) ?
                    BLFamilyCacheHelper.curtFamilyInfo().getCountryCode()
                    : AppFunctionConfigs.defaultCountryCode;
            return IProductService.Creater.newService(false)
                    .productList(countryCode, new ParamGetProductList())
                    .map(FindDeviceAddProductPresenter::cacheDownloadedProductList);
        }
    }
}
