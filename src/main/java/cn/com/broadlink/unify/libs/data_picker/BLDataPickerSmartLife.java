/*
 * Reports smart-life events under category FUNCTION: reading an article (event 3000) and clicking
 * a recommended product (event 3001), each keyed by user id.
 */
package cn.com.broadlink.unify.libs.data_picker;

import java.util.HashMap;
import java.util.Map;

public class BLDataPickerSmartLife {

    private static final String USER_ID = "userId";
    private static final String DID = "did";
    private static final String TIME = "time";
    private static final String COUNTRY_CODE = "countryCode";
    private static final String DEVICE_TYPE = "deviceType";

    // 阅读智能生活资讯
    public static void readArticle(String userId, String did, long time) {
        // A null user id sends nothing; did and time are sent as given.
        if (null == userId) {
            return;
        }
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(USER_ID, userId);
        attrs.put(DID, did);
        attrs.put(TIME, time);
        BLDataPicker.appEvent(CategoryIds.FUNCTION, EventNameIds.SmartLife.READ_ARTICLE, attrs);
    }

    // 点击推荐的商品
    public static void productClick(String userId, String did, long deviceType, String countryCode) {
        if (null == userId) {
            return;
        }
        // deviceType is boxed as a Long, so the attribute carries a long value, not an int.
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(USER_ID, userId);
        attrs.put(DID, did);
        attrs.put(DEVICE_TYPE, deviceType);
        attrs.put(COUNTRY_CODE, countryCode);
        BLDataPicker.appEvent(CategoryIds.FUNCTION, EventNameIds.SmartLife.PRODUCT_CLICK, attrs);
    }
}
