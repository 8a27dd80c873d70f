/*
 * Collects app events and uploads them in the background through static state: init stores the app
 * id and key, the login listener records the user id, and startPick and finish create and shut
 * down a single-thread executor. onEvent builds the JSON body on the caller's thread and queues a
 * task that posts it with appid and appkey headers, logging an error when the post returns null.
 * Since one thread runs the tasks, uploads go out in the order the events were queued.
 */
package cn.com.broadlink.sdkplugin;

import android.content.Context;

import cn.com.broadlink.base.BLAccountLoginListener;
import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLBaseHttpAccessor;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.base.BLTrustManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Data picker: while picking runs, each event (id, tag, attributes) goes, with the app id and
 * the logged-in user, to the picker's upload service (BLApiUrls.Pyramid), one at a time.
 */
public final class BLPicker {

    private static String sAppId;

    private static String sAppKey;

    private static String sUserId;

    /**
     * Null means picking is off; startPick, finish and onEvent all read or change it under the
     * class lock.
     */
    private static ExecutorService sUploader;

    private BLPicker() {
    }

    public static void init(Context context, String appId, String appKey) {
        sAppId = appId;
        sAppKey = appKey;
    }

    public static synchronized void startPick() {
        // A repeated startPick keeps the existing executor and its queue.
        if (sUploader == null) {
            sUploader = Executors.newSingleThreadExecutor();
        }
    }

    public static synchronized void finish() {
        if (sUploader != null) {
            // shutdown lets already queued uploads finish but accepts no new ones; setting the
            // field to null makes onEvent drop events until startPick runs again.
            sUploader.shutdown();
            sUploader = null;
        }
    }

    public static BLAccountLoginListener getLoginListener() {
        return new BLAccountLoginListener() {
            @Override
            public void onLogin(BLLoginResult loginResult) {
                // Until this runs, queued events carry a null userid.
                sUserId = loginResult.getUserid();
            }
        };
    }

    /** Queues the event for upload; dropped when picking does not run. */
    public static synchronized void onEvent(String eventId, String tag, Map<String, Object> attributes) {
        if (sUploader == null) {
            return;
        }
        JSONObject event = new JSONObject();
        event.put("appid", sAppId);
        event.put("userid", sUserId);
        event.put("eventid", eventId);
        event.put("tag", tag);
        event.put("attributes", attributes);
        event.put("time", System.currentTimeMillis());
        // The body is fixed now, so later changes to the attributes map don't reach the upload,
        // while sAppId and sAppKey for the headers are read only when the task runs.
        final byte[] body = JSON.toJSONString(event).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        sUploader.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> header = new HashMap<String, String>();
                header.put("appid", sAppId);
                header.put("appkey", sAppKey);
                // Waits at most 30000 ms; a null response counts as failure, is only logged and is
                // not retried.
                if (BLBaseHttpAccessor.post(BLApiUrls.Pyramid.URL_UPLOAD_DATA(), header, body, 30000, new BLTrustManager()) == null) {
                    BLCommonTools.error("picker event not uploaded");
                }
            }
        });
    }
}
