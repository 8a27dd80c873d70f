/*
 * Keeps one websocket connection that reports scene execution progress and delivers each task
 * update to registered listeners on the Android main thread. A Builder stores two optional
 * receivers in a static field and returns the single shared instance. create() opens the socket
 * with the HTTP header fields as handshake headers, and onOpen sends a query carrying user,
 * session and family. Incoming JSON becomes task lists whose updates are posted as status, while
 * finished results (success, cancel, fail) are also reported and passed to the timeout emitter. An
 * abnormal close (1006) or an error schedules a one-second reconnect tracked by mDisposable, which
 * onOpen and destroy clear.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.executer;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseHttpHeader;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.DataParseUtils;
import cn.com.broadlink.unify.libs.data_logic.scene.data.DataSceneExecuteTasksInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class SceneStatusWebSocketClient {

    private static final String TAG = "SceneStatusWebSocketClient";
    /**
     * Non-null while a reconnect timer is pending; reConnectService checks it so only one timer
     * exists at a time.
     */
    private        Disposable   mDisposable;
    /**
     * Static and overwritten by every builder() call, so the most recent Builder's receivers get
     * all callbacks and earlier ones stop receiving.
     */
    private static Builder      mBuilder;
    private static volatile     SceneStatusWebSocketClient mInstance;

    private SceneWebSocketClient mSceneWebSocketClient;

    private SceneStatusWebSocketClient() {
    }

    /**
     * Copies every non-null field of the shared header object, including non-public ones via
     * setAccessible, into a name to String.valueOf(value) map. If reflection throws, the entries
     * collected so far are returned, so the map may be partial or empty.
     */
    private HashMap<String, String> genDefaultHeader() {
        HashMap<String, String> headerInfo = new HashMap<>();
        try {
            BaseHttpHeader header = AppServiceFactory.getBaseHttpHeader();
            List<Field> fields = DataParseUtils.getFields(header.getClass(), Object.class);
            for (Field field : fields) {
                field.setAccessible(true);
                if (field.get(header) != null) {
                    headerInfo.put(field.getName(), String.valueOf(field.get(header)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headerInfo;
    }

    /**
     * Double-checked locking on the volatile mInstance creates the instance once, but the Builder
     * is assigned outside the lock on each call.
     */
    private static SceneStatusWebSocketClient getInstance(Builder builder) {
        mBuilder = builder;
        if (mInstance == null) {
            synchronized (SceneStatusWebSocketClient.class) {
                if (mInstance == null) {
                    mInstance = new SceneStatusWebSocketClient();
                }
            }
        }
        return mInstance;
    }

    /**
     * Produces {"header":{"userid":..,"loginsession":..,"familyid":..},"msgid":"<current
     * millis>","msgtype":"query"}; on a JSONException the partly filled object is still returned.
     */
    private String packageHeateData() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject headeObject = new JSONObject();
            headeObject.put("userid",BLAccountCacheHelper.userInfo().getUserId());
            headeObject.put("loginsession",BLAccountCacheHelper.userInfo().getSession());
            headeObject.put("familyid",BLFamilyCacheHelper.curtFamilyID());
            jsonObject.put("header",headeObject);
            jsonObject.put("msgid",String.valueOf(System.currentTimeMillis()));
            jsonObject.put("msgtype","query");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Null or empty messages and results that are not successful are dropped; any parse or cast
     * exception is caught here, so it does not escape the socket callback.
     */
    private void parseReceiveData(String data){
        if(!TextUtils.isEmpty(data)){
            try {
                BaseDataResult result = JSON.parseObject(data, BaseDataResult.class);
                if(result != null && result.isSuccess()){
                    DataSceneExecuteTasksInfo tasksInfo = (DataSceneExecuteTasksInfo) result.dataInfo(DataSceneExecuteTasksInfo.class);
                    postSceneExecuteData((ArrayList<SceneExecuteTaskInfo>) tasksInfo.getTasklist());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The callback runs on the main looper: "cancel" goes to onCanceled, anything else to
     * onCompleted with isSuccess true only for "success", so "fail" yields false. mBuilder is read
     * again inside run, so the Builder current at that moment is used.
     */
    private void postExecuteResult(final String sceneId, final String result) {
        if (mBuilder != null && mBuilder.mISceneExecuteCompletedReceiver != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if ("cancel".equals(result)) {
                        mBuilder.mISceneExecuteCompletedReceiver.onCanceled(sceneId);
                    } else {
                        mBuilder.mISceneExecuteCompletedReceiver.onCompleted(sceneId, "success".equals(result));
                    }
                }
            });
        }
    }

    /**
     * Posted for every task update regardless of its result, before any completion callback for
     * the same task.
     */
    private void postExecuteStatus(final String sceneId, final SceneExecuteTaskInfo executeTaskInfo) {
        if (mBuilder != null && mBuilder.mISceneExecuteStatusReceiver != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mBuilder.mISceneExecuteStatusReceiver.onReceived(sceneId, executeTaskInfo);
                }
            });
        }
    }

    /**
     * builder() creates no new client; it returns the shared instance and makes this Builder the
     * callback target.
     */
    public static class Builder {
        private ISceneExecuteCompletedReceiver mISceneExecuteCompletedReceiver;

        private ISceneExecuteStatusReceiver mISceneExecuteStatusReceiver;

        public SceneStatusWebSocketClient builder() {
            return SceneStatusWebSocketClient.getInstance(this);
        }

        public Builder setSceneExecuteCompletedReceiver(ISceneExecuteCompletedReceiver completedReceiver) {
            mISceneExecuteCompletedReceiver = completedReceiver;
            return this;
        }

        public Builder setSceneExecuteStatusReceiver(ISceneExecuteStatusReceiver statusReceiver) {
            mISceneExecuteStatusReceiver = statusReceiver;
            return this;
        }
    }

    /**
     * 手动关闭 socket 时 onClose code=1000，不重连；code=1006 时重连
     **/
    private void reConnectService() {
        // onError and onClose can both fire for one failure; returning here stops a second timer
        // being stacked.
        if (mDisposable != null) {
            return;
        }
        // After one second the old client and this timer are torn down and create() connects
        // again; destroy() nulls mDisposable, so a later failure can schedule a new attempt.
        mDisposable = Observable.timer(1, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                try {
                    destroy();
                    create();
                } catch (Exception ex) {
                    BLLogUtils.e(TAG, ex.getMessage(), ex);
                }
            }
        });
    }

    private void sendInitQuerySceneData() {
        try {
            if(mSceneWebSocketClient != null){
                // A send failure, for example on a socket that is not open, is caught and only
                // printed.
                mSceneWebSocketClient.send(packageHeateData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void create() {
        // An already open socket is not rebuilt; the query is re-sent to refresh the task state.
        if(mSceneWebSocketClient != null && mSceneWebSocketClient.isOpen()){
            sendInitQuerySceneData();
            return;
        }
        // Closes any stale client and cancels a pending reconnect before opening a new one.
        destroy();
        try {
            URI     uri  = new URI(AppServiceFactory.SCENE_WEB_SOCKET_URL);
            mSceneWebSocketClient = new SceneWebSocketClient(uri, genDefaultHeader());
            // connect() returns without waiting for the handshake; the query goes out later from
            // onOpen. A malformed URL leaves mSceneWebSocketClient null.
            mSceneWebSocketClient.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    /**
     * Fields are nulled after release, so repeated calls do nothing more.
     */
    public void destroy() {
        if (mSceneWebSocketClient != null) {
            mSceneWebSocketClient.close();
            mSceneWebSocketClient = null;
        }
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public void postSceneExecuteData(ArrayList<SceneExecuteTaskInfo> executeTaskInfoList) {
        if (executeTaskInfoList != null) {
            for (SceneExecuteTaskInfo executeTaskInfo : executeTaskInfoList) {
                postSceneExecuteData(executeTaskInfo);
            }
        }
    }

    /**
     * Each detail's order is set to its list index, e.g. three details get 0, 1 and 2, before
     * listeners see the task.
     */
    public void postSceneExecuteData(SceneExecuteTaskInfo executeTaskInfo) {
        if (executeTaskInfo != null) {
            List<SceneExecuteDetailInfo> detailInfos = executeTaskInfo.getDetail();
            for (int i = 0; i < detailInfos.size(); i++) {
                SceneExecuteDetailInfo sceneExecuteDetailInfo = detailInfos.get(i);
                sceneExecuteDetailInfo.setOrder(i);
            }
            String sceneId = executeTaskInfo.getSceneid();
            postExecuteStatus(sceneId, executeTaskInfo);
            String result = executeTaskInfo.getResult();
            // Only these three terminal results stop the timeout tracking and notify the
            // completion receiver; other results produce status updates only.
            if ("success".equals(result) || "cancel".equals(result) || "fail".equals(result)) {
                SceneExecuteTimeoutEmitter.getInstance().receivedSceneResult(sceneId);
                BLLogUtils.i(TAG, "sceneId:" + sceneId + "->" + result);
                postExecuteResult(sceneId, result);
            }
        }
    }

    public interface ISceneExecuteCompletedReceiver {
        void onCompleted(String sceneId, boolean isSuccess);

        void onCanceled(String sceneId);
    }

    public interface ISceneExecuteStatusReceiver {
        void onReceived(String sceneId, SceneExecuteTaskInfo executeTaskInfo);
    }

    /**
     * Inner non-static class, so its callbacks read and change the outer instance's fields; they
     * run off the main thread, which is why results are posted through a main-looper Handler.
     */
    public class SceneWebSocketClient extends WebSocketClient {

        private SceneWebSocketClient(URI serverUri, Map<String, String> httpHeaders) {
            super(serverUri, httpHeaders);
        }

        @Override
        public void onOpen(ServerHandshake handshakedata) {
            BLLogUtils.i(TAG, "onOpen:" + "[Welcome：" + this.getURI() + "]");
            // The connection succeeded, so any pending reconnect timer is cancelled before the
            // query is sent.
            if (mDisposable != null) {
                mDisposable.dispose();
                mDisposable = null;
            }

            sendInitQuerySceneData();

        }

        @Override
        public void onMessage(String message) {
            parseReceiveData(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            BLLogUtils.i(TAG, "onClose->code:" + code + ", reason:" + reason + ", remote:" + remote);
            // Any other close code leaves the socket closed until create() is called again.
            if(code == 1006){
                reConnectService();
            }
        }

        @Override
        public void onError(Exception ex) {
            BLLogUtils.e(TAG, ex.getMessage(), ex);
            ex.printStackTrace();
            // Every error schedules a reconnect; the mDisposable guard absorbs the onClose that
            // may follow.
            reConnectService();
        }
    }

}
