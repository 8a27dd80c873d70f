/*
 * Resolves and caches the current family id, and reads family details through the provider
 * registered on BLFamilySwitchMonitor. curtFamilyID looks first in the static field, then in
 * preferences, and then asks the provider, saving that result to preferences. The other lookups
 * return null or "" when no provider is set.
 */
package cn.com.broadlink.tool.libs.common.data_manager;

import cn.com.broadlink.tool.libs.common.data_manager.data.CurtFamilyInfo;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;

public class BLFamilyCacheHelper {

    public static final String KEY_FAMILY_ID = "KEY_FAMILY_ID";

    private static String mFamilyID;

    public static String curtFamilyID() {

        if (mFamilyID == null) {
            mFamilyID = BLPreferencesUtils.getString(BLAppUtils.getApp(), KEY_FAMILY_ID);
        }

        // Reached only when preferences hold no id; this step assumes curtFamilyInfo() returns a
        // non-null object.
        if (mFamilyID == null && BLFamilySwitchMonitor.getFamilyInfoProvider() != null){
            mFamilyID = BLFamilySwitchMonitor.getFamilyInfoProvider().curtFamilyInfo().getFamilyId();
            BLPreferencesUtils.putString(BLAppUtils.getApp(), KEY_FAMILY_ID, mFamilyID);
        }

        return mFamilyID;
    }

    public static CurtFamilyInfo curtFamilyInfo(){
        if (BLFamilySwitchMonitor.getFamilyInfoProvider() != null){
            return BLFamilySwitchMonitor.getFamilyInfoProvider().curtFamilyInfo();
        }
        return null;
    }

    public static String getFamilyCountryCode() {
        CurtFamilyInfo bLFamilyEntity = curtFamilyInfo();
        if (bLFamilyEntity != null) {
            return bLFamilyEntity.getCountryCode();
        }

        return "";
    }

    /**
     * Sets only the in-memory id and not preferences, so a new process starts again from the
     * stored value.
     */
    public static void setCurtFamilyID(String familyId) {
        mFamilyID = familyId;
    }

}
