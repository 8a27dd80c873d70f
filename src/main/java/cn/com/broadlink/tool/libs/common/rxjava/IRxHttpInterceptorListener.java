package cn.com.broadlink.tool.libs.common.rxjava;

/**
 * What the HTTP layer asks of the app: localized error texts and the news that the session is gone.
 */
public interface IRxHttpInterceptorListener {

    /** The text for a key such as "common_error_3003", or null when there is none. */
    String multiLanguageText(String key);

    void onAccountSessionInvalid();
}
