/*
 * Turns the payload of a scanned NFC tag into a device or scene command and reports the result
 * through a system notification and the attached view. readTag reads the first NDEF record off the
 * main thread. execute splits that record by line into a type and an argument, and deviceControl
 * or sceneControl carries it out. Device commands load the stored private data for the device,
 * find the entry whose timestamp equals the one on the tag, and send either a BLE light command or
 * standard control parameters. Lookup and control results go to pushNotification, while badly
 * formatted tag text goes to readTagFail.
 */
package cn.com.broadlink.unify.app.nfc.presenter;

import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.text.TextUtils;

import cn.com.broadlink.blelight.BLSBleLight;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.nfc.model.NfcPrivateDataManager;
import cn.com.broadlink.unify.app.nfc.model.bean.NfcPrivateData;
import cn.com.broadlink.unify.app.nfc.view.INfcInductionView;
import cn.com.broadlink.unify.app.push.tools.NotificationUtils;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneTaskInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.notification.model.message.PushMessageInfo;
import cn.com.broadlink.unify.libs.private_data.data.DataPrivateDataInfo;
import cn.com.broadlink.unify.libs.private_data.data.ResultPrivateDataInfo;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Presenter for the NFC induction screen; the view it reports to is mMvpView from the base class,
 * used only while isViewAttached() is true.
 */
public class NfcInductionPresenter extends IBasePresenter<INfcInductionView> {

    private static final String TAG = "NfcInductionPresenter";

    /**
     * Resolves endpoint ids from the tag, and from gateway and group entries, into BLEndpointInfo
     * records.
     */
    private final BLEndpointDataManager mBLEndpointDataManager;
    /**
     * Used only to look up the room name shown in a successful device-control message.
     */
    private final BLRoomDataManager     mRoomDataManager;

    public NfcInductionPresenter(BLEndpointDataManager endpointDataManager, BLRoomDataManager roomDataManager) {
        mBLEndpointDataManager = endpointDataManager;
        mRoomDataManager = roomDataManager;
    }

    /**
     * Static accessors like this one let the anonymous observers below reach private members
     * through an explicit presenter argument.
     */
    public static BLRoomDataManager getRoomDataManager(NfcInductionPresenter p) {
        return p.mRoomDataManager;
    }

    /**
     * Forwards decoded tag text to the private execute method; readTag's result callback calls it.
     */
    public static void executeTagData(NfcInductionPresenter p, String s) {
        p.execute(s);
    }

    public static void pushNotificationFor(NfcInductionPresenter p, PushMessageInfo pushMessageInfo) {
        p.pushNotification(pushMessageInfo);
    }

