/*
 * Static front end to the BLPicker analytics SDK: init sets it up and starts collection, h5Event
 * and appEvent send events tagged with the android platform, and destory ends it. The Account,
 * Advert, Program and SmartLife helpers send through appEvent.
 */
package cn.com.broadlink.unify.libs.data_picker;

import android.content.Context;

import cn.com.broadlink.sdkplugin.BLPicker;

import java.util.HashMap;
import java.util.Map;

public class BLDataPicker {

    private static final String ID_H5_UPLOAD = "10004";
    private static final String ID_DATA_UPLOAD = "10003";
    private static final String TAG_H5_UPLOAD = "h5 data";
    private static final String TAG_DATA_UPLOAD = "app data";
    private static final String KEY_CATEGORY_ID = "categoryId";
    private static final String KEY_EVENT_ID = "eventId";
    private static final String KEY_PLATFORM = "platform";
    private static final String PLATFORM_ANDROID = "android";

    public static void destory(){
        BLPicker.finish();
    }

    /**
     * 上传浏览模块数据
     */
    public static void h5Event(Map<String, Object> attributes) {
        if (attributes == null) {
            // A null map is replaced by a new one; otherwise the caller's map is changed in place,
            // gaining or overwriting the platform key.
            attributes = new HashMap<>();
        }
        attributes.put(KEY_PLATFORM, PLATFORM_ANDROID);
        BLPicker.onEvent(ID_H5_UPLOAD, TAG_H5_UPLOAD, attributes);
    }

    /**
     * 初始化
     *
     * @param appId
     * @param appKey
     */
    public static void init(Context appContext, String appId, String appKey) {
        BLPicker.init(appContext, appId, appKey);
        // Runs after BLPicker.init so the SDK has its context and app credentials before picking
        // starts.
        BLPicker.startPick();
    }

    /**
     * 上传APP模块数据
     */
    public static void appEvent(int categoryId, int eventId, Map<String, Object> attributes) {
        if (attributes == null) {
            attributes = new HashMap<>();
        }
        // Category, event id and platform overwrite same-named keys already in the map; for
        // example appEvent(2000, 2101, attrs) sends id 10003 with categoryId 2000 and eventId
        // 2101.
        attributes.put(KEY_CATEGORY_ID, categoryId);
        attributes.put(KEY_EVENT_ID, eventId);
        attributes.put(KEY_PLATFORM, PLATFORM_ANDROID);
        BLPicker.onEvent(ID_DATA_UPLOAD, TAG_DATA_UPLOAD, attributes);
    }
}
