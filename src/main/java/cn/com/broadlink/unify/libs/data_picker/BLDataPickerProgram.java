/*
 * Builds analytics attribute maps for TV program guide actions, namely operator and area settings,
 * guide viewing, program booking and channel switching, and sends each through
 * BLDataPicker.appEvent under category FUNCTION. Each public method sends nothing when userId is
 * null. Timestamps become text through getStringByFormat in the device's default time zone.
 */
package cn.com.broadlink.unify.libs.data_picker;


import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public class BLDataPickerProgram {

    private static final String USER_ID = "userId";

    // 根据时间戳以及格式化样式,获取标准时间字符串
    private static String getStringByFormat(long timeStamp, String formatType) {
        // Formats epoch milliseconds with the given pattern in the default time zone;
        // SimpleDateFormat accepts the long as a Number. Any failure, such as a bad pattern, is
        // printed and null is returned. With a UTC default zone, 0 and "yyyy-MM-dd" give
        // "1970-01-01".
        String ret = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formatType);
            ret = sdf.format(timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 电视节目表操作
     */
    public static void setOperator(String userId, int newRegion, String newRegionTxt, int oldRegion, String oldRegionTxt) {
        if (null == userId) {
            return;
        }
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(USER_ID, userId);
        // 旧运营商id和文字描述
        if (oldRegion != 0) {
            attrs.put("oldOperatorId", oldRegion);
        }
        if (oldRegionTxt != null) {
            attrs.put("oldOperatorName", oldRegionTxt);
        }
        // 新运营商id
        attrs.put("newOperatorId", newRegion);
        // 新运营商文字区域描述
        attrs.put("newOperatorName", newRegionTxt);
        BLDataPicker.appEvent(CategoryIds.FUNCTION, EventNameIds.Program.SET_OPERATOR, attrs);
    }

    /**
     * 查看电视节目表
     *
     * @param watchDate 时间戳
     */
    public static void watchProgramList(String userId, long watchDate) {
        if (null == userId) {
            return;
        }
        // Both dates are cut to yyyy-MM-dd, so the time of day is dropped from each.
        long currentDate = System.currentTimeMillis();
        String currentDateStr = getStringByFormat(currentDate, "yyyy-MM-dd");
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(USER_ID, userId);
        // 切换的节目日期
        attrs.put("watchDate", getStringByFormat(watchDate, "yyyy-MM-dd"));
        // 当前日期
        attrs.put("currentDate", currentDateStr);
        BLDataPicker.appEvent(CategoryIds.FUNCTION, EventNameIds.Program.WATCH_PROGRAM_LIST, attrs);
    }

    /**
     * 预约节目
     */
    public static void subscribeProgram(String userId, long subscribeDate, String channelId, String channelName, String channelTime) {
        if (null == userId) {
            return;
        }
        String subscribeDateStr = getStringByFormat(subscribeDate, "yyyy-MM-dd HH:mm:ss");
        Map<String, Object> attrs = new HashMap<String, Object>();
        // 用户id
        attrs.put(USER_ID, userId);
        // 预约时间
        attrs.put("time", subscribeDateStr);
        // The booking time string has no offset, so the device's default zone id is sent beside
        // it.
        attrs.put("zoneinfo", TimeZone.getDefault().getID());
        // 频道id
        attrs.put("channel", channelId);
        // 频道名称
        attrs.put("channelName", channelName);
        // 设备id
        attrs.put("did", channelTime);
        BLDataPicker.appEvent(CategoryIds.FUNCTION, EventNameIds.Program.SUBSCRIBE_PROGRAM, attrs);
    }

    /**
     * 切换频道
     */
    public static void watchChannel(String userId, String channelId, String channelName, String channelTime) {
        if (null == userId) {
            return;
        }
        Map<String, Object> attrs = new HashMap<String, Object>();
        // 用户id
        attrs.put(USER_ID, userId);
        attrs.put("channel", channelId);
        attrs.put("channelName", channelName);
        attrs.put("did", channelTime);
        BLDataPicker.appEvent(CategoryIds.FUNCTION, EventNameIds.Program.WATCH_CHANNEL, attrs);
    }

    // 设置家庭／节目地区信息
    public static void setArea(String userId, String familyCountry, String familyProvince, String familyCity, String programCountry, String programProvince, String programCity) {
        if (null == userId) {
            return;
        }
        // Any exception while building the JSON objects or sending is caught and dropped, so the
        // event is silently lost.
        try {
            JSONObject ja = new JSONObject();
            ja.put("country", familyCountry);
            ja.put("province", familyProvince);
            ja.put("city", familyCity);
            JSONObject jo = new JSONObject();
            jo.put("country", programCountry);
            jo.put("province", programProvince);
            jo.put("city", programCity);
            Map<String, Object> attrs = new HashMap<String, Object>();
            attrs.put(USER_ID, userId);
            // Family and program areas go out as JSON text rather than nested maps; with Android's
            // org.json a null value removes its key, so a null city is absent from the text.
            attrs.put("family", ja.toString());
            attrs.put("program",  jo.toString());
            BLDataPicker.appEvent(CategoryIds.FUNCTION, EventNameIds.Program.SET_AREA, attrs);
        } catch (Exception e) {
        }
    }
}
