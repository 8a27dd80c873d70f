package cn.com.broadlink.tool.libs.common.tools;

import android.os.Build;

public class BLRomUtils {

    public static boolean isMI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** The MIUI version name such as "V12", or null on other systems. */
    public static String getMIUIVersion() {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            String value = (String) c.getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            return value == null || value.isEmpty() ? null : value;
        } catch (Exception e) {
            return null;
        }
    }

    /** The number of the MIUI version, or -1 on other systems. */
    public static int getMIUIVersionCode() {
        String name = getMIUIVersion();
        if (name == null) {
            return -1;
        }
        try {
            return Integer.parseInt(name.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
