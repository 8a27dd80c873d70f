/*
 * Keeps an in-memory map from app widget id to device did and mirrors it into shared preferences
 * as one JSON string under a single key. The singleton loads that JSON once, when it is built.
 * Each mutator first changes the map, then rewrites the whole map as JSON and applies it
 * asynchronously. Lookups read only the map, except that getWidgetDevice reloads from preferences
 * when the map is empty.
 */
package cn.com.broadlink.unify.app.widget.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the mapping of app widget ids to device ids in shared preferences.
 */
public class BLWidgetVTBtnDBHelper {

    private static final String DEVICE_WIDGET_ID_KEY = "device_widget_info";

    private SharedPreferences mWidgetPreferences;

    /**
     * Keys are widget ids written with String.valueOf, so widget 42 is stored as "42"; values are
     * device dids.
     */
    private HashMap<String, String> mWidgetMap;

    private static volatile BLWidgetVTBtnDBHelper mInstance = null;

    private BLWidgetVTBtnDBHelper() {
        mWidgetPreferences = BLAppUtils.getApp().getSharedPreferences("WidgetInfo", Context.MODE_PRIVATE);

        initData();
    }

    /**
     * Double-checked locking; the volatile field keeps a second thread from seeing a half-built
     * instance.
     */
    public static BLWidgetVTBtnDBHelper getInstance() {
        if (mInstance == null) {
            synchronized (BLWidgetVTBtnDBHelper.class) {
                if (mInstance == null) {
                    mInstance = new BLWidgetVTBtnDBHelper();
                }
            }
        }
        return mInstance;
    }

    private void initData() {
        mWidgetMap = new HashMap<String, String>();
        String widgetStr = mWidgetPreferences.getString(DEVICE_WIDGET_ID_KEY, null);
        if (!TextUtils.isEmpty(widgetStr)) {
            // Each JSON value is cast to String, so a stored non-string value makes loading throw
            // ClassCastException.
            JSONObject jsonObject = JSON.parseObject(widgetStr);
            Set<Map.Entry<String, Object>> entryMap = jsonObject.entrySet();
            for (Map.Entry<String, Object> entry : entryMap) {
                mWidgetMap.put(entry.getKey(), (String) entry.getValue());
            }
        }
    }

    public void deleteDeviceId(String did) {
        // Zero means "not found" here, so a mapping stored under widget id 0 is never removed by
        // this method.
        int key = deviceWidgetId(did);
        if (key != 0) {
            mWidgetMap.remove(String.valueOf(key));
            Editor editor = mWidgetPreferences.edit();
            editor.putString(DEVICE_WIDGET_ID_KEY, JSON.toJSONString(mWidgetMap));
            editor.apply();
        }
    }

    /**
     * Linear scan of the map; if one did is mapped to several widgets, the first key in HashMap
     * iteration order wins.
     */
    public int deviceWidgetId(String did) {
        for (String key : mWidgetMap.keySet()) {
            if (did.equals(mWidgetMap.get(key))) {
                return Integer.parseInt(key);
            }
        }
        return 0;
    }

    public String getWidgetDevice(int widgetId) {
        // Refills from preferences when the map is empty, so an empty map triggers a reread on
        // every call.
        if (mWidgetMap == null || mWidgetMap.isEmpty()) {
            initData();
        }
        return mWidgetMap.get(String.valueOf(widgetId));
    }

    /**
     * Preferences are rewritten even when none of the ids were present.
     */
    public void removeWidgetDevice(int[] widgetIds) {
        for (int widgetId : widgetIds) {
            mWidgetMap.remove(String.valueOf(widgetId));
        }
        Editor editor = mWidgetPreferences.edit();
        editor.putString(DEVICE_WIDGET_ID_KEY, JSON.toJSONString(mWidgetMap));
        editor.apply();
    }

    public void setWidgetDevice(int widgetId, String did) {
        mWidgetMap.put(String.valueOf(widgetId), did);
        Editor editor = mWidgetPreferences.edit();
        editor.putString(DEVICE_WIDGET_ID_KEY, JSON.toJSONString(mWidgetMap));
        editor.apply();
    }
}
