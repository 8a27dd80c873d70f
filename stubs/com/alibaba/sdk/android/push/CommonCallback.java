/*
 * Stand-in for Aliyun cloud push (not served by any registry here): the result callback of
 * CloudPushService.register.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
