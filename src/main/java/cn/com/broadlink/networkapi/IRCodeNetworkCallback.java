package cn.com.broadlink.networkapi;

import java.util.Map;

/**
 * Lets the SDK post to the IR code service for devices that need IR codes. The path may be
 * relative to the IR code service; the answer is the service's text, or null.
 */
public interface IRCodeNetworkCallback {
    String irCodeHttpPost(String urlPath, Map<String, String> params, String data);
}
