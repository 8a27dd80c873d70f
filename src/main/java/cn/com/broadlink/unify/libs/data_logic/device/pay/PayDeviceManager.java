/*
 * Keeps, for each logged-in user, a JSON array of device ids with payment broadcasting on, stored
 * in preferences. queryDevices parses that array; setDevice rereads it, adds or removes one id and
 * writes it back. Nothing is cached, so every call sees the latest stored list.
 */
package cn.com.broadlink.unify.libs.data_logic.device.pay;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

class PayDeviceManager {

    private static final String KEY_VOICE_PAY_DEVICE_LIST = "KEY_VOICE_PAY_DEVICE_LIST";

    /**
     * The key is the constant followed by the current user id, so each account has its own list
     * and a user switch changes which list is read.
     */
    public String key() {
        return KEY_VOICE_PAY_DEVICE_LIST + BLAccountCacheHelper.userInfo().getUserId();
    }

    public boolean queryDeviceEnable(Context context, String mac) {
        List<String> list = queryDevices(context);
        return list.contains(mac);
    }

    public List<String> queryDevices(Context context) {
        List<String> list = new ArrayList<String>();
        String json = BLPreferencesUtils.getString(context, key());
        // With no stored value, a new empty mutable list is returned.
        if (json != null) {
            return JSON.parseArray(json, String.class);
        }
        return list;
    }

    public List<String> setDevice(Context context, String mac, boolean enable) {
        List<String> list = queryDevices(context);
        if (enable) {
            // The id is added only if absent, so the list holds no duplicates; removing an absent
            // id changes nothing, but the list is still written back.
            if (!list.contains(mac)) {
                list.add(mac);
            }
        } else {
            list.remove(mac);
        }
        BLPreferencesUtils.putString(context, key(), JSON.toJSONString(list));
        return list;
    }

    public PayDeviceManager() {
    }
}
