/*
 * Persists, per app widget id, a list of function names as a JSON array string in a private
 * SharedPreferences file, keyed by the decimal form of the id. A single lazily created instance is
 * shared. Reads decode the stored JSON and fall back to an empty list, while writes and deletes go
 * through apply().
 */
package cn.com.broadlink.unify.app.widget.component.sensor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class SensorDeviceFuncSP {

    private static volatile SensorDeviceFuncSP mInstance;
    private        SharedPreferences           mSharedPreferences;

    private SensorDeviceFuncSP() {
        mSharedPreferences = BLAppUtils.getApp().getSharedPreferences("widget_sensor_funcs", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking on the class, together with the volatile field, makes concurrent
     * first calls create only one instance.
     */
    public static SensorDeviceFuncSP getInstance() {
        if (mInstance == null) {
            synchronized (SensorDeviceFuncSP.class) {
                if (mInstance == null) {
                    mInstance = new SensorDeviceFuncSP();
                }
            }
        }
        return mInstance;
    }

    public void deleteDeviceFunc(int appWidgetId) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.remove(String.valueOf(appWidgetId));
        edit.apply();
    }

    /**
     * Returns a new empty ArrayList when the key is absent or its value is empty. For example, a
     * stored value of ["envtemp"] for id 7 yields a one-element list.
     */
    public List<String> getDeviceFunc(int appWidgetId) {
        String string = mSharedPreferences.getString(String.valueOf(appWidgetId), null);
        List<String> strings = null;
        if (!TextUtils.isEmpty(string)) {
            strings = JSON.parseArray(string, String.class);
        }
        return strings == null ? new ArrayList<String>() : strings;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * getDeviceFunc call made right after this already sees the new list.
     */
    public void setDeviceFunc(int appWidgetId, List<String> funcs) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(String.valueOf(appWidgetId), JSON.toJSONString(funcs));
        edit.apply();
    }
}