    /**
     * Expects "familyId/deviceId/timestamp". It registers the device with the SDK controller
     * before any command is sent. Every path that gets past the format check ends in
     * pushNotification.
     */
    private void deviceControl(String s) {
        PushMessageInfo pushMessageInfo = new PushMessageInfo();
        // For "fam/dev/123", familyId is "fam", deviceId is "dev" and timestamp is "123"; any
        // fields after the third are ignored.
        String[] split = s.split("/");
        if (split.length < 3) {
            BLLogUtils.e(TAG, "NFC TAG 赋值数据格式错误");
            readTagFail();
            return;
        }
        String familyId = split[0];
        String deviceId = split[1];
        String timestamp = split[2];

        // An endpoint that is not in the local database is reported as a failure notification, not
        // as a read failure.
        BLEndpointInfo endpointInfo = mBLEndpointDataManager.endpointInfo(deviceId);
        if (endpointInfo == null) {
            BLLogUtils.e(TAG, "数据库查不到设备信息...");
            pushMessageInfo.setMsg(BLMultiResourceFactory.text(2131952811));
            pushNotification(pushMessageInfo);
            return;
        }

        // 添加设备及网关
        BLLet.Controller.addDevice(EndpointUtils.endpointInfo2Device(endpointInfo));
        // A device reached through a gateway also needs its gateway registered, so the gateway's
        // own endpoint record is added too.
        String gwId = endpointInfo.getGatewayId();
        if (!TextUtils.isEmpty(gwId)) {
            BLLet.Controller.addDevice(EndpointUtils.endpointInfo2Device(mBLEndpointDataManager.endpointInfo(gwId)));
        }

        // 添加群组子设备
        if (endpointInfo.getDevicetypeFlag() == 2) {
            // For a group device, every member endpoint is registered so the controller knows all
            // the targets.
            List<BLGroupItemInfo> blEndpointInfoList = endpointInfo.getGroupdevice();
            if (blEndpointInfoList != null && !blEndpointInfoList.isEmpty()) {
                for (BLGroupItemInfo infoList : blEndpointInfoList) {
                    BLLet.Controller.addDevice(EndpointUtils.endpointInfo2Device(
                            mBLEndpointDataManager.endpointInfo(infoList.getEndpointId())));
                }
            }
        }

        // No observeOn is applied here, so these callbacks are not moved to the main thread by
        // this code.
        getNfcTagInfo(deviceId, familyId).subscribe(new Observer<DataPrivateDataInfo>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull DataPrivateDataInfo dataPrivateDataInfo) {
                String dataContent = dataPrivateDataInfo.getContent();

                // Missing private data means no stored command exists for this device, which
                // counts as a failure.
                if (TextUtils.isEmpty(dataContent)) {
                    BLLogUtils.e(TAG, "未查询的NFC私有数据...");
                    pushMessageInfo.setMsg(BLMultiResourceFactory.text(2131952811));
                    pushNotification(pushMessageInfo);
                    return;
                }

                BLLogUtils.d(TAG, "NFC私有数据目标时间戳 timestamp-> " + timestamp);
                BLLogUtils.d(TAG, "NFC私有数据-> " + dataContent);
                Type type = new TypeToken<List<NfcPrivateData>>() {
                }.getType();
                // The content is a JSON array of NfcPrivateData entries, and each entry is one tag
                // binding with its own timestamp.
                List<NfcPrivateData> nfcPrivateDataList = new Gson().fromJson(dataContent, type);
                boolean isAtchData = false;
                for (NfcPrivateData data : nfcPrivateDataList) {
                    // Only the entry written with the same timestamp as the tag is run, so an
                    // older binding for the same device is skipped.
                    if (data.timestamp.equals(timestamp)) {
                        // 匹配到标签数据
                        isAtchData = true;
                        //设备控制
                        if (data.nfcBlueDeviceData != null) {
                            if (!TextUtils.isEmpty(familyId)) {
                                // The BLE control key is the last 8 characters of the family id,
                                // e.g. "0123456789abcdef" gives "89abcdef".
                                BLSBleLight.setBLEControlKey(familyId.substring(familyId.length() - 8));
                            }
                            int devAddress = DeviceUtils.INSTANCE.getBLEndpointInfoAddr(endpointInfo);
                            String command = data.nfcBlueDeviceData.getBleCmd();

                            BLLogUtils.d(TAG, "devAddress" + devAddress + "command" + command);
                            // The returned status code is only logged and does not change the
                            // notification text.
                            int i = BLSBleLight.controlWithDevice(devAddress, command);
                            BLLogUtils.d(TAG, "BLSBleLight.controlWithDevice_result" + i);

                        } else {
                            try {
                                // action holds a JSON array of standard control parameters, and
                                // each element is sent as a separate control call.
                                List<BLStdControlParam> blStdControlParams = JSON.parseArray(data.action,
                                        BLStdControlParam.class);
                                for (BLStdControlParam blStdControlParam : blStdControlParams) {
                                    // Without a gateway the call targets did directly with an
                                    // empty sub-device id. With gatewayDid "gw1" and did "d1", it
                                    // targets "gw1" with sub-device "d1".
                                    String dnaCtrlResult = BLEndpointSDKHelper.dnaCtrl(
                                            TextUtils.isEmpty(data.gatewayDid) ? data.did : data.gatewayDid,
                                            TextUtils.isEmpty(data.gatewayDid) ? "" : data.did,
                                            JSON.toJSONString(blStdControlParam), "dev_ctrl", null);
                                    BLLogUtils.d(TAG, "dnaCtrl -> " + dnaCtrlResult);
                                }
                            } catch (Exception E) {
                                // Parse or control errors are logged and end in the failure
                                // notification.
                                BLLogUtils.e(TAG, "deviceControl Error" + E);
                                // The return skips the success message and the shared notification
                                // call below, so only this failure notification is shown.
                                pushMessageInfo.setMsg(BLMultiResourceFactory.text(2131952811));
                                pushNotificationFor(NfcInductionPresenter.this, pushMessageInfo);
                                return;
                            }
                        }

                        // 设置通知内容
                        String deviceName = endpointInfo.getFriendlyName();
                        // The success text takes the room name (or "" when the room is unknown),
                        // the device name and the entry's action description.
                        BLRoomInfo roomInfo = getRoomDataManager(NfcInductionPresenter.this).roomInfo(
                                endpointInfo.getRoomId());
                        pushMessageInfo.showBigText = true;
                        pushMessageInfo.setMsg(BLMultiResourceFactory.text(2131952481,
                                roomInfo == null ? "" : roomInfo.getName(),
                                deviceName, data.actionDescribe));
                        // Stops at the first matching entry, so duplicate timestamps run only
                        // once.
                        break;
                    }
                }

                // Reached when no entry matched; the notification then carries the failure text
                // and no command was sent.
                if (!isAtchData) {
                    BLLogUtils.e(TAG, "未匹配到设备NFC标签私有数据...");
                    pushMessageInfo.setMsg(BLMultiResourceFactory.text(2131952811));
                }

                // Sends either the success message built in the loop or the failure text set just
                // above.
                pushNotificationFor(NfcInductionPresenter.this, pushMessageInfo);

            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                BLLogUtils.e(TAG, "onError...");
                // Errors from the private-data lookup end in the same failure notification as a
                // missing match.
                pushMessageInfo.setMsg(BLMultiResourceFactory.text(2131952811));
                pushNotificationFor(NfcInductionPresenter.this, pushMessageInfo);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Static forwarder to readTagFail, used from readTag's result callback.
     */
    public static void readTagFailFor(NfcInductionPresenter p) {
        p.readTagFail();
    }

    /**
     * The payload must be exactly three lines, and the second line selects the action.
     * "x\ndevice\nF/D/T" runs deviceControl("F/D/T"), while "x\nscene\n" splits into only 2 parts
     * because split drops trailing empty strings, so it fails.
     */
    private void execute(String s) {
        String[] split = s.split("\n");

        if (split.length == 3) {
            if (split[1].equals("scene")) {
                BLLogUtils.d(TAG, "NFC TAG 场景控制");
                sceneControl(split[2]);
            } else if (split[1].equals("device")) {
                BLLogUtils.d(TAG, "NFC TAG 设备控制");
                deviceControl(split[2]);
            } else {
                BLLogUtils.e(TAG, "NFC TAG 赋值类型错误");
                readTagFail();
            }
        } else {
            BLLogUtils.e(TAG, "NFC TAG 赋值数据格式错误");
            readTagFail();
        }

    }

    /**
     * Emits the device's private data. Cached data is used directly; otherwise it runs the remote
     * query first and then reads from the manager.
     */
    private ObservableSource<DataPrivateDataInfo> getNfcTagInfo(String deviceId, String familyId) {
        NfcPrivateDataManager privateDataManager = NfcPrivateDataManager.getInstance();
        // The "nfc-device" key selects the NFC binding data among the device's private data.
        if (privateDataManager.hasNfcTag(familyId, deviceId, "nfc-device")) {
            return Observable.just(privateDataManager.getDevicePrivateData(familyId, deviceId))
                    .subscribeOn(Schedulers.io());
        } else {
            return privateDataManager.queryTag(deviceId, "nfc-device", familyId)
                    .flatMap((Function<ResultPrivateDataInfo, ObservableSource<DataPrivateDataInfo>>) resultPrivateDataInfo -> {
                        if (resultPrivateDataInfo.isSuccess()) {
                            return Observable.just(privateDataManager.getDevicePrivateData(familyId, deviceId));
                        } else {
                            // An unsuccessful query emits a fresh DataPrivateDataInfo rather than
                            // an error, so it is handled in onNext and not in onError.
                            return Observable.just(new DataPrivateDataInfo());
                        }
                    }).subscribeOn(Schedulers.io());
        }
    }

    /**
     * Shows a system notification built from the message, then tells the view so it can react (for
     * example by closing).
     */
    private void pushNotification(PushMessageInfo pushMessageInfo) {
        NotificationUtils.showNotification(BLAppUtils.getApp(),
                BLMultiResourceFactory.text(2131951726), "", pushMessageInfo);
        if (isViewAttached()) {
            mMvpView.onNotify();
        }
    }

    /**
     * Reports a read or format failure only to the view and posts no notification.
     */
    private void readTagFail() {
        if (isViewAttached()) {
            mMvpView.onReadTagFailed();
        }
    }

    /**
     * Expects "familyId/sceneId". The scene must exist locally before the remote execution request
     * is sent.
     */
    private void sceneControl(String s) {

        // For "fam/s1", "fam" is passed as the first argument of executeSceneRemote and "s1" is
        // the scene id looked up locally.
        String[] split = s.split("/");
        if (split.length < 2) {
            BLLogUtils.e(TAG, "NFC TAG 赋值数据格式错误");
            readTagFail();
            return;
        }
        PushMessageInfo pushMessageInfo = new PushMessageInfo();
        BLSceneDataManager sceneDataManager = new BLSceneDataManager();
        BLSceneInfo sceneInfo = sceneDataManager.sceneInfo(split[1]);
        if (sceneInfo == null) {
            BLLogUtils.e(TAG, "NFC TAG 执行失败,场景信息不存在");
            pushMessageInfo.setMsg(BLMultiResourceFactory.text(2131952811));
            pushNotification(pushMessageInfo);
            return;
        }
        sceneDataManager.executeSceneRemote(split[0], sceneInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataResult<DataSceneTaskInfo>>() {
                    @Override
                    public void accept(BaseDataResult<DataSceneTaskInfo> dataSceneTaskInfoBaseDataResult) {
                        // A non-success result and a thrown error both produce the same failure
                        // text; only success names the scene.
                        if (dataSceneTaskInfoBaseDataResult.isSuccess()) {
                            pushMessageInfo.setMsg(BLMultiResourceFactory.text(2131953890,
                                    sceneInfo.getFriendlyName()));
                        } else {
                            pushMessageInfo.setMsg(BLMultiResourceFactory.text(2131952811));
                        }
                        pushNotificationFor(NfcInductionPresenter.this, pushMessageInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        pushMessageInfo.setMsg(BLMultiResourceFactory.text(2131952811));
                        pushNotificationFor(NfcInductionPresenter.this, pushMessageInfo);
                    }
                });
    }

    /**
     * 读取Tag数据
     *
     * @param tag nfc标签
     */
    public void readTag(Tag tag) {
        // Reads the tag on an IO thread and hands the text to execute on the main thread, or calls
        // readTagFail when nothing usable was read.
        Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws FormatException, IOException {
                // Only the first record of the tag's NDEF message is read; other records are
                // ignored.
                Ndef ndef = Ndef.get(tag);
                try {
                    ndef.connect();
                    NdefMessage ndefMessage = ndef.getNdefMessage();
                    if (ndefMessage != null) {
                        BLLogUtils.d(TAG, "NdefMessage record size ->" + ndefMessage.getRecords().length);
                        NdefRecord ndefRecord = ndefMessage.getRecords()[0];
                        short tnf = ndefRecord.getTnf();
                        // Only external-type records carry command text; any other record type
                        // counts as a failed read.
                        if (tnf == NdefRecord.TNF_EXTERNAL_TYPE) {
                            byte[] bytes = ndefRecord.getPayload();
                            // The payload bytes are decoded with the platform default charset, so
                            // the tag must have been written in a compatible encoding.
                            String tagData = new String(bytes, Charset.defaultCharset());
                            BLLogUtils.d(TAG, "readTag ," + "NFC tag payload - >" + tagData);
                            return tagData;
                        } else {
                            BLLogUtils.e(TAG, "readTag -> 标签TNF 或者 RTD 格式错误");
                            return null;
                        }
                    }
                    return null;
                } finally {
                    // The connection is closed on every path, and an IOException from close is
                    // dropped so it cannot replace the result.
                    if (ndef != null) {
                        try {
                            ndef.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String s, Throwable throwable) {
                        // A null string covers an empty tag, a wrong record type and any exception
                        // thrown in the callable, because RxJava then passes a null value with the
                        // throwable.
                        if (s != null) {
                            NfcInductionPresenter.executeTagData(NfcInductionPresenter.this, s);
                        } else {
                            BLLogUtils.e(TAG, "NFC TAG 读取标签数据失败");
                            NfcInductionPresenter.readTagFailFor(NfcInductionPresenter.this);
                        }
                    }
                });
    }


}
