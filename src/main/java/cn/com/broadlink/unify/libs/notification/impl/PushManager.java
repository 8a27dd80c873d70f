/*
 * Holds one process-wide push session and turns its calls into requests for the push service. init
 * stores the user and language, sets the service URL, rebuilds the shared header map and tries to
 * report the token; setPushToken stores the token and tries again, so whichever of the two runs
 * last sends the report. A successful report then reapplies the saved notify preference through
 * managePush. Every request takes its headers from getHeaderMap, which stamps a fresh messageId on
 * the same shared map, and hands the work to PushPostManager, whose callbacks arrive on the main
 * thread.
 */
package cn.com.broadlink.unify.libs.notification.impl;

import android.text.TextUtils;


import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.libs.notification.constant.UrlConstant;
import cn.com.broadlink.unify.libs.notification.interfaces.Callback;
import cn.com.broadlink.unify.libs.notification.interfaces.PushNotifyInterface;
import cn.com.broadlink.unify.libs.notification.interfaces.QueryPushEnableCallback;
import cn.com.broadlink.unify.libs.notification.model.ManageTypeInfo;
import cn.com.broadlink.unify.libs.notification.model.requests.DeviceMessageRequest;
import cn.com.broadlink.unify.libs.notification.model.requests.DeviceMessageResponse;
import cn.com.broadlink.unify.libs.notification.model.requests.ManagePushRequest;
import cn.com.broadlink.unify.libs.notification.model.requests.QueryPushRecordRequest;
import cn.com.broadlink.unify.libs.notification.model.requests.QueryUnreadMsgRequest;
import cn.com.broadlink.unify.libs.notification.model.requests.TokenReportRequest;
import cn.com.broadlink.unify.libs.notification.model.response.BaseResponse;
import cn.com.broadlink.unify.libs.notification.model.response.QueryPushEnableResponse;
import cn.com.broadlink.unify.libs.notification.model.response.QueryPushRecordResponse;
import cn.com.broadlink.unify.libs.notification.model.response.QueryUnreadMsgResponse;

