/*
 * Declares the push service calls the app makes. init takes the user, session, license, language,
 * server URL, system and app id. The other calls switch push on or off, end it, and query unread
 * counts, device messages, the push switch and push records, and each one answers through a
 * callback.
 */
package cn.com.broadlink.unify.libs.notification.interfaces;

import cn.com.broadlink.unify.libs.notification.model.requests.DeviceMessageRequest;
import cn.com.broadlink.unify.libs.notification.model.requests.DeviceMessageResponse;
import cn.com.broadlink.unify.libs.notification.model.requests.QueryPushRecordRequest;
import cn.com.broadlink.unify.libs.notification.model.response.BaseResponse;
import cn.com.broadlink.unify.libs.notification.model.response.QueryPushRecordResponse;
import cn.com.broadlink.unify.libs.notification.model.response.QueryUnreadMsgResponse;

import java.util.List;

/**
 * The push service as the app uses it.
 */
public interface PushNotifyInterface {

    void init(String userId, String loginSession, String licenseId, String language, String url,
              String system, String appId);

    void managePush(boolean enable, Callback<BaseResponse> callback);

    void destroy(Callback<BaseResponse> callback);

    void queryUnreadMessageCount(List<String> dids, String familyId, Callback<QueryUnreadMsgResponse> callback);

    /**
     * Takes one request per device and answers with a list of responses.
     */
    void queryDeviceMessage(List<DeviceMessageRequest> deviceMessageRequests, String familyId,
                            Callback<List<DeviceMessageResponse>> callback);

    void queryPushEnable(QueryPushEnableCallback callback);

    void queryPushMessage(QueryPushRecordRequest request, String familyId, Callback<QueryPushRecordResponse> callback);
}
