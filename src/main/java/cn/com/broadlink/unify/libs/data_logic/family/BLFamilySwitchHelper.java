package cn.com.broadlink.unify.libs.data_logic.family;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilySwitchMonitor;
import cn.com.broadlink.tool.libs.common.data_manager.IFamilyInfoProvider;
import cn.com.broadlink.tool.libs.common.data_manager.data.CurtFamilyInfo;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.libs.data_logic.family.db.DBFamilyHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

import java.util.List;

/**
 * Holds the family the user works in. Switching stores its id in the preferences and tells the
 * family switch listeners; the stored family also answers BLFamilyCacheHelper.curtFamilyInfo().
 */
public class BLFamilySwitchHelper {

    private static BLFamilyInfo mFamilyInfo;

    /**
     * Answers with the family last switched to, else the stored one, else the newest cached family.
     * Never returns null, so callers can read the id of an empty answer.
     */
    public static final IFamilyInfoProvider FAMILY_INFO_PROVIDER = new IFamilyInfoProvider() {
        @Override
        public CurtFamilyInfo curtFamilyInfo() {
            BLFamilyInfo familyInfo = mFamilyInfo;
            DBFamilyHelper dbFamilyHelper = new DBFamilyHelper(AppDBHelper.class);
            if (familyInfo == null) {
                familyInfo = dbFamilyHelper.getFamily(BLPreferencesUtils.getString(BLAppUtils.getApp(), BLFamilyCacheHelper.KEY_FAMILY_ID));
            }
            if (familyInfo == null) {
                List<BLFamilyInfo> familyList = dbFamilyHelper.getFamilyList();
                if (!familyList.isEmpty()) {
                    familyInfo = familyList.get(0);
                }
            }
            CurtFamilyInfo curtFamilyInfo = new CurtFamilyInfo();
            if (familyInfo != null) {
                curtFamilyInfo.setFamilyId(familyInfo.getFamilyId());
                curtFamilyInfo.setCountryCode(familyInfo.getCountryCode());
                curtFamilyInfo.setProvinceCode(familyInfo.getProvinceCode());
                curtFamilyInfo.setCityCode(familyInfo.getCityCode());
            }
            return curtFamilyInfo;
        }
    };

    private BLFamilySwitchHelper() {
    }

    /**
     * The cached record of the current family; null when no family is current or it is not cached.
     */
    public static BLFamilyInfo familyInfo() {
        String familyId = BLFamilyCacheHelper.curtFamilyID();
        if (TextUtils.isEmpty(familyId)) {
            return null;
        }
        if (mFamilyInfo == null || !familyId.equals(mFamilyInfo.getFamilyId())) {
            mFamilyInfo = new DBFamilyHelper(AppDBHelper.class).getFamily(familyId);
        }
        return mFamilyInfo;
    }

    public static void switchFamilyID(BLFamilyInfo familyInfo) {
        mFamilyInfo = familyInfo;
        BLPreferencesUtils.putString(BLAppUtils.getApp(), BLFamilyCacheHelper.KEY_FAMILY_ID, familyInfo.getFamilyId());
        BLFamilySwitchMonitor.switchFamily(familyInfo.getFamilyId());
    }
}
