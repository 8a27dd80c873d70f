/*
 * Sends a login event with the user id under category FUNCTION and event 2101; a null user id
 * sends nothing.
 */
package cn.com.broadlink.unify.libs.data_picker;

import java.util.HashMap;
import java.util.Map;

public class BLDataPickerAccount {

    private static final String USER_ID = "userId";

    public static void login(String userId) {
        if (null == userId) {
            return;
        }
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(USER_ID, userId);
        BLDataPicker.appEvent(CategoryIds.FUNCTION, EventNameIds.Account.LOGIN, attrs);
    }
}
