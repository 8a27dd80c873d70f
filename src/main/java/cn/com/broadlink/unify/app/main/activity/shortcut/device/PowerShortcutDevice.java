/*
 * Drives a two-button power shortcut for one endpoint, where the two buttons end up with opposite
 * selection states. execute is the entry point: the first call queries the device's pwr value
 * through HomeEndpointShortcutHelper, sets both flags from it and then sends the control, while
 * later calls go straight to controlDevice. Both requests run on the io scheduler and deliver
 * results on the Android main thread, so the flags and mSourceData are only touched there. A
 * successful control updates the flags and the selection of the first two source entries, then
 * notifies mStatusListener.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.device;

import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointShortcutHelper;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

@Deprecated
public class PowerShortcutDevice extends BaseShortcutDevice {
    /**
     * Key of the power value in both the status query result and the control payload; the code
     * writes 0 or 1 under it and compares read values with 1.
     */
    private static final String KEY_POWER = "pwr";
    /**
     * Selection state of button 0 and button 1; after any successful query or control they are set
     * as opposites.
     */
    private boolean mPowerOpen1;
    private boolean mPowerOpen2;
    /**
     * Set once a status query succeeds; while false, execute queries before controlling, so a
     * failed query is retried on the next tap.
     */
    private boolean mUpdate;

    @Override
    public void controlDevice(final int position) {
        final HashMap hashMap = new HashMap<>();
        if (position == 0) {
            // The value sent is the inverse of the pressed button's flag: with mPowerOpen1 true,
            // tapping button 0 sends pwr 0.
            hashMap.put(KEY_POWER, mPowerOpen1 ? 0 : 1);
        } else {
            hashMap.put(KEY_POWER, mPowerOpen2 ? 0 : 1);
        }
        HomeEndpointShortcutHelper.getInstance().deviceControl(mEndpointInfo, EndpointControlDataUtils.setDevStatus(hashMap))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLStdControlResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BLStdControlResult response) {
                if (response != null && response.succeed()) {
                    if (hashMap.get(KEY_POWER) != null) {
                        if (position == 0) {
                            // Flags change only after the device accepts the command. Example:
                            // tapping button 0 with mPowerOpen1 true sent 0, so mPowerOpen1
                            // becomes false and mPowerOpen2 true.
                            mPowerOpen1 = (Integer) hashMap.get(KEY_POWER) == 1;
                            mPowerOpen2 = !mPowerOpen1;
                        } else {
                            mPowerOpen2 = (Integer) hashMap.get(KEY_POWER) == 1;
                            mPowerOpen1 = !mPowerOpen2;
                        }

                        // Needs at least two entries in mSourceData; the UI is refreshed through
                        // onDataChange only after both selections are set.
                        mSourceData.get(0).setSelect(mPowerOpen1);
                        mSourceData.get(1).setSelect(mPowerOpen2);
                        mStatusListener.onDataChange();
                    }
                } else {
                    BLHttpErrCodeMsgUtils.errorMsgShow(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A thrown error is reported the same way as a null response.
                BLHttpErrCodeMsgUtils.errorMsgShow((BLStdControlResult) null);
                onComplete();
            }

            @Override
            public void onComplete() {
            }
        });
    }


    @Override
    public void execute(int position) {
        if (!mUpdate) {
            queryDeviceStatus(position);
        } else {
            controlDevice(position);
        }
    }

    @Override
    public void queryDeviceStatus(final int position) {
        HomeEndpointShortcutHelper.getInstance().deviceControl(mEndpointInfo, EndpointControlDataUtils.queryDeviceStatus())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLStdControlResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                mStatusListener.onLoading();
            }

            @Override
            public void onNext(BLStdControlResult response) {
                if (response != null && response.succeed()) {
                    // Reads pwr from the query result; mPowerOpen1 becomes true only when it
                    // equals 1.
                    Integer pwr = (Integer) EndpointControlDataUtils.checkOutItfValue(response.getData(), KEY_POWER);
                    BLLogUtils.i("PowerShortcutDevice", "power = " + pwr.toString());
                    mUpdate = true;
                    mPowerOpen1 = pwr == 1;
                    mPowerOpen2 = !mPowerOpen1;
                    // Continues the tap that started the query, now with fresh flags; mUpdate is
                    // already true, so later taps skip the query.
                    controlDevice(position);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Routes errors through onComplete so the loading state started in onSubscribe is
                // cleared; no message is shown for a failed query.
                onComplete();
            }

            @Override
            public void onComplete() {
                mStatusListener.onLoadingComplete();
            }
        });
    }
}
