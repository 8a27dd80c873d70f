/*
 * Runs remote-panel shortcut buttons by sending the button's function name to the endpoint. The
 * endpoint's supported functions are not known up front: execute first queries the device status,
 * splits its panel_func value into mFuncList, and then continues with controlDevice; once the list
 * holds entries, later calls go straight to control. controlDevice refuses any function missing
 * from mFuncList, so only functions the endpoint reported are sent. Requests run on the io
 * scheduler and results arrive on the Android main thread.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.device;

import android.text.TextUtils;

import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointShortcutHelper;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class UniversalShortcutDevice extends BaseShortcutDevice {

    private static final String TAG = "UniversalShortcutDevice";
    private static final String KEY_FUNC = "panel_func";
    private static final String KEY_OP = "panel_op";
    /**
     * Null until the first successful query and empty when the device reported no functions;
     * execute re-queries in both cases.
     */
    private List<String> mFuncList;

    @Override
    public void controlDevice(int index) {
        BLLogUtils.d(TAG, "controlDevice " + index);
        // Callers must have filled mFuncList first; execute ensures this by querying when it is
        // null or empty.
        final RmShortcutBtnInfo data = mSourceData.get(index);

        // Blocks unsupported functions locally with a toast, without a network call; this includes
        // every button when the device reported an empty list.
        if (!mFuncList.contains(data.getFunction())) {
            BLToastUtils.show(BLMultiResourceFactory.text(2131951824));
            return;
        }

        // 控制设备
        HashMap<String, Object> devCtrlParam = new HashMap<>();
        // The payload pairs panel_op 0 with the button's function name under panel_func.
        devCtrlParam.put(KEY_OP, 0);
        devCtrlParam.put(KEY_FUNC, data.getFunction());
        HomeEndpointShortcutHelper.getInstance().deviceControl(mEndpointInfo, EndpointControlDataUtils.setDevStatus(devCtrlParam))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLStdControlResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BLStdControlResult response) {
                if (response != null && response.succeed()) {

                } else {
                    BLHttpErrCodeMsgUtils.errorMsgShow(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                BLLogUtils.i(TAG, "controlDevice error-> " + e);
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
        if (mFuncList != null && !mFuncList.isEmpty()) {
            controlDevice(position);
        } else {
            queryDeviceStatus(position);
        }
    }


    @Override
    public void queryDeviceStatus(final int index) {
        HomeEndpointShortcutHelper.getInstance().deviceControl(mEndpointInfo, EndpointControlDataUtils.queryDeviceStatus())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLStdControlResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                mStatusListener.onLoading();
            }

            @Override
            public void onNext(BLStdControlResult response) {
                if (response != null && response.succeed()) {
                    String funcs = (String) EndpointControlDataUtils.checkOutItfValue(response.getData(), KEY_FUNC);
                    BLLogUtils.i(TAG, "queryDeviceStatus func-> " + funcs);
                    mFuncList = new ArrayList<>();
                    // A null or empty value leaves mFuncList empty rather than null.
                    if (!TextUtils.isEmpty(funcs)) {
                        // Functions arrive as one string separated by '|'; for example
                        // "power|vol_up" gives the list [power, vol_up]. The split pattern is
                        // escaped because '|' is a regex operator.
                        mFuncList.addAll(Arrays.asList(funcs.split("\\|")));
                    }
                    // Resumes the tap that triggered the query; a failed response skips control
                    // and leaves mFuncList unchanged.
                    controlDevice(index);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are routed through onComplete so the loading state set in onSubscribe is
                // cleared.
                onComplete();
            }

            @Override
            public void onComplete() {
                mStatusListener.onLoadingComplete();
            }
        });
    }
}
