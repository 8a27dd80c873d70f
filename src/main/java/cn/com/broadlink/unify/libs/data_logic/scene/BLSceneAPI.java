/*
 * Keeps a single static family-switch listener and passes it to BLFamilySwitchMonitor, with every
 * member static, so the listener is shared by the whole process and no instance is needed.
 */
package cn.com.broadlink.unify.libs.data_logic.scene;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilySwitchMonitor;
import cn.com.broadlink.tool.libs.common.data_manager.IOnFamilySwitchListener;

public class BLSceneAPI {

    /**
     * Created once when the class loads, so each call to init passes the same object.
     */
    private static IOnFamilySwitchListener mOnFamilySwitchListener = new IOnFamilySwitchListener() {

        @Override
        public void onSwitch(String s) {

        }
    };

    public static void init() {
        BLFamilySwitchMonitor.registerFamilyListener(mOnFamilySwitchListener);
    }

    public static void destroy() {
        BLFamilySwitchMonitor.registerFamilyListener(mOnFamilySwitchListener);
    }

}
