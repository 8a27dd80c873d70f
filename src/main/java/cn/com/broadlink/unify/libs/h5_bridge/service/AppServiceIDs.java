/*
 * Holds the fixed string IDs of the app services; each value equals its field name except APP_UI,
 * whose value is "APP_UI_SERVICE".
 */
package cn.com.broadlink.unify.libs.h5_bridge.service;

public class AppServiceIDs {
    public static final String APP_BLUE_DEVICE_FUNCTION  = "APP_BLUE_DEVICE_FUNCTION"; // 蓝牙型子设初始化时控制
    public static final String APP_UI                    = "APP_UI_SERVICE";
    public static final String APP_FUNCTION              = "APP_FUNCTION";  //通用业务服务
    public static final String PANEL_FUNCTION            = "PANEL_FUNCTION";
    public static final String APP_DEVICE_H5             = "APP_DEVICE_H5";
}
