package cn.com.broadlink.unify.libs.notification.interfaces;

/**
 * Result of a push service request: a successful response, a failed one (maybe null), or the
 * message of a transport error.
 */
public interface Callback<T> {

    void onSuccess(T response);

    void onFail(T response);

    void onException(String e);
}
