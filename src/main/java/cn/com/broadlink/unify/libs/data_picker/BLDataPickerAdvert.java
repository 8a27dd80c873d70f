/*
 * Reports an advertisement click as FUNCTION-category event 5000 carrying user id, ad id, ad type
 * and country code.
 */
package cn.com.broadlink.unify.libs.data_picker;

import java.util.HashMap;
import java.util.Map;

public class BLDataPickerAdvert {

    private static final String USER_ID = "userId";
    private static final String AD_ID = "did";
    private static final String AD_TYPE = "type";
    private static final String COUNTRY_CODE = "countryCode";

    // 广告点击事件
    public static void advertClick(String userId, String did, int type, String countryCode) {
        // Only a null user id stops the event; a null ad id or country code still goes into the
        // map.
        if (null == userId) {
            return;
        }
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(USER_ID, userId);
        attrs.put(AD_ID, did);
        attrs.put(AD_TYPE, type);
        attrs.put(COUNTRY_CODE, countryCode);
        BLDataPicker.appEvent(CategoryIds.FUNCTION, EventNameIds.Advertisement.ADVERT_CLICK, attrs);
    }
}
