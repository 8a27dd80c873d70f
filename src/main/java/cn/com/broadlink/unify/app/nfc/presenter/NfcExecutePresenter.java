/*
 * Drives the NFC tag actions of the execute screen. It deletes and uploads family private data
 * through NfcPrivateDataManager, copies a command sent from the H5 page into the fields of an
 * NfcPrivateData, and writes an NDEF message to a physical tag. Each asynchronous operation first
 * shows progress or a write-begin state on the view, does its work on the io scheduler, and
 * reports back on the main thread. Each subscription is handed to addDisposable. writeTag encodes
 * the current family id and one or two ids into the tag payload.
 */
package cn.com.broadlink.unify.app.nfc.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.nfc.common.NfcRecordFactory;
import cn.com.broadlink.unify.app.nfc.model.NfcPrivateDataManager;
import cn.com.broadlink.unify.app.nfc.model.bean.NfcBlueDeviceData;
import cn.com.broadlink.unify.app.nfc.model.bean.NfcPrivateData;
import cn.com.broadlink.unify.app.nfc.model.bean.NfcWriteResult;
import cn.com.broadlink.unify.app.nfc.view.INfcExecuteView;
import cn.com.broadlink.unify.app.scene.model.data.BLH5SceneCmdInfo;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.private_data.annotation.MTag;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class NfcExecutePresenter extends IBasePresenter<INfcExecuteView> {

    private static final String TAG = NfcExecutePresenter.class.getSimpleName();

    /**
     * Removes the private data under key. On success, a "nfc-scene" delete tells the view the
     * scene is gone, and any other kind ends like an update. Failure hides progress and shows a
     * toast.
     */
    public void deletePrivateData(String key, @MTag String sceneOrTag) {
        mMvpView.onProgress(true);
        Disposable disposable = NfcPrivateDataManager.getInstance()
            .deletePrivateData(key, sceneOrTag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(@NonNull Boolean aBoolean) {
                    BLLogUtils.d(TAG, "删除NFC家庭私有数据成功!");
                    mMvpView.onProgress(false);
                    if (sceneOrTag.equals("nfc-scene")) {
                        mMvpView.onDeleteSceneSuccess();
                    } else {
                        mMvpView.onUpdateFinished();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) {
                    BLLogUtils.e(TAG, "删除NFC家庭私有数据失败!");
                    mMvpView.onProgress(false);
                    BLToastUtils.show(BLMultiResourceFactory.text(2131953124));
                }
            });
        addDisposable(disposable);
    }

    /**
     * Uploads json as the private data of did under the given kind; success calls
     * onUpdateFinished, and failure shows the same toast as a failed delete.
     */
    public void updatePrivateData(String did, String json, @MTag String sceneOrTag) {
        mMvpView.onProgress(true);
        Disposable disposable = NfcPrivateDataManager.getInstance()
            .updatePrivateData(did, json, sceneOrTag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(@NonNull Boolean aBoolean) {
                    BLLogUtils.d(TAG, "上传NFC家庭私有数据成功!");
                    mMvpView.onProgress(false);
                    mMvpView.onUpdateFinished();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) {
                    BLLogUtils.e(TAG, "上传NFC家庭私有数据失败!");
                    mMvpView.onProgress(false);
                    BLToastUtils.show(BLMultiResourceFactory.text(2131953124));
                }
            });
        addDisposable(disposable);
    }

    /**
     * 注意：如果要更新action命令，则需要先解析H5发送过来的命令，因为需要更新NfcPrivateData中的Action等字段
     *
     * @param cmdData
     * @param nfcPrivateData
     * @param device
     * @param isBleDevice
     */
    public void parseCmdFromH5(String cmdData, NfcPrivateData nfcPrivateData, BLEndpointInfo device, boolean isBleDevice) {
        BLH5SceneCmdInfo cmdInfo = JSON.parseObject(cmdData, BLH5SceneCmdInfo.class);

        BLLogUtils.d("parseCmdFromH5", new Gson().toJson(cmdInfo));

        List<BLStdData> sceneCmdList = new ArrayList<>();
        // A null parse result or an empty name leaves nfcPrivateData unchanged.
        if (cmdInfo != null && !TextUtils.isEmpty(cmdInfo.name)) {
            // 封装成 BLStdData
            if (isBleDevice) {
                // For Bluetooth devices the raw bleCmd is kept alongside the standard commands
                // built below.
                nfcPrivateData.nfcBlueDeviceData = new NfcBlueDeviceData(cmdInfo.bleCmd);
            }
            // Each cmds entry becomes one "set" BLStdData whose params[i] is paired with vals[i],
            // each value wrapped in its own one-element list. For example, params [a, b] with vals
            // [1, 2] give params [a, b] and vals [[1], [2]]. vals needs at least as many entries
            // as params.
            for (BLH5SceneCmdInfo.CmdsBean cmdsBean : cmdInfo.cmds) {
                BLStdData stdData = new BLStdData();
                stdData.setAct("set");
                for (int i = 0; i < cmdsBean.params.size(); i++) {
                    // 封装成 params vals
                    stdData.getParams().add(cmdsBean.params.get(i));
                    ArrayList<BLStdData.Value> listValues = new ArrayList<>();
                    BLStdData.Value value = new BLStdData.Value();
                    value.setVal(cmdsBean.vals.get(i));
                    listValues.add(value);
                    stdData.getVals().add(listValues);
                }
                sceneCmdList.add(stdData);
            }
            if (sceneCmdList.isEmpty()) {
                // With no commands, action is set to null rather than to an empty JSON array.
                nfcPrivateData.action = null;
            } else {
                nfcPrivateData.action = JSON.toJSONString(sceneCmdList);
            }
            nfcPrivateData.actionDescribe = cmdInfo.name;
            // H5层未传入did和gatewayDid时，使用当前设备的信息
            if (!TextUtils.isEmpty(cmdInfo.did) || !TextUtils.isEmpty(cmdInfo.gatewayDid)) {
                nfcPrivateData.did = cmdInfo.did;
                nfcPrivateData.gatewayDid = cmdInfo.gatewayDid;
            } else {
                nfcPrivateData.did = device.getEndpointId();
                nfcPrivateData.gatewayDid = device.getGatewayId();
            }
        }
    }

    /**
     * 写入标签
     *
     * @param mTag
     * @param context
     * @param tag
     */
    public void writeTag(@MTag String mTag, Context context, Tag tag, String uniqueId) {
        // Passes an empty second id; only the nfc-device payload uses it.
        writeTag(mTag, context, tag, uniqueId, "");
    }

    /**
     * 写入标签
     *
     * @param mTag
     * @param context
     * @param tag
     * @param uniqueId
     */
    @SuppressLint("CheckResult")
    public void writeTag(@MTag String mTag, Context context, Tag tag, String uniqueId, String uniqueId2) {
        String familyId = BLFamilyCacheHelper.curtFamilyID();
        final String payload;
        // The payload is a formatted string resource: a scene tag gets the family id and uniqueId,
        // and a device tag also gets uniqueId2. Any other kind throws before the view is told the
        // write began.
        if ("nfc-scene".equals(mTag)) {
            payload = context.getResources().getString(2131954168, familyId, uniqueId);
        } else if ("nfc-device".equals(mTag)) {
            payload = context.getResources().getString(2131954167, familyId, uniqueId, uniqueId2);
        } else {
            throw new IllegalArgumentException("Mtag 类型值错误!");
        }
        BLLogUtils.d(TAG, "负载信息 -> " + payload);
        // Called on the caller's thread before the write starts; every outcome below arrives on
        // the main thread.
        mMvpView.onWriteBegin();

        // The tag I/O runs inside Single.fromCallable so it stays off the main thread. The result
        // object carries success, whether to show a tip, and which tip.
        Disposable disposable = Single.fromCallable(new Callable<NfcWriteResult>() {
            @Override
            public NfcWriteResult call() throws IOException {
                BLLogUtils.d(TAG, "writeTag ->");
                NfcWriteResult nfcWriteResult = new NfcWriteResult();
                Ndef ndef = Ndef.get(tag);
                // Ndef.get returns null for a tag without NDEF support, so no connection is tried.
                if (ndef == null) {
                    BLLogUtils.e(TAG, "writeTag error -> 不支持非NDEF格式的NFC设备");
                    nfcWriteResult.tipStringId = 2131953596;
                    return nfcWriteResult;
                } else if (ndef.isConnected()) {
                    BLLogUtils.e(TAG, "writeTag error -> 标签已连接");
                    return nfcWriteResult;
                } else if (!ndef.isWritable()) {
                    BLLogUtils.e(TAG, "writeTag error -> 标签不可写入");
                    nfcWriteResult.tipStringId = 2131953596;
                    return nfcWriteResult;
                } else {
                    try {
                        ndef.connect();
                        // Three records go into one message: an external record carrying the
                        // payload, an Android Application Record naming this app's package, and
                        // the record from createIosRecord.
                        NdefRecord[] records = {NfcRecordFactory.createExternalRecord(payload, BLAppUtils.getApp()), NfcRecordFactory.createAarRecord(BLAppUtils.getApp().getPackageName()), NfcRecordFactory.createIosRecord()};
                        NdefMessage message = new NdefMessage(records);
                        BLLogUtils.d(TAG, "NdefMessage record size ->" + message.getRecords().length);
                        int maxSize = ndef.getMaxSize();
                        BLLogUtils.d(TAG, "tag support max size ->" + maxSize);
                        int byteArrayLength = message.getByteArrayLength();
                        BLLogUtils.d(TAG, "message byte size ->" + byteArrayLength);
                        // The whole encoded message must fit. For example, a 137-byte message on a
                        // tag with maxSize 100 fails here with its own tip, and nothing is
                        // written.
                        if (byteArrayLength > maxSize) {
                            BLLogUtils.e(TAG, "writeTag error -> NFC Message 负载数据超过NFC标签最大值");
                            nfcWriteResult.tipStringId = 2131953594;
                            return nfcWriteResult;
                        }
                        ndef.writeNdefMessage(message);
                        BLLogUtils.d(TAG, "writeTag -> success!");
                        // success is set only after writeNdefMessage returns without throwing.
                        nfcWriteResult.success = true;
                    } catch (FormatException formatException) {
                        BLLogUtils.e(TAG, "writeTag -> 标签格式错误!");
                        nfcWriteResult.tipStringId = 2131953596;
                        formatException.printStackTrace();
                    } catch (IOException ioException) {
                        // An IOException keeps the default tip id.
                        BLLogUtils.e(TAG, "writeTag -> IO异常!");
                        ioException.printStackTrace();
                    } finally {
                        // Runs on every path after connect, including the size-check return. If
                        // close itself throws, the Single fails and the subscriber falls back to
                        // the default tip.
                        ndef.close();
                    }
                }
                return nfcWriteResult;
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BiConsumer<NfcWriteResult, Throwable>() {
              @Override
              public void accept(NfcWriteResult nfcWriteResult, Throwable throwable) {
                  // If the callable throws, the view gets the default "write failed" tip.
                  if (throwable != null) {
                      nfcWriteResult = new NfcWriteResult();
                  }
                  // A failed result with needTip false reaches neither view callback.
                  if (nfcWriteResult != null && nfcWriteResult.success) {
                      mMvpView.onWriteSuccess();
                  } else if (nfcWriteResult != null && nfcWriteResult.needTip) {
                      mMvpView.onWriteFailed(BLMultiResourceFactory.text(nfcWriteResult.tipStringId));
                  }
              }
          });
        addDisposable(disposable);
    }

}
