/*
 * Sends a power on/off command to endpoints in batches, using one worker thread per endpoint, and
 * collects the results on a Handler. init must be called first to supply the progress dialog and
 * the listener. startControl then shows the dialog and starts one thread for each endpoint in the
 * batch. Each thread builds the "pwr" control parameter and adds a broadcast-control entry for
 * endpoints without a gateway. It then calls the SDK, records the returned status on success, and
 * posts the result. The Handler counts the replies; once every endpoint in the batch has answered,
 * controlFinish either starts the next batch or dismisses the dialog.
 */
package cn.com.broadlink.unify.app.main.common;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.common.data.BcctrlData;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.google.gson.Gson;

import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function  : 批量控制设备电源开关的线程管理类
 */

public class PwrAllControlThreadManger {

    /**
     * The current batch. Its size is the number of replies the Handler waits for before the batch
     * is treated as finished.
     */
    private List<BLEndpointInfo> endpointInfos;
    /**
     * The endpoints still to be controlled. controlFinish shrinks this list in place after each
     * batch.
     */
    private List<BLEndpointInfo> allEndpointInfos;

    private BLProgressDialog     progressDialog;
    private OnResultNotifyListener listener;
    private int controlResultCount;  // 控制结果数量
    private int status;              // 控制状态

    /**
     * A Handler built with no Looper argument uses the Looper of the thread that creates it. The
     * counting, the toasts and the listener calls therefore run on that thread and not on the
     * workers.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every reply is counted, including a null result, so a failed call still lets the
            // batch complete.
            controlResultCount++;
            if (msg.obj != null) {
                if (listener != null) {
                    listener.onResultNotify();
                }
                BLStdControlResult result = (BLStdControlResult) msg.obj;
                // A message is shown only for these two error codes. Other failed results are only
                // counted.
                if (result.getError() == -3 || result.getError() == -7) {
                    BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(result));
                }
            } else {
                BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_error_49001));
            }

            // For example, with a batch of 60 the 60th reply triggers controlFinish.
            if (controlResultCount == endpointInfos.size()) {
                controlFinish();
            }

        }
    };

    public void init(BLProgressDialog progressDialog, OnResultNotifyListener listener) {
        this.progressDialog = progressDialog;
        this.listener = listener;
    }

    public void startControl(List<BLEndpointInfo> endpointInfos, int status, List<BLEndpointInfo> all) {
        this.endpointInfos = endpointInfos;
        this.allEndpointInfos = all;
        // The counter is reset for each batch. status is kept so that later batches send the same
        // value.
        this.controlResultCount = 0;
        this.status = status;
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        // All threads are created before any of them is started.
        List<PwrDnaCtrlThread> threadList = new ArrayList<>();
        for (BLEndpointInfo endpointInfo : endpointInfos) {
            // Each thread gets the whole batch so it can build the DID string for every
            // gateway-less endpoint in that batch.
            PwrDnaCtrlThread pwrDnaCtrlThread = new PwrDnaCtrlThread(endpointInfo, endpointInfos, status);
            threadList.add(pwrDnaCtrlThread);
        }
        for (PwrDnaCtrlThread pwrDnaCtrlThread : threadList) {
            pwrDnaCtrlThread.start();
        }
    }

    /**
     * 本批控制结束,剩余设备每次最多控制60个,继续控制直到全部完成
     */
    private void controlFinish() {
        // Example with 150 endpoints and a first batch of 60. After removeAll, 90 remain, so the
        // next batch is the first 60 of them. After that batch, 30 remain, which is at most 60, so
        // the whole remainder is sent. That batch's size then equals the remaining list's size, so
        // the dialog is dismissed.
        if (endpointInfos.size() < allEndpointInfos.size()) {
            // removeAll matches by equals, so every entry equal to a controlled endpoint is
            // dropped.
            allEndpointInfos.removeAll(endpointInfos);
            if (allEndpointInfos.size() <= 60) {
                startControl(allEndpointInfos, status, allEndpointInfos);
            } else {
                startControl(allEndpointInfos.subList(0, 60), status, allEndpointInfos);
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Each instance controls one endpoint with the status value copied in at construction.
     */
    class PwrDnaCtrlThread extends Thread {

        BLEndpointInfo       endpointInfo;
        List<BLEndpointInfo> endpointInfos;
        int status;

        public PwrDnaCtrlThread(BLEndpointInfo endpointInfo, List<BLEndpointInfo> endpointInfos, int status) {
            this.endpointInfo = endpointInfo;
            this.endpointInfos = endpointInfos;
            this.status = status;
        }

        @Override
        public void run() {
            //电源控制值处理
            BLStdControlParam ctrlParam = EndpointControlDataUtils.setDevStatus("pwr", status);
            // 无网关设备附加广播控制
            if (TextUtils.isEmpty(endpointInfo.getGatewayId())) {
                // The "bcctrl" attribute is appended to the params list, and its value list is
                // appended to vals below. This keeps each attribute at the same index as its
                // values.
                List<String> params = ctrlParam.getParams();   // 操作的属性
                params.add("bcctrl");
                ArrayList<ArrayList<BLStdData.Value>> vals = ctrlParam.getVals();   // 属性值

                ArrayList<BLStdData.Value> values = new ArrayList<>();
                BLStdData.Value value = new BLStdData.Value();
                BcctrlData bcctrlData = new BcctrlData();
                // The sequence number is a fresh random value from 0 to 65534 for each thread.
                bcctrlData.setSeq(new Random().nextInt(65535));
                List<BcctrlData.CmdDid> cmds = new ArrayList<>();
                BcctrlData.CmdDid cmdDid = new BcctrlData.CmdDid();
                String did = getDidString(endpointInfos);
                cmdDid.setDid(did);
                cmds.add(cmdDid);
                bcctrlData.setCmds(cmds);

                // 转JSONObject
                Gson gson = new Gson();
                // If parsing throws JSONException, jsonObject stays null and that null is stored
                // as the bcctrl value.
                JSONObject jsonObject = null;
                try {
                    // The Gson output of BcctrlData is written to a string and then re-parsed into
                    // an org.json JSONObject.
                    Type type = bcctrlData.getClass();
                    StringWriter sw = new StringWriter();
                    gson.toJson(bcctrlData, type, sw);
                    String jsonStr = sw.toString();
                    jsonObject = new JSONObject(jsonStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                value.setVal(jsonObject);

                value.setIdx(1);

                values.add(value);
                vals.add(values);
            }

            // This is a blocking SDK call, which is why it runs on a worker thread.
            BLStdControlResult dnaCtrlResult = BLEndpointSDKHelper.dnaCtrl(endpointInfo,ctrlParam);
            if( dnaCtrlResult != null && dnaCtrlResult.succeed() ){
                // The status is recorded only when a non-null result reports success.
                EndpointPwrStatusQueryHelper.getInstance().setEndpointStatus(endpointInfo.getEndpointId(),dnaCtrlResult.getData());
            }

            // The message is sent even when the result is null or failed, so the Handler's count
            // can reach the batch size.
            Message message = new Message();
            message.obj = dnaCtrlResult;
            mHandler.sendMessage(message);
        }
    }

    /**
     * 获取所有无网关设备的DID,以逗号分隔
     */
    private String getDidString(List<BLEndpointInfo> endpointInfos) {
        // Characters 20 to 31 (12 of them) of each endpoint id are taken and joined with commas.
        // An id shorter than 32 characters adds nothing.
        String did = "";
        // i counts the ids already added, so the first one gets no leading comma. For example, two
        // qualifying ids give "a,b" and none gives an empty string.
        int i = 0;
        for (BLEndpointInfo endpointInfo : endpointInfos) {
            String endpointId = endpointInfo.getEndpointId();
            if (TextUtils.isEmpty(endpointInfo.getGatewayId()) && endpointId != null && endpointId.length() >= 32) {
                if (i == 0) {
                    did = endpointId.substring(20, 32);
                } else {
                    did = did + "," + endpointId.substring(20, 32);
                }
                i++;
            }
        }
        return did;
    }

    /**
     * Called once for each non-null result posted to the Handler, whether or not it succeeded.
     */
    public interface OnResultNotifyListener {
        void onResultNotify();
    }
}
