package cn.com.broadlink.unify.libs.ircode;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilySwitchMonitor;
import cn.com.broadlink.tool.libs.common.data_manager.IOnFamilySwitchListener;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

/**
 * Static-only entry of the phone IR part: on a family switch the family's IR devices are synced.
 */
public class BLIRCodeAPI {

    private static IOnFamilySwitchListener mOnFamilySwitchListener = new IOnFamilySwitchListener() {
        @Override
        public void onSwitch(String familyId) {
            BLAppUtils.getApp().startService(AndroidIRDeviceSyncService.getStartIntent(BLAppUtils.getApp()));
        }
    };

    private BLIRCodeAPI() {
    }

    public static void init() {
        BLFamilySwitchMonitor.registerFamilyListener(mOnFamilySwitchListener);
    }
}
