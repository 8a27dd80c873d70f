/*
 * Keeps one static family-switch listener whose onSwitch does nothing. It registers that listener
 * with BLFamilySwitchMonitor. The class cannot be instantiated and is used only through its static
 * methods.
 */
package cn.com.broadlink.unify.libs.data_logic.room;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilySwitchMonitor;
import cn.com.broadlink.tool.libs.common.data_manager.IOnFamilySwitchListener;

public class BLRoomAPI {

    /**
     * Callback body is empty, so a family switch triggers no room work through this listener.
     */
    private static IOnFamilySwitchListener mOnFamilySwitchListener = new IOnFamilySwitchListener() {
        @Override
        public void onSwitch(String familyId) {
        }
    };

    private BLRoomAPI() {

    }

    public static void destroy() {
        BLFamilySwitchMonitor.registerFamilyListener(mOnFamilySwitchListener);
    }

    public static void init() {
        BLFamilySwitchMonitor.registerFamilyListener(mOnFamilySwitchListener);
    }
}
