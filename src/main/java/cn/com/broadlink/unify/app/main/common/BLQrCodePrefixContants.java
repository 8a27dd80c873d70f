/*
 * Holds the prefix strings that tell QR code kinds apart, plus a check for production
 * serial-number codes.
 */
package cn.com.broadlink.unify.app.main.common;

/**
 * 各类二维码前缀常量规范
 */
public class BLQrCodePrefixContants {
    /**
     * 设备生产二维码前缀
     */
    public static final String PREFIX_PRODUCTION = "sn://";
    /**
     * 设备pid二维码前缀
     */
    public static final String PREFIX_PID = "pid://";
    /**
     * 设备家庭二维码前缀
     */
    public static final String PREFIX_FAMILY = "family://";

    /**
     * 是否为设备生产二维码
     *
     * @param code 二维码
     * @return true/false 是/否
     */
    public static boolean isSnCode(String code) {
        return code.toLowerCase().startsWith(PREFIX_PRODUCTION)
                || code.length() == 12;
    }

    /**
     * 设备分享二维码前缀
     */
    public static final String PREFIX_DEVICE_SHARE = "deviceShare://";
}
