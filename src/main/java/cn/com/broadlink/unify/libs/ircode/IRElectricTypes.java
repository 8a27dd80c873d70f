/*
 * Maps the numeric remote-control category ids to the product id strings of the matching device
 * profiles, and tells whether a category is a Roku device. transformPid covers ten of the twelve
 * categories and returns null for any other id. The two Roku ids have no product id and are only
 * recognised by isRokuDevice. Callers that pass a Roku id or an unknown id to transformPid must
 * handle the null it returns.
 */
package cn.com.broadlink.unify.libs.ircode;

/**
 *
 *      Class :遥控器分类id
 */
public class IRElectricTypes {

    /**
     * The category id values are not consecutive, so they cannot be used as array indexes.
     */
    public static final int BRAND_TV = 1;
    public static final int BRAND_STB = 2;
    public static final int BRAND_AC = 3;
    public static final int BRAND_LAMP = 6;
    public static final int BRAND_FAN = 9;
    public static final int BRAND_SMART_TV_BOX = 10;
    public static final int BRAND_PROJECTOR = 11;
    public static final int BRAND_AUDIO = 12;
    public static final int BRAND_AMPLIFIER = 14;
    public static final int BRAND_DVD = 15;
    /**
     * These ids have no product id constant below, so transformPid returns null for them.
     */
    public static final int BRAND_ROKU_BOX = 1001;
    public static final int BRAND_ROKU_TV = 1002;

    /**
     * Fixed 32-character product id strings, each returned by transformPid for its category.
     */
    private static final String PID_TV = "000000000000000000000000b8090100";
    private static final String PID_STB = "000000000000000000000000b9090100";
    private static final String PID_AC = "000000000000000000000000c2050100";
    private static final String PID_DVD = "000000000000000000000000e55a0100";
    private static final String PID_PROJECTOR = "000000000000000000000000e35a0100";
    private static final String PID_SMART_TV_BOX = "000000000000000000000000e45a0100";
    private static final String PID_AMPLIFIER = "000000000000000000000000ec5a0100";
    private static final String PID_LAMP = "000000000000000000000000b5090100";
    private static final String PID_FAN = "000000000000000000000000ba090100";
    private static final String PID_AUDIO = "000000000000000000000000ee5a0100";

    /**
     * For example, transformPid(3) returns PID_AC, while transformPid(1001) or transformPid(4)
     * matches no case and returns null.
     */
    public static String transformPid(int deviceType) {
        switch (deviceType) {
            case BRAND_TV:
                return PID_TV;
            case BRAND_STB:
                return PID_STB;
            case BRAND_AC:
                return PID_AC;
            case BRAND_SMART_TV_BOX:
                return PID_SMART_TV_BOX;
            case BRAND_PROJECTOR:
                return PID_PROJECTOR;
            case BRAND_AMPLIFIER:
                return PID_AMPLIFIER;
            case BRAND_LAMP:
                return PID_LAMP;
            case BRAND_FAN:
                return PID_FAN;
            case BRAND_DVD:
                return PID_DVD;
            case BRAND_AUDIO:
                return PID_AUDIO;
        }
        return null;
    }

    /**
     * Checks only the two Roku ids, so it is true for exactly 1001 and 1002.
     */
    public static boolean isRokuDevice(int deviceType) {
        return deviceType == BRAND_ROKU_BOX || deviceType == BRAND_ROKU_TV;
    }
}
