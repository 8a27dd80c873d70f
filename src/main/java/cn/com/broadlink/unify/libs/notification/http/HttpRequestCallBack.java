package cn.com.broadlink.unify.libs.notification.http;

/**
 * Result of an asynchronous request: the response text (null without a response), or the error.
 */
public interface HttpRequestCallBack {

    void onCallBack(String respStr);

    void onException(Exception e);
}
