/*
 * Turns a TV channel number into a sequence of remote-control key presses, then either sends them
 * to a device or converts them into automation actions. A channel's serial is split into one key
 * name per character. Each key becomes a control parameter with panel_op 0 and panel_func set to
 * that key. controlChannel sends the keys one at a time on an IO thread with a pause between them,
 * and reports the outcome on the main thread through a progress dialog, alert or toast.
 * deviceLinkageActions asks the SDK for each key's raw control data and wraps the extracted code
 * in device-control actions.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.tvguide.alert.AlertTvDeviceListFragment;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionData;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionDataDevice;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_picker.BLDataPickerProgram;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TVDeviceController {

    private TVDeviceController() {
    }

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile TVDeviceController mInstance;

    public static TVDeviceController getInstance() {
        if (mInstance == null) {
            synchronized (TVDeviceController.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and taking the lock.
                if (mInstance == null) {
                    mInstance = new TVDeviceController();
                }
            }
        }
        return mInstance;
    }

    /**
     * Maps each character of the serial to one key name and replaces a period with "dot", so
     * "12.5" gives 1, 2, dot, 5. A null serial yields an empty array.
     */
    private String[] channelFuncs(TVChannelInfo channel) {
        if (channel.getSerial() != null) {
            String[] cmds = new String[channel.getSerial().length()];
            for (int i = 0; i < channel.getSerial().length(); i++) {
                String key = channel.getSerial().substring(i, i + 1);
                if (".".equals(key)) {
                    key = "dot";
                }
                cmds[i] = key;
            }

            return cmds;
        }
        return new String[]{};
    }

    public void controlChannel(final Activity context, final BLEndpointInfo endpointInfo, TVChannelInfo tvChannelInfo, final AlertTvDeviceListFragment.OnOperationDeviceListener onOperationDeviceListener) {
        // The watched channel is recorded before any key is sent, whatever the outcome of sending.
        BLDataPickerProgram.watchChannel(BLAccountCacheHelper.userInfo().getUserId(), tvChannelInfo.getSerial(), tvChannelInfo.getChannel(), endpointInfo.getEndpointId());
        Observable.just(channelFuncs(tvChannelInfo)).map(funcs -> sendChannelCmds(endpointInfo, funcs)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLBaseResult>() {

            // Created in onSubscribe and dismissed in onComplete or onError. The failure branch of
            // onNext returns early, but onComplete still follows it because just emits a single
            // item and then completes.
            BLProgressDialog progressDialog;

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                progressDialog = BLProgressDialog.createDialog(context);
                progressDialog.show();
            }

            @Override
            public void onNext(@NonNull BLBaseResult baseResult) {
                if (!baseResult.succeed()) {
                    // Status -4299 gets a dialog offering to open the device's main page, while
                    // every other failure shows the generic error message for the result.
                    if( baseResult.getStatus() == -4299 ) {
                        BLAlertDialog.Builder(context)
                                .setMessage(BLMultiResourceFactory.text(2131953742))
                                .setCacelButton(BLMultiResourceFactory.text(2131953007))
                                .setConfimButton(BLMultiResourceFactory.text(2131953743), new BLAlertDialog.OnBLDialogBtnListener() {
                                    @Override
                                    public void onClick(Button button) {
                                        new IntoDeviceMainPageHelper(context).navigation(endpointInfo);
                                    }
                                }).show();
                    } else {
                        BLHttpErrCodeMsgUtils.errorMsgShow(baseResult);
                    }
                    return;
                }
                // The listener may be null and is only notified on success.
                if (onOperationDeviceListener != null) {
                    onOperationDeviceListener.onSuccess();
                }
                BLToastUtils.show(BLMultiResourceFactory.text(2131953741));
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                progressDialog.dismiss();
                BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
            }

            @Override
            public void onComplete() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Sends the keys in order, stops at the first failure and returns that result; otherwise it
     * returns the last key's result. The preset -3004 error comes back only when funcs is empty,
     * so an empty serial is reported as a failure.
     */
    private BLBaseResult sendChannelCmds(BLEndpointInfo endpointInfo, String[] funcs) {
        BLBaseResult result = new BLBaseResult();
        result.setError(-3004);
        for (String func : funcs) {
            BLStdControlParam param = channelCmd(func);
            result = BLEndpointSDKHelper.dnaCtrl(endpointInfo, param);
            if (!result.succeed()) {
                break;
            }
            // Waits 500 ms after each successful key, including the last, so a three-digit channel
            // takes at least 1.5 s plus the control calls.
            SystemClock.sleep(500);
        }
        return result;
    }

    /**
     * Builds a fresh single-key parameter on each call, which setDevStatus turns into a control
     * parameter.
     */
    public BLStdControlParam channelCmd(String func) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("panel_op", 0);
        map.put("panel_func", func);
        return EndpointControlDataUtils.setDevStatus(map);
    }

    /**
     * Returns null as soon as any key's control call fails or its response cannot be parsed. A key
     * whose response lacks usable ctrldata is skipped in the loop, but the size check at the end
     * then empties the list. The result is therefore either one action per key or no actions at
     * all.
     */
    public List<IFTActionData> deviceLinkageActions(BLEndpointInfo info, TVChannelInfo channel) {
        List<IFTActionData> actions = new ArrayList<>();
        String[] funcs = channelFuncs(channel);
        for (String func : funcs) {
            BLStdControlParam param = channelCmd(func);
            // Behind a gateway, the gateway id is the target and the endpoint id is the
            // sub-device; otherwise the endpoint id is the target and no sub-device is passed. The
            // response is returned directly, so this work runs on the caller's thread.
            String response = BLLet.Controller.dnaControl(TextUtils.isEmpty(info.getGatewayId()) ? info.getEndpointId() : info.getGatewayId(),
                    TextUtils.isEmpty(info.getGatewayId()) ? null : info.getEndpointId(), JSON.toJSONString(param), "dev_data", null);
            BaseDataResult ctrlResult = BLJSON.parseObject(response, BaseDataResult.class);
            if (ctrlResult == null || !ctrlResult.isSuccess()) {
                return null;
            }
            if (ctrlResult.getData() != null) {
                String ctrlData = ctrlResult.getData().getString("ctrldata");
                if (!TextUtils.isEmpty(ctrlData)) {
                    // ctrldata is Base64 text, and decoding it to bytes and then to hex gives the
                    // string whose prefix is cut off below.
                    byte[] ctrlDataBytes = Base64.decode(ctrlData, Base64.NO_WRAP);
                    String ctrlDataHexStr = BLConvertUtils.bytes2HexStr(ctrlDataBytes);
                    // With 8 or fewer hex characters no code remains, so that key yields no
                    // action.
                    if (ctrlDataHexStr != null && ctrlDataHexStr.length() > 8) {
                        // drop the leading 8 hex chars, the rest is the IR code
                        String codeHexStr = ctrlDataHexStr.substring(8);
                        BLLogUtils.i("codeHexStr:" + codeHexStr);
                        IFTActionData actionData = new IFTActionData();
                        actionData.setType("devControl");
                        IFTActionDataDevice dataDevice = new IFTActionDataDevice();
                        dataDevice.setEndpointId(info.getEndpointId());
                        // The stored action replays the extracted code as an irda status on the
                        // same endpoint rather than resending the panel key.
                        dataDevice.setContentInfo(EndpointControlDataUtils.setDevStatus("irda", codeHexStr));
                        JSONObject h5Extend = new JSONObject();
                        h5Extend.put("did", info.getEndpointId());
                        h5Extend.put("gatewayDid", info.getGatewayId());
                        JSONObject extend = new JSONObject();
                        // h5Extend is serialized to a string and placed inside another object,
                        // which is serialized again, so the extend field holds nested encoded
                        // JSON.
                        extend.put("h5Extend", h5Extend.toJSONString());
                        dataDevice.setExtend(extend.toJSONString());
                        actionData.setDataInfo(dataDevice);
                        actions.add(actionData);
                    }
                }
            }
        }
        // An empty funcs array makes this check pass with zero actions, so an empty list is
        // returned rather than null.
        if (actions.size() != funcs.length) {
            actions.clear();
        }
        return actions;
    }
}
