/*
 * Holds public static fields for a base path, P_WIDTH, P_HEIGHT and a status height, none of which
 * is initialized here.
 */
package cn.com.broadlink.tool.libs.common.constants;

/**
 * 控制库基础配置
 */
public class BLSettings {
    public static String BASE_PATH;
    public static int    P_WIDTH;
    public static int    P_HEIGHT;
    public static int    STATUS_HEIGHT;

}
