/*
 * A static registry holding one family-info provider and a list of switch listeners. switchFamily
 * stores the new id in BLFamilyCacheHelper before it notifies the listeners in registration order,
 * so any listener that calls curtFamilyID() already sees the new id.
 */
package cn.com.broadlink.tool.libs.common.data_manager;

import java.util.ArrayList;

public class BLFamilySwitchMonitor {

    private static IFamilyInfoProvider mIFamilyInfoProvider;

    private static ArrayList<IOnFamilySwitchListener> mIOnFamilySwitchListenerList = new ArrayList<>();

    public static IFamilyInfoProvider getFamilyInfoProvider() {
        return mIFamilyInfoProvider;
    }

    /**
     * There is no duplicate check, so a listener registered twice is called twice for each switch.
     */
    public static void registerFamilyListener(IOnFamilySwitchListener listener) {
        mIOnFamilySwitchListenerList.add(listener);
    }

    public static void setFamilyInfoProvider(IFamilyInfoProvider iFamilyInfoProvider) {
        mIFamilyInfoProvider = iFamilyInfoProvider;
    }

    /**
     * 切换家庭
     * @param familyId 家庭id
     */
    public static void switchFamily(String familyId){

        BLFamilyCacheHelper.setCurtFamilyID(familyId);

        // Null entries are skipped rather than stopping the loop.
        for (IOnFamilySwitchListener listener : mIOnFamilySwitchListenerList) {
            if (listener != null) {
                listener.onSwitch(familyId);
            }
        }
    }

    public static void unregisterFamilyListener(IOnFamilySwitchListener listener) {
        mIOnFamilySwitchListenerList.remove(listener);
    }
}
