package cn.com.broadlink.unify.libs.h5_bridge.pay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds the key=value pairs of an order string.
 */
public final class OrderParamUtils {

    private OrderParamUtils() {
    }

    /**
     * key=value, the value URL-encoded (UTF-8) when encode is set.
     */
    public static String buildKeyValue(String key, String value, boolean encode) {
        if (encode) {
            try {
                return key + "=" + URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return key + "=" + value;
            }
        }
        return key + "=" + value;
    }
}
