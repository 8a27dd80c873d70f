/*
 * Loads read-only details for a device screen: the gateway endpoint and room, the firmware
 * version, the infrared service versions and the server the device talks to. Firmware queries run
 * as an RxJava Callable on the io scheduler, and the subscription is kept so that detachView can
 * cancel it. The IR and server lookups run as AsyncTasks, whose onPostExecute delivers the result
 * to the view. Every delivery first checks isViewAttached, so results that arrive after the screen
 * detaches are dropped.
 */
package cn.com.broadlink.unify.app.device.presenter;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLUrlUtils;
import cn.com.broadlink.unify.app.device.view.IDeviceInfoMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.DataDevServiceResult;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointFwVersionHelper;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class DeviceInfoPresenter extends IBasePresenter<IDeviceInfoMvpView> {

    protected BLEndpointDataManager mEndpointDataManager;
    protected BLRoomDataManager    mRoomDataManager;

    private BLEndpointFwVersionHelper mBlEndpointFwVersionHelper;
    /**
     * Holds only the latest firmware subscription; a second loadFwVersion call replaces it.
     */
    private Disposable                mFwVersionDisposable;

    /**
     * Host suffixes that get the device type number prepended before they are resolved in
     * GetDeviceServiceIpTask.
     */
    private static final String DEVICE_MAIN_IP   = "main.devices.example";
    private static final String DEVICE_BACKUP_IP = "backup.devices.example";


    public DeviceInfoPresenter(BLEndpointDataManager endpointDataManager, BLRoomDataManager roomDataManager) {
        this.mEndpointDataManager = endpointDataManager;
        this.mBlEndpointFwVersionHelper = new BLEndpointFwVersionHelper();
        this.mRoomDataManager = roomDataManager;
    }

    /**
     * The task keeps the context for the server title lookup, and the result arrives later through
     * deviceServiceIp.
     */
    public void deviceDeviceServices(Context context, BLEndpointInfo endpointInfo) {
        new GetDeviceServiceIpTask(context).execute(endpointInfo);
    }

    /**
     * 获取网关信息
     */
    public BLEndpointInfo getGateWayEndpointInfo(String deviceId) {
        return mEndpointDataManager.endpointInfo(deviceId);
    }

    /**
     * 获取网关房间信息
     */
    public BLRoomInfo getGateWayRoomInfo(String deviceId) {
        return mRoomDataManager.roomInfo(deviceId);
    }

    /**
     * 刷新设备固件状态
     */
    public void loadFwVersion(final BLEndpointInfo endpointInfo) {
        updateFwVwesion(endpointInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLFirmwareVersionResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                mFwVersionDisposable = d;
            }

            @Override
            public void onNext(BLFirmwareVersionResult result) {
                if (isViewAttached()) {
                    // For products that DeviceUtils flags with isBlueDeviceNoGateWay, a failed
                    // query is rewritten as status 0 with a version parsed from the endpoint's
                    // extend data, so the view gets that version instead of the failure.
                    if (!result.succeed() && DeviceUtils.INSTANCE.isBlueDeviceNoGateWay(endpointInfo.getProductId())) {
                        result.setStatus(0);
                        result.setVersion(DeviceUtils.INSTANCE.getBleDeviceInfoVersion(EndpointUtils.endpointInfo2Device(endpointInfo).getExtend()));
                    }
                    getMvpView().loadFwVersionResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors end quietly, and the view gets no firmware callback.
                onComplete();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stops an unfinished firmware query when the view leaves.
        if (mFwVersionDisposable != null && !mFwVersionDisposable.isDisposed()) {
            mFwVersionDisposable.dispose();
        }
    }

    private Observable<BLFirmwareVersionResult> updateFwVwesion(final BLEndpointInfo endpointInfo) {

        // fromCallable defers the blocking helper call until subscription, so it runs on the io
        // thread chosen in loadFwVersion.
        return Observable.fromCallable(new Callable<BLFirmwareVersionResult> () {

            @Override
            public BLFirmwareVersionResult call() throws Exception {
                return mBlEndpointFwVersionHelper.queryFwVersion(endpointInfo);
            }
        });
    }

    public void loadDeviceIRVersion(BLEndpointInfo endpointInfo) {
        new GetDeviceIrInfoTask().execute(endpointInfo);
    }

    /**
     * Non-static inner class, so it can reach the owning presenter's isViewAttached and
     * getMvpView; the private constructor keeps creation inside the presenter.
     */
    public class GetDeviceIrInfoTask extends AsyncTask<BLEndpointInfo, Void, BLStdControlResult> {

        private static final String KEY_IR_VERSION = "irserve_version";
        private static final String KEY_MATCH_TREE = "matchtree_version";

        private GetDeviceIrInfoTask() {}

        @Override
        public BLStdControlResult doInBackground(BLEndpointInfo... endpointInfos) {
            // Up to three status queries, returning the first that succeeds; if all three fail or
            // return null, null is passed on and onPostExecute reports nothing.
            for (int i = 0; i < 3; i++) {
                BLStdControlParam blStdControlParam = EndpointControlDataUtils.queryDeviceStatus();
                BLStdControlResult stdControlResult = BLEndpointSDKHelper.dnaCtrl(endpointInfos[0], blStdControlParam);
                if (stdControlResult != null && stdControlResult.succeed()) {
                    return stdControlResult;
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(BLStdControlResult result) {
            super.onPostExecute(result);
            if (isViewAttached() && result != null && result.succeed()) {
                // The casts require the value under each key to be a String.
                String irVersion = (String) EndpointControlDataUtils.checkOutItfValue(result.getData(), KEY_IR_VERSION);
                String matchTreeVersion = (String) EndpointControlDataUtils.checkOutItfValue(result.getData(), KEY_MATCH_TREE);
                getMvpView().deviceIRVersionInfo(irVersion, matchTreeVersion);
            }
        }
    }

    public class GetDeviceServiceIpTask extends AsyncTask<BLEndpointInfo, Void, Void> {

        private String serviceIP;
        private String serviceName;

        private Context context;

        private GetDeviceServiceIpTask(Context appContext) {
            this.context = appContext;
        }

        @Override
        public Void doInBackground(BLEndpointInfo... endpointInfos) {

            BLEndpointInfo endpointInfo = endpointInfos[0];

            // A sub-device is replaced by its gateway when the gateway is stored locally, because
            // the type and server lookups below use that endpoint; otherwise the device itself is
            // used.
            if (!TextUtils.isEmpty(endpointInfo.getGatewayId())) {
                BLEndpointInfo gatewayInfo = mEndpointDataManager.endpointInfo(endpointInfo.getGatewayId());
                if (gatewayInfo != null) {
                    endpointInfo = gatewayInfo;
                }
            }

            int type = endpointInfo.getType();
            // Types strictly between 20000 and 30000 are shifted down, so 20123 becomes 123, while
            // 20000 and 30000 stay as they are; the result is prepended to each host suffix.
            if (type > 20000 && type < 30000) {
                type = type - 20000;
            }

            // Both fallback hosts are resolved first on this background thread, even when the
            // service query later succeeds.
            String devMainIp = BLUrlUtils.hostInetAddress(type + DEVICE_MAIN_IP);
            String devBackupIp = BLUrlUtils.hostInetAddress(type + DEVICE_BACKUP_IP);

            BaseDataResult<DataDevServiceResult> deviceService = BLEndpointSDKHelper.deviceService(endpointInfo.getEndpointId());
            if(deviceService != null && deviceService.isSuccess()) {
                DataDevServiceResult dataDevService = deviceService.dataInfo(DataDevServiceResult.class);
                // Only the first server in the list is used, for both its IP and its title.
                if (dataDevService != null && dataDevService.getServerlist() != null&&!dataDevService.getServerlist().isEmpty()) {
                    serviceIP = dataDevService.getServerlist().get(0).getIp();
                    serviceName = BLMultiResourceFactory.text(AppServiceManager.getInstance()
                            .deviceServiceInfo(context, dataDevService.getServerlist().get(0).getHost()).getTitle());
                }
            } else if (deviceService != null && deviceService.getStatus() != -4000) {
                    serviceIP = TextUtils.isEmpty(devMainIp) ? devBackupIp : devMainIp;
                    serviceName = BLMultiResourceFactory.text(2131953804);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void v) {
            super.onPostExecute(v);
            if (isViewAttached()) {
                getMvpView().deviceServiceIp(serviceIP, serviceName);
            }
        }
    }
}
