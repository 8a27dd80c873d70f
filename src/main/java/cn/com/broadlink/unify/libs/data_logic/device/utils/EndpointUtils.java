/*
 * Converts between the app's stored endpoint records and the SDK's BLDNADevice, and formats device
 * identifiers. Device details such as type, lock state, AES key and terminal id travel in the
 * endpoint's cookie: device2EndpointInfo writes them as a JSON object encoded with Base64, and
 * endpointInfo2Device and endpointCookieInfo decode it again. The remaining helpers slice fixed
 * character ranges out of did and pid strings and convert MAC text between the bare 12-character
 * and colon-separated forms.
 */
package cn.com.broadlink.unify.libs.data_logic.device.utils;

import android.util.Base64;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointCookieInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;

import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class EndpointUtils {

    /**
     * Copies the plain fields first, then overlays values decoded from the cookie and adds the
     * group member ids. Any exception is printed and the partly filled device is still returned.
     */
    public static BLDNADevice endpointInfo2Device(BLEndpointInfo info) {
        BLDNADevice device = new BLDNADevice();
        device.setDid(info.getEndpointId());
        device.setpDid(info.getGatewayId());
        device.setName(info.getFriendlyName());
        device.setMac(info.getMac());
        device.setPid(info.getProductId());
        device.setDeviceFlag(info.getDevicetypeFlag());
        try {
            if (info.getCookie() != null) {
                JSONObject object = new JSONObject(getFromBase64(info.getCookie()));
                device.setType(object.optInt("devtype"));
                // The cookie's "devname" replaces the friendly name set above, and a cookie
                // without that key sets the name to "" because optString returns an empty string.
                device.setName(object.optString("devname"));
                device.setLock(object.optBoolean("lock"));
                device.setKey(object.optString("aeskey"));
                device.setId(object.optInt("terminalid"));
                device.setExtend(object.optString("extend"));
            }
            // Each grouped endpoint id is appended, keeping any ids the device list already holds.
            if (info.getGroupdevice() != null) {
                if (device.getContainDevices() == null) {
                    device.setContainDevices(new ArrayList<String>());
                }

                for (BLGroupItemInfo itemInfo : info.getGroupdevice()) {
                    device.getContainDevices().add(itemInfo.getEndpointId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return device;
    }

    /**
     * Builds the cookie JSON, including the password, heartbeat host and optional product profile,
     * then stores it Base64-encoded. endpointInfo2Device reads back devtype, devname, lock,
     * aeskey, terminalid and extend.
     */
    public static BLEndpointInfo device2EndpointInfo(BLDNADevice device, BLProductProfileInfo productDetailInfo, String ip) {
        BLEndpointInfo endpointInfo = new BLEndpointInfo();
        endpointInfo.setEndpointId(device.getDid());
        endpointInfo.setGatewayId(device.getpDid());
        endpointInfo.setFriendlyName(device.getName());
        endpointInfo.setMac(device.getMac());
        endpointInfo.setProductId(device.getPid());
        endpointInfo.setDevicetypeFlag(device.getDeviceFlag());

        JSONObject object = new JSONObject();
        try {
            object.put("password", device.getPassword());
            object.put("devtype", device.getType());
            object.put("devname", device.getName());
            object.put("lock", device.isLock());
            object.put("aeskey", device.getKey());
            object.put("terminalid", device.getId());
            object.put("extend", device.getExtend());
            object.put("heartbeatHost", ip);
            if (productDetailInfo != null) {
                // The profile is stored as a JSON string value nested inside the cookie, not as a
                // nested object.
                object.put("profile", JSON.toJSONString(productDetailInfo));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put failed above, the keys written before the failure are still encoded.
        endpointInfo.setCookie(getBase64(object.toString()));
        return endpointInfo;
    }

    /**
     * A cookie that fails to decode or parse yields a fresh BLEndpointCookieInfo instead of an
     * exception.
     */
    public static BLEndpointCookieInfo endpointCookieInfo(String cookie) {
        BLEndpointCookieInfo cookieInfo;
        try {
            String cookieJson = getFromBase64(cookie);
            cookieInfo = JSON.parseObject(cookieJson, BLEndpointCookieInfo.class);
        } catch (Exception e) {
            cookieInfo = new BLEndpointCookieInfo();
            e.printStackTrace();
        }
        return cookieInfo;
    }

    public static String did2mac(String did) {
        // The MAC is the 12 characters at indexes 20 to 31, so did must be at least 32 characters
        // long.
        return macFormat(did.substring(20, 32));
    }

    public static long pid2type(String pid) {
        // Reads the six hex characters at indexes 24 to 29 and converts them to a decimal number.
        String type = pid.substring(24, 30);
        return BLConvertUtils.hexto10(type);
    }

    public static String type2pid(int devtype) {
        return type2pid((long) devtype);
    }

    /**
     * Places the type's hex text after 24 zeros and pads with zeros, then truncates the result to
     * 32 characters.
     */
    public static String type2pid(long devtype) {
        String type = "000000000000000000000000";
        String suffix = "000000000000000000000000";
        String typeHex = BLConvertUtils.tenTo16_2(devtype);
        String pid = type + typeHex + suffix;
        return pid.substring(0, 32);
    }

    /**
     * 将12位MAC字符串格式化为以冒号分隔的形式
     *
     * @param imei src
     * @return result
     */
    public static String macFormat(String imei) {
        // Colons are inserted from the highest index down so earlier positions do not shift. For
        // example, "aabbccddeeff" becomes "aa:bb:cc:dd:ee:ff", and any input not exactly 12 long
        // yields "".
        if (imei.length() == 12) {
            StringBuffer buffer = new StringBuffer(imei);
            buffer.insert(10, ':');
            buffer.insert(8, ':');
            buffer.insert(6, ':');
            buffer.insert(4, ':');
            buffer.insert(2, ':');

            return buffer.toString();
        }
        return "";
    }

    public static String macUnformat(String imei) {
        // Removes every colon, and null input returns null.
        if (imei != null) {
            return imei.replaceAll(":", "");
        }
        return null;
    }


    /**
     * 文本内容转Base64
     *
     * @param content String 文本内容
     * @return String
     */
    public static String getBase64(String content) {
        if (content != null) {
            try {
                // NO_WRAP keeps the encoded text on one line with no newline characters, and null
                // content returns "".
                return new String(Base64.encode(content.getBytes("utf-8"), Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Base64转文本
     *
     * @param content String base64
     * @return String
     */
    public static String getFromBase64(String content) {
        if (content != null) {
            try {
                // Null content returns ""; invalid Base64 makes Base64.decode throw
                // IllegalArgumentException, which this method does not catch.
                return new String(Base64.decode(content, Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

}
