package cn.com.broadlink.unify.libs.notification.interfaces;

import cn.com.broadlink.unify.libs.notification.model.response.QueryPushEnableResponse;

/**
 * Whether push is on for this user, or the failed response.
 */
public interface QueryPushEnableCallback {

    void onEnableResult(boolean enable);

    void onFail(QueryPushEnableResponse response);
}
