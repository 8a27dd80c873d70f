/*
 * Runs a staged device diagnosis and builds a plain-text report in mLogcatBuilder as it goes.
 * checkWiFiConnectStatus starts the chain: step 1 checks for Wi-Fi, then queryHeartbeatHost,
 * probeDeviceInterval and a 60 s probe window decide step 2. Step 3 runs three rounds of network
 * checks, then one server-side online query, then three rounds of device auth queries. Each stage
 * starts the next only from its own success callback, so the order is fixed and the report
 * sections appear in that order. The view learns each outcome through the onStepN callbacks, and
 * getLogcat returns the text gathered so far.
 */
package cn.com.broadlink.unify.app.device.presenter;


import android.os.Build;
import android.text.TextUtils;


import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.RxThreadSwitcher;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.unify.app.device.view.IDeviceDiagnosisView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.DataDevServiceResult;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.DevSDKInitPacker;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.family.service.FamilyService;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyList;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DeviceDiagnosisPresenter extends IBasePresenter<IDeviceDiagnosisView> {
    /**
     * Length of the probe window in milliseconds (60 s), used by the timer in probeDeviceInterval.
     */
    private static final int    PROBE_TIME          = 60000;
    private static final String TAG                 = "DeviceDiagnosisPresenter";

    /**
     * Built on first use by checkHttpRequest and reused in later rounds.
     */
    private       Request       mHttpRequest;
    private       OkHttpClient  mHttpClient;
    /**
     * Shared by checkNetworkStatus and queryAuthState, which each reset it to 0 at their start;
     * they never overlap because the second is only reached after the first finishes.
     */
    private final AtomicInteger mRepeatCounter      = new AtomicInteger();
    private       long          mAuthStartTime;
    private final BLEndpointDataManager mEndpointDataManager;
    private       String        mHeartbeatHost      = "";
    /**
     * Probes seen for the target endpoint or its gateway during the current window; a value above
     * 0 is what makes step 2 pass.
     */
    private       int           mProbeCount;
    /**
     * Holds the report; created fresh on each checkWiFiConnectStatus call, so getLogcat and every
     * save method need that call to have happened first.
     */
    private       StringBuilder mLogcatBuilder;
    private       BLEndpointInfo mEndpointInfo;
    private       boolean       mResetFlag;
    private       boolean       mIsWiFi;
    private       boolean       mIsMobile;

    public DeviceDiagnosisPresenter() {
        mEndpointDataManager = new BLEndpointDataManager(new EndpointServiceAPI());
    }

    /**
     * Resolves the app server host and returns every address as text; on a lookup failure the
     * exception is printed and an empty array is returned, which the caller reports as ERROR.
     */
    private String[] analysisDNS() {
        ServiceBaseInfo serviceBaseInfo = AppServiceManager.getInstance().serverInfo(BLAppUtils.getApp());
        String[] dnsArray = new String[]{};
        InetAddress[] addresses = new InetAddress[0];
        try {
            addresses = InetAddress.getAllByName(serviceBaseInfo.getHost());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (addresses != null && addresses.length > 0) {
            dnsArray = new String[addresses.length];
            for (int i = 0; i < addresses.length; i++) {
                dnsArray[i] = addresses[i].getHostAddress();
            }
        }
        return dnsArray;
    }

    /**
     * Blocks the calling thread until the family list request emits its first result; an error
     * here goes to the subscriber's error path in checkNetworkStatus.
     */
    private BaseDataResult<DataFamilyList> checkCloudAPI() {
        return FamilyService.Creater.newService()
                .familyList()
                .blockingFirst();
    }

    /**
     * Fetches a public web page as a general internet check; the host depends on
     * AppFlavor.isChina(). Returns null on an IOException, and the caller closes any response it
     * gets.
     */
    private Response checkHttpRequest() {
        if (mHttpClient == null) {
            mHttpClient = new OkHttpClient.Builder().build();
        }
        if (mHttpRequest == null) {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(AppFlavor.isChina() ? "https://www.baidu.com/" : "https://www.google.com/");
            mHttpRequest = requestBuilder.build();
        }
        try {
            return mHttpClient.newCall(mHttpRequest).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void checkNetworkStatus() {
        // Starts the round count from zero so the check on 3 below matches the third round of this
        // run.
        mRepeatCounter.set(0);
        // Each round runs the DNS lookup, the app API request and the public HTTP request in turn,
        // timing each one, and returns a numbered text block such as "2.\n" followed by three
        // status lines.
        addDisposable(Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                // Counted inside the callable, so each resubscription from repeat(3) gets the next
                // number: 1, 2, 3.
                int count = mRepeatCounter.incrementAndGet();
                StringBuilder builder = new StringBuilder();
                builder.append(count)
                        .append(".")
                        .append("\n");
                long analysisStartTime = System.currentTimeMillis();
                String[] dnsArray = analysisDNS();
                long analysisTime = System.currentTimeMillis() - analysisStartTime;
                // Only the first resolved address is shown, with the lookup time.
                if (dnsArray.length > 0) {
                    builder.append("App API Domain DNS analysis result:")
                            .append(dnsArray[0])
                            .append("(")
                            .append(analysisTime)
                            .append("ms)")
                            .append("\n");
                } else {
                    builder.append("App API Domain DNS analysis result:")
                            .append("ERROR")
                            .append("(")
                            .append(analysisTime)
                            .append("ms)")
                            .append("\n");
                }
                long startTime = System.currentTimeMillis();
                BaseResult checkResult = checkCloudAPI();
                long apiTime = System.currentTimeMillis() - startTime;
                boolean apiSuccess = checkResult.isSuccess();
                String normalText = "NORMAL";
                builder.append("App API Domain request status:")
                        .append(apiSuccess ? normalText : "ERROR")
                        .append("(")
                        .append(apiTime)
                        .append("ms)")
                        .append("\n")
                        .append("Network Connection status:");
                long netStartTime = System.currentTimeMillis();
                Response httpResult = checkHttpRequest();
                long netTime = System.currentTimeMillis() - netStartTime;
                // Success needs a non-null response with a 2xx code; the response is closed right
                // after so the connection is released.
                boolean httpSuccess = httpResult != null && httpResult.isSuccessful();
                if (httpResult != null) {
                    httpResult.close();
                }
                StringBuilder httpStateBuilder = builder.append(httpSuccess ? normalText : "ERROR")
                        .append("(")
                        .append(netTime)
                        .append("ms)")
                        .append("\n");
                return httpStateBuilder.toString();
            }
        })
                .compose(RxThreadSwitcher.switchSingle())
                .repeat(3)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        BLLogUtils.i(TAG, "checkNetworkStatus -> " + s);
                        saveNetworkStatus(s);
                        // After the third block is logged, control passes to the server-side
                        // status query.
                        if (mRepeatCounter.get() == 3) {
                            queryDeviceRemoteStatus();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Code 1 marks a failure in the network rounds, such as an exception from
                        // the API call.
                        getMvpView().onStep3Failed(1);
                    }
                }));
    }

    /**
     * Maps SDK state codes to labels: 1 gives LOCAL, 2 REMOTE, 3 OFFLINE, and any other value
     * UNKNOWN.
     */
    private String getDeviceStatusName(int deviceStatus) {
        if (deviceStatus != 1) {
            if (deviceStatus != 2) {
                if (deviceStatus != 3) {
                    return "UNKNOWN";
                }
                return "OFFLINE";
            }
            return "REMOTE";
        }
        return "LOCAL";
    }

    private void probeDeviceInterval() {
        // Each window starts counting from zero.
        mProbeCount = 0;
        DevSDKInitPacker.setOnTargetProbeListener(new DevSDKInitPacker.OnTargetProbeListener() {
            @Override
            public void onProbe(String did) {
                // Counts a probe from either the endpoint itself or its gateway, so a sub-device
                // reached through a gateway still passes.
                if (mEndpointInfo.getEndpointId().equals(did) || did.equals(mEndpointInfo.getGatewayId())) {
                    mProbeCount++;
                }
            }
        });
        // Registers every cached device of the same product and gateway kind for status tracking,
        // so saveDeviceState can later read their states.
        BLEndpointOnlineStatusHelper.getInstance()
                .registerDevStatusListener(querySamePidDevices(), null);
        addDisposable(Completable.timer(PROBE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        // The listener is cleared before the results are read, so probes arriving
                        // after the 60 s window do not change mProbeCount.
                        DevSDKInitPacker.setOnTargetProbeListener(null);
                        saveDeviceState();
                    }
                }));
    }

    /**
     * Sends the same status query to the device three times and logs each result with its round
     * number, status and time taken.
     */
    private void queryAuthState() {
        mRepeatCounter.set(0);
        addDisposable(Single.fromCallable(new Callable<BLStdControlResult>() {
            @Override
            public BLStdControlResult call() {
                // Set anew in each round, so the time logged is measured per round and not since
                // the first one.
                mAuthStartTime = System.currentTimeMillis();
                return BLEndpointSDKHelper.dnaCtrl(mEndpointInfo, EndpointControlDataUtils.queryDeviceStatus());
            }
        })
                .compose(RxThreadSwitcher.switchSingle())
                .repeat(3)
                .subscribe(new Consumer<BLStdControlResult>() {
                    @Override
                    public void accept(BLStdControlResult result) {
                        // Unlike checkNetworkStatus, the round number is taken here, when the
                        // result arrives.
                        int count = mRepeatCounter.incrementAndGet();
                        int status = result.getStatus();
                        long authTime = System.currentTimeMillis() - mAuthStartTime;
                        saveAuthState(count, status, authTime);
                        // Status -7 stops the run at once: an exception thrown from this consumer
                        // cancels the repeated stream and is passed to the error consumer below,
                        // which reports step 3 failure code 3.
                        if (status == -7) {
                            throw new CancellationException("设备已复位,认证失败.");
                        } else if (count == 3) {
                            getMvpView().onStep3Success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        getMvpView().onStep3Failed(3);
                    }
                }));
    }

    /**
     * Asks the server whether the device is online. Status 0 (OFFLINE) or 1 (REMOTE) leads on to
     * the auth rounds. Any other status, or an error, is logged and ends step 3 with failure code
     * 2.
     */
    private void queryDeviceRemoteStatus() {
        final long beginTime = System.currentTimeMillis();
        addDisposable(Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                BLDNADevice device = EndpointUtils.endpointInfo2Device(mEndpointInfo);
                return BLEndpointOnlineStatusHelper.getInstance()
                        .queryDeviceOnServer(device);
            }
        })
                .compose(RxThreadSwitcher.switchSingle())
                .subscribe(new BiConsumer<Integer, Throwable>() {
                    @Override
                    public void accept(Integer status, Throwable e) {
                        // The BiConsumer receives a null status when the callable failed, and that
                        // case is logged as ERROR.
                        if (status != null) {
                            if (status == 0) {
                                saveRemoteStatus("OFFLINE", System.currentTimeMillis() - beginTime);
                                queryAuthState();
                            } else if (status == 1) {
                                saveRemoteStatus("REMOTE", System.currentTimeMillis() - beginTime);
                                queryAuthState();
                            } else {
                                // Unknown codes are written as their raw number, for example
                                // "5(120ms)".
                                saveRemoteStatus(String.valueOf(status), System.currentTimeMillis() - beginTime);
                                getMvpView().onStep3Failed(2);
                            }
                        } else {
                            saveRemoteStatus("ERROR", System.currentTimeMillis() - beginTime);
                            getMvpView().onStep3Failed(2);
                        }
                    }
                }));
    }

    /**
     * Looks up the device's server list using the gateway ID when there is one, else the endpoint
     * ID, retrying up to three times on error.
     */
    private void queryHeartbeatHost() {
        addDisposable(Single.fromCallable(new Callable<BaseDataResult<DataDevServiceResult>>() {
            @Override
            public BaseDataResult<DataDevServiceResult> call() {
                String gatewayId = mEndpointInfo.getGatewayId();
                String did = TextUtils.isEmpty(gatewayId) ? mEndpointInfo.getEndpointId() : gatewayId;
                return BLEndpointSDKHelper.deviceService(did);
            }
        })
                .compose(RxThreadSwitcher.switchSingle())
                .retry(3)
                .subscribe(new BiConsumer<BaseDataResult<DataDevServiceResult>, Throwable>() {
                    @Override
                    public void accept(BaseDataResult<DataDevServiceResult> result, Throwable e) {
                        if (result != null && result.isSuccess()) {
                            DataDevServiceResult serviceResult = result.dataInfo(DataDevServiceResult.class);
                            if (serviceResult != null && serviceResult.getServerlist() != null && !serviceResult.getServerlist()
                                    .isEmpty()) {
                                // Only the first server in the list is kept.
                                mHeartbeatHost = serviceResult.getServerlist()
                                        .get(0)
                                        .getHost();
                            }
                        }
                        saveHeartbeatInfo();
                        saveNetInfo();
                        probeDeviceInterval();
                    }
                }));
    }

    /**
     * Returns the cached devices with the target's product ID whose gateway kind matches the
     * target. If the target has a gateway, entries with an empty gateway ID are removed, leaving
     * sub-devices only; if it has none, entries that have a gateway are removed.
     */
    private List<BLEndpointInfo> querySamePidDevices() {
        boolean hasGateway = !TextUtils.isEmpty(mEndpointInfo.getGatewayId());
        // The removals below are made in place on the list returned here.
        List<BLEndpointInfo> devices = mEndpointDataManager.endpointCacheListForPid(mEndpointInfo.getProductId());
        ListIterator<BLEndpointInfo> iterator = devices.listIterator();
        while (iterator.hasNext()) {
            BLEndpointInfo info = iterator.next();
            if (hasGateway == TextUtils.isEmpty(info.getGatewayId())) {
                iterator.remove();
            }
        }
        return devices;
    }

    private void saveAuthState(int count, int status, long timeConsuming) {
        mLogcatBuilder.append(count)
                .append(".Device Auth Info:")
                .append(status)
                .append("(")
                .append(timeConsuming)
                .append("ms")
                .append(")")
                .append("\n");
    }

    /**
     * Called when the probe window ends: logs the target's state and the states of its sibling
     * devices, then passes step 2 only if at least one probe arrived.
     */
    private void saveDeviceState() {
        int deviceStatus = BLEndpointOnlineStatusHelper.getInstance()
                .queryDeviceState(mEndpointInfo.getEndpointId());
        saveDeviceStatusInfo(deviceStatus, querySamePidDevices());
        if (mProbeCount > 0) {
            getMvpView().onStep2Success();
            // Step 3 is only reached from here.
            checkNetworkStatus();
        } else {
            getMvpView().onStep2Failed();
        }
    }

    /**
     * Writes the probe count and the target's state, then one line for each other device in the
     * list under a header that is written at most once.
     */
    private void saveDeviceStatusInfo(int deviceStatus, List<BLEndpointInfo> devices) {
        mLogcatBuilder.append("Device Probe Time:" + mProbeCount)
                .append("\n")
                .append("Device Online Status:" + getDeviceStatusName(deviceStatus))
                .append("\n");
        if (devices != null && !devices.isEmpty()) {
            boolean didHit = false;
            // True when the target has no gateway ID; in that case siblings are looked up by their
            // own ID, otherwise by the gateway ID with the device ID appended.
            boolean isGateway = TextUtils.isEmpty(mEndpointInfo.getGatewayId());
            for (BLEndpointInfo endpointInfo : devices) {
                String did = endpointInfo.getEndpointId();
                int status = BLEndpointOnlineStatusHelper.getInstance()
                        .queryDeviceState(isGateway ? did : mEndpointInfo.getGatewayId() + did);
                // The target itself is skipped here because its state was already written above.
                if (!mEndpointInfo.getEndpointId()
                        .equals(did)) {
                    if (!didHit) {
                        didHit = true;
                        mLogcatBuilder.append("Other Device Online Status:")
                                .append("\n");
                    }
                    mLogcatBuilder.append(did + ":" + getDeviceStatusName(status))
                            .append("\n");
                }
            }
        }
        // A blank line closes this report section.
        mLogcatBuilder.append("\n");
    }

    private void saveHeartbeatInfo() {
        mLogcatBuilder.append("DID:" + mEndpointInfo.getEndpointId())
                .append("\n")
                .append("\n");
    }

    /**
     * Writes the network type; only on Wi-Fi are BSSID, local IP and gateway added, each shown as
     * "(null)" when empty. When both flags are false, NA is written.
     */
    private void saveNetInfo() {
        if (mIsWiFi) {
            mLogcatBuilder.append("NetType: WIFI");
            String BSSID = BLNetworkUtils.BSSID(BLAppUtils.getApp());
            String gateway = BLNetworkUtils.wifiGateWay(BLAppUtils.getApp());
            String localIp = BLNetworkUtils.localIp(BLAppUtils.getApp());
            mLogcatBuilder.append("\n")
                    .append("BSSID:" + (TextUtils.isEmpty(BSSID) ? "(null)" : BSSID))
                    .append("\n")
                    .append("LocalIP:" + (TextUtils.isEmpty(localIp) ? "(null)" : localIp))
                    .append("\n")
                    .append("LocalGateway:" + (TextUtils.isEmpty(gateway) ? "(null)" : gateway))
                    .append("\n");
        } else if (mIsMobile) {
            mLogcatBuilder.append("NetType: MOBILE");
        } else {
            mLogcatBuilder.append("NetType: NA");
        }
        mLogcatBuilder.append("\n");
    }

    private void saveNetworkStatus(String analysisResult) {
        mLogcatBuilder.append(analysisResult);
    }

    /**
     * Writes the app, phone and carrier details that open every report.
     */
    private void savePhoneInfo() {
        // 2131951726: string resource holding the app name
        mLogcatBuilder.append("AppName:" + BLAppUtils.getApp().getString(2131951726))
                .append("\n")
                .append("AppVersion:" + BLAppUtils.getAppVersionName())
                .append("\n")
                .append("PhoneInfo:" + Build.BRAND + "/" + Build.MODEL)
                .append("\n")
                .append("SystemVersion:Android" + Build.VERSION.RELEASE)
                .append("\n")
                .append("MobileOperator:" + BLNetworkUtils.MobileOperator())
                .append("\n")
                .append("MobileCountryCode:" + BLAppUtils.getApp().getResources()
                .getConfiguration().mcc)
                .append("\n")
                .append("MobileNetworkCode:" + BLAppUtils.getApp().getResources()
                .getConfiguration().mnc)
                .append("\n");
    }

    /**
     * Writes the server-side status with the time since queryDeviceRemoteStatus began, inside
     * blank lines that set it apart from the round blocks.
     */
    private void saveRemoteStatus(String status, long timeConsuming) {
        mLogcatBuilder.append("\n")
                .append("Device Online Status:")
                .append(status)
                .append("(")
                .append(timeConsuming)
                .append("ms")
                .append(")")
                .append("\n\n");
    }

    /**
     * Entry point. It stores the endpoint, starts a new report and records the network type. Only
     * a Wi-Fi connection goes on to the later steps. A mobile-only connection fails step 1 here,
     * but its type is still kept for the report.
     */
    public void checkWiFiConnectStatus(BLEndpointInfo endpointInfo) {
        mEndpointInfo = endpointInfo;
        mLogcatBuilder = new StringBuilder(50);
        savePhoneInfo();
        mIsWiFi = BLNetworkUtils.isWifiConnect(BLAppUtils.getApp());
        mIsMobile = BLNetworkUtils.isMobileConnect(BLAppUtils.getApp());
        if (mIsWiFi) {
            getMvpView().onStep1Success();
            queryHeartbeatHost();
        } else
            getMvpView().onStep1Failed();
    }

    /**
     * Returns the report text so far; it may be read part-way while a run is still going.
     */
    public String getLogcat() {
        return mLogcatBuilder.toString();
    }

    @Override
    public void onViewRecycle() {
        // The probe listener is static in DevSDKInitPacker, so it is cleared here to stop probes
        // after the view is gone from reaching this presenter.
        DevSDKInitPacker.setOnTargetProbeListener(null);
        super.onViewRecycle();
    }
}
