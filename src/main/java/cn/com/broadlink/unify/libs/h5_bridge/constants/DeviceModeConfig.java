/*
 * Holds one global, mutable device-type flag that defaults to NORMAL and is shared by all readers.
 */
package cn.com.broadlink.unify.libs.h5_bridge.constants;

public class DeviceModeConfig {

    public enum DeviceType {
        NORMAL,
        SHARED,
        VIRTUAL,
        GROUP
    }

    public static DeviceType type = DeviceType.NORMAL;
}
