/*
 * Base for presenters that wait for newly configured devices. probeDevice starts a NewDeviceProber
 * scan; the first non-empty device list, from scan results or a fallback, is kept and handed to
 * the subclass's onProbe once a view is attached, and scanning stops. If progress reaches 80 with
 * nothing found, the fallback reads the SDK's local device list on an IO thread and pairs the
 * eligible devices. Only successfully paired devices take the same route. Subclasses supply
 * onProbe and onProbeFail.
 */
package cn.com.broadlink.unify.app.product.presenter;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLPairResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.product.view.IProbeDeviceMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.ProbeParamProvider;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.callback.IDeviceProbeListener;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.NewDeviceProber;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract  class ProbeDevicePresenter<V extends IProbeDeviceMvpView> extends IBasePresenter<V> {

    public static final int                 TIMEOUT_PROBE              = 45;
    private             Disposable          mDisposable;
    /**
     * Set only once, by the first non-empty list from either source; later lists are ignored and
     * nothing shown here resets it.
     */
    private             ArrayList<BLDNADevice> mProbDeviceList            = null;
    private             NewDeviceProber mNewDeviceProber;
    public static final int                 TIMEOUT_CONFIG             = 60;


    public ProbeDevicePresenter() {
        mNewDeviceProber = new NewDeviceProber();
    }

    private void discoverFreeDevices() {
        // The guard keeps repeated progress callbacks at or above 80 from starting overlapping
        // fallback jobs. Observable.just evaluates localDeviceList on the calling thread, before
        // subscribeOn applies; only the filtering and pairing run on the IO scheduler.
        if (mDisposable == null || mDisposable.isDisposed()) {
            mDisposable = Observable.just(BLEndpointSDKHelper.localDeviceList())
                                    .map(new Function<List<BLDNADevice>, List<BLDNADevice>>() {
                                        @Override
                                        public List<BLDNADevice> apply(@NonNull List<BLDNADevice> blDeviceInfos) throws Exception {
                                            return filterFreeDevices(blDeviceInfos);
                                        }
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<List<BLDNADevice>>() {
                                        @Override
                                        public void accept(@NonNull List<BLDNADevice> pairErrorList) throws Exception {
                                            handleFreeDevicesDiscovered(pairErrorList);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(@NonNull Throwable throwable) throws Exception {
                                            BLLogUtils.i("discoverFreeDevices error:" + throwable);
                                        }
                                    });

            addDisposable(mDisposable);
        }
    }

    /**
     * Clearing the disposable lets a later progress callback start another fallback pass.
     */
    private void handleFreeDevicesDiscovered(List pairErrorList) {
        mDisposable.dispose();
        mDisposable = null;

        if (mProbDeviceList == null && !pairErrorList.isEmpty()) {
            mProbDeviceList = new ArrayList<>(pairErrorList);
        }

        postHandlerProbeDeviceList();
    }

    @NonNull
    private List filterFreeDevices(List<BLDNADevice> blDeviceInfos) {
        List       pairErrorList = new ArrayList();
        DBEndpointHelper dbEndpointHelper = new DBEndpointHelper(AppDBHelper.class);

        for (BLDNADevice blDeviceInfo : blDeviceInfos) {
            if (blDeviceInfo.isLock()) {
                continue;
            }
            //新配网设备不判断家庭直接走配对流程
            BLEndpointInfo endpointInfo = dbEndpointHelper.endpointInfo(blDeviceInfo.getDid());
            // A device already stored under the current family is left out without pairing.
            if (blDeviceInfo.isNewconfig() || endpointInfo == null || !endpointInfo.getFamilyId().equals(BLFamilyCacheHelper.curtFamilyID())) {
                BLPairResult pairResult = pairDevice(blDeviceInfo);
                if (pairResult != null && pairResult.succeed()) {
                    blDeviceInfo.setKey(pairResult.getKey());
                    blDeviceInfo.setId(pairResult.getId());
                    pairErrorList.add(blDeviceInfo);
                }
            }
        }
        return pairErrorList;
    }

    /**
     * Tries up to three times and returns the first successful result, or null after three
     * failures.
     */
    private BLPairResult pairDevice(BLDNADevice device) {
        for (int i = 0; i < 3; i++) {
            BLPairResult pairResult = BLLet.Controller.pair(device);
            if (pairResult != null && pairResult.succeed()) {
                return pairResult;
            }
        }
        return null;
    }

    /**
     * The subclass is called only with a non-empty list and an attached view, and the scan is
     * stopped first.
     */
    private void postHandlerProbeDeviceList() {
        if (isViewAttached() && mProbDeviceList != null && !mProbDeviceList.isEmpty()) {
            mNewDeviceProber.stopScanDevice();
            onProbe(mProbDeviceList);
        }
    }

    public abstract void onProbe(ArrayList<BLDNADevice> list);

    public abstract void onProbeFail(boolean firstProbe);

    @Override
    public void onViewRecycle() {
        super.onViewRecycle();
        mNewDeviceProber.stopScanDevice();
    }

    public void probeDevice(int timeout, boolean firstProbe, ProbeParamProvider paramProvider){
        mNewDeviceProber.startScanDevice(null, timeout, false, paramProvider , new IDeviceProbeListener() {

            @Override
            public void onConfigProgress(int progress) {
                BLLogUtils.i("onProbeNewDevice Progress:" + progress);
                if (!isViewAttached()) {
                    return;
                }
                // At 100 with nothing found, onProbeFail runs and then, since 100 is also at least
                // 80, discoverFreeDevices is still called in the same callback.
                if (progress >= 100 && (mProbDeviceList == null || mProbDeviceList.isEmpty())) {
                    onProbeFail(firstProbe);
                }
                if (progress >= 80 && (mProbDeviceList == null || mProbDeviceList.isEmpty())) {
                            discoverFreeDevices();
                }
            }

            @Override
            public void onConfigResult(List<BLDNADevice> list) {
                BLLogUtils.i("onProbeNewDevice:" + JSON.toJSONString(list));

                // Only the first non-empty scan result is stored; postHandlerProbeDeviceList still
                // runs on every result and delivers the stored list.
                if (mProbDeviceList == null && !list.isEmpty()) {
                    mProbDeviceList = new ArrayList<>(list);
                }

                postHandlerProbeDeviceList();
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getMvpView() {
        // The unchecked cast is what gives subclasses their view type V without casting at each
        // call.
        return (V)super.getMvpView();
    }
}
