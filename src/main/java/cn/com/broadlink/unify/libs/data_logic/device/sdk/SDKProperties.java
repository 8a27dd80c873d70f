/*
 * Reads key/value settings from a raw resource named sdk_device and exposes three of them with
 * fallback defaults. If the resource can't be found or read, the error is logged and every getter
 * returns its default.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import java.io.InputStream;
import java.util.Properties;

class SDKProperties {
    private Properties properties;

    public SDKProperties(Context context) {
        this.properties = loadProperties(context);
    }

    private Properties loadProperties(Context context) {
        Properties props = new Properties();
        try {
            // getIdentifier returns 0 when no such raw resource exists, and openRawResource then
            // throws, which lands in the catch below.
            int rId = context.getResources().getIdentifier("sdk_device", "raw", context.getPackageName());
            try (InputStream in = context.getResources().openRawResource(rId)) {
                props.load(in);
            }

        } catch (Exception e) {
            BLLogUtils.e("DevSDKInitPacker", e.getMessage(), e);
        }
        return props;
    }

    /**
     * 绑定 方式
     */
    public int apConfigProtocol() {
        // Throws NumberFormatException when the stored value is not an integer.
        return Integer.parseInt(properties.getProperty("apConfigProtocol", "0"));
    }

    /**
     * 通讯 方式
     */
    public String controlNetMode() {
        return properties.getProperty("controlNetMode", "3");
    }

    public String deviceProtocol() {
        return properties.getProperty("deviceProtocol", "1");
    }
}
