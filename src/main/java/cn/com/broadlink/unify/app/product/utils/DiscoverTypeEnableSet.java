package cn.com.broadlink.unify.app.product.utils;

/**
 * App-wide switches of the background device discovery. AP scanning (Android 9 and later) runs
 * once a find-device screen switches it on and switches itself off after three scans; BLE scanning
 * runs only while a screen that looks for devices has switched it on.
 */
public class DiscoverTypeEnableSet {

    public static volatile boolean needScanApDevice;

    public static volatile boolean needScanBLEDevice;
}