import com.alibaba.fastjson.JSON;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushManager implements PushNotifyInterface {

    /**
     * Preference read after a successful token report; a value that was never stored counts as
     * enabled.
     */
    public static final String PREFERENCE_KEY_ENABLE_NOTIFY = "preference_key_enable_notify";
    public static final String PREFERENCE_KEY_ENABLE_TIP    = "preference_key_enable_tip";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile PushManager   pushManager;
    private        String        language;
    private        String        token;
    private        String        userId;
    /**
     * Starts empty until init fills it, and is shared by all requests rather than copied per call.
     */
    private        Map<String, String> baseHeaderMap = new HashMap<>();

    /**
     * Stamps the current time in milliseconds as messageId and returns the shared map itself, not
     * a copy, so keys that callers add (familyId, an empty system) stay in it for later requests
     * until initBaseHeader replaces the map.
     */
    private Map<String, String> getHeaderMap() {
        baseHeaderMap.put("messageId", System.currentTimeMillis() + "");
        return baseHeaderMap;
    }

    private PushManager() {

    }

    public static PushManager getInstance() {
        if (pushManager == null) {
            synchronized (PushManager.class) {
                if (pushManager == null) {
                    pushManager = new PushManager();
                }
            }
        }
        return pushManager;
    }

    private void initApiURL(String url) {
        UrlConstant.initPushUrl(url);
    }

    private void initBaseHeader(String userId, String loginSession, String licenseId, String language,
                                String system, String appId) {
        // Replaces the map rather than clearing it, so a map handed out earlier by
        // getInitHeaderMap keeps the old values; user id and session each go out under two header
        // names.
        baseHeaderMap = new HashMap<>();
        baseHeaderMap.put("userid", userId);
        baseHeaderMap.put("loginsession", loginSession);
        baseHeaderMap.put("licenseid", licenseId);
        baseHeaderMap.put("language", language);
        baseHeaderMap.put("ReqUserId", userId);
        baseHeaderMap.put("ReqUserSession", loginSession);
        baseHeaderMap.put("system", system);
        baseHeaderMap.put("appid", appId);
    }

    /**
     * The push token goes in the "touser" field, with the user type fixed to "app".
     */
    private void reportToken(String token, String userId, Callback<BaseResponse> callback) {
        TokenReportRequest tokenReportRequest = new TokenReportRequest();
        tokenReportRequest.setToUser(token);
        tokenReportRequest.setUserId(userId);
        tokenReportRequest.setToUserType("app");
        PushPostManager.tokenReport(tokenReportRequest, this.getHeaderMap(), callback);
    }

    /**
     * Returns the live map, so later messageId stamps and added keys show through this reference
     * until the next init replaces it.
     */
    public Map<String, String> getInitHeaderMap() {
        return baseHeaderMap;
    }

    @Override
    public void init(String userId, String loginSession, String licenseId, String language, String url,
                     String system, String appId) {
        this.userId = userId;
        this.language = language;

        // Order matters: the URL and headers must be in place before reportToken builds and posts
        // its request; the report is skipped if no token has been set yet.
        initApiURL(url);
        initBaseHeader(userId, loginSession, licenseId, language, system, appId);
        reportToken();
    }

    @Override
    public void managePush(boolean enable, Callback<BaseResponse> callback) {
        ManagePushRequest managePushRequest = new ManagePushRequest();
        managePushRequest.setUserid(userId);
        managePushRequest.setLanguage(this.language);
        ManageTypeInfo manageTypeInfo = new ManageTypeInfo();
        // The request carries "favor" to switch push on and "quitfavor" to switch it off for this
        // token.
        manageTypeInfo.setAction(enable ? "favor" : "quitfavor");
        ManageTypeInfo.TokenType tokenType = new ManageTypeInfo.TokenType();
        // Uses the stored token, which is still null if setPushToken has not run.
        tokenType.setTouser(token);
        tokenType.setTousertype("app");
        manageTypeInfo.setTokentype(tokenType);
        managePushRequest.setManagetypeinfo(Collections.singletonList(manageTypeInfo));
        PushPostManager.managePushEnable(managePushRequest, this.getHeaderMap(), callback);
    }

    @Override
    public void destroy(Callback<BaseResponse> callback) {
        // Only the token goes into the body; the local userId, token and headers are left as they
        // are.
        PushPostManager.signOut(token, this.getHeaderMap(), callback);
    }

    @Override
    public void queryUnreadMessageCount(List<String> dids, String familyId, Callback<QueryUnreadMsgResponse> callback) {
        QueryUnreadMsgRequest queryUnreadMsgRequest = new QueryUnreadMsgRequest();
        queryUnreadMsgRequest.setDids(dids);
        queryUnreadMsgRequest.setUserId(this.userId);
        Map<String, String> headerMap = getHeaderMap();
        // Adds familyId and blanks system on the shared header map before the call.
        headerMap.put("familyId", familyId);
        headerMap.put("system", "");
        PushPostManager.queryUnreadMsgCount(queryUnreadMsgRequest, headerMap, callback);
    }

    @Override
    public void queryDeviceMessage(List<DeviceMessageRequest> deviceMessageRequests, String familyId, Callback<List<DeviceMessageResponse>> callback) {
        Map<String, String> headerMap = this.getHeaderMap();
        headerMap.put("familyId", familyId);
        headerMap.put("system", "");
        PushPostManager.queryPushRecord(deviceMessageRequests, userId, headerMap, callback);
    }

    @Override
    public void queryPushEnable(final QueryPushEnableCallback callback) {
        PushPostManager.queryPushEnable(new Callback<QueryPushEnableResponse>() {

            @Override
            public void onException(String e) {
                QueryPushEnableResponse queryPushEnableResponse = new QueryPushEnableResponse();
                // An exception becomes a fail response carrying the error text, so the caller only
                // has to handle onFail and onEnableResult.
                queryPushEnableResponse.setMsg("onException , e=" + e);
                callback.onFail(queryPushEnableResponse);
            }

            @Override
            public void onFail(QueryPushEnableResponse response) {
                callback.onFail(response);
            }

            @Override
            public void onSuccess(QueryPushEnableResponse response) {
                // Push counts as enabled when the server lists at least one receiver type: a list
                // with one entry gives true, while a null or empty list gives false.
                if (response.getTousertypelist() != null && !response.getTousertypelist().isEmpty()) {
                    callback.onEnableResult(true);
                } else {
                    callback.onEnableResult(false);
                }
            }
        }, this.getHeaderMap());
    }

    @Override
    public void queryPushMessage(QueryPushRecordRequest request, String familyId, Callback<QueryPushRecordResponse> callback) {
        Map<String, String> headerMap = this.getHeaderMap();
        headerMap.put("familyId", familyId);
        headerMap.put("system", "");
        // Overwrites any user id the caller put on the request with the one stored by init.
        request.setUserid(this.userId);
        PushPostManager.queryPushRecord(request, headerMap, callback);

    }

    /**
     * Can run before or after init; either way the report is attempted and is sent once both token
     * and userId are non-empty.
     */
    public void setPushToken(String token) {
        this.token = token;
        reportToken();
    }

    private void reportToken() {
        // Both values must be present; with an empty token or userId nothing is sent and no
        // callback runs.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
            return;
        }
        reportToken(token, userId, new Callback<BaseResponse>() {
            @Override
            public void onFail(BaseResponse response) {
                BLLogUtils.d("pushManager", "tokenReport.fail" + JSON.toJSONString(response));
            }

            @Override
            public void onSuccess(BaseResponse response) {
                BLLogUtils.d("pushManager", "tokenReport.success" + JSON.toJSONString(response));
                // After a successful report the saved switch is sent to the server, defaulting to
                // enabled when the preference was never written; every outcome is only logged.
                boolean enable = BLPreferencesUtils.getBoolean(BLAppUtils.getApp(), PREFERENCE_KEY_ENABLE_NOTIFY, true);
                managePush(enable, new Callback<BaseResponse>() {
                    @Override
                    public void onException(String e) {
                        BLLogUtils.i("pushManager", "managePush.exception=" + e);
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        BLLogUtils.d("pushManager", "managePush.fail" + JSON.toJSONString(response));
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        BLLogUtils.d("pushManager", "managePush.success" + JSON.toJSONString(response));
                    }
                });
            }

            @Override
            public void onException(String e) {
                BLLogUtils.i("pushManager", "tokenReport.exception=" + e);
            }
        });
    }

    /**
     * Does not count messages: it fetches at most 10 unread records and reports true when at least
     * one comes back.
     */
    public void queryUnreadMessageCount(String familyId, final Callback<Boolean> callback) {
        QueryPushRecordRequest request = new QueryPushRecordRequest();
        request.setCount(10);
        request.setUnqueryed(true);
        request.setUserid(this.userId);
        Map<String, String> headerMap = this.getHeaderMap();
        headerMap.put("familyId", familyId);
        PushPostManager.queryPushRecord(request, headerMap, new Callback<QueryPushRecordResponse>() {
            @Override
            public void onException(String e) {
                if (callback != null) {
                    // Request errors and server failures both become onFail(false), and a null
                    // callback is tolerated on every path.
                    callback.onFail(false);
                }
            }

            @Override
            public void onFail(QueryPushRecordResponse response) {
                if (callback != null) {
                    callback.onFail(false);
                }
            }

            @Override
            public void onSuccess(QueryPushRecordResponse response) {
                if (callback != null) {
                    // True only when the returned data list holds at least one record.
                    if (response != null && response.succeed() && response.getData() != null && !response.getData().isEmpty()) {
                        callback.onSuccess(true);
                    } else {
                        callback.onSuccess(false);
                    }
                }
            }
        });
    }

    private void getGoogleToken(boolean enableChannel) {
    }
}
