/*
 * Answers a web-bridge request for family details by reading one family from the local database
 * and serialising selected fields into a JSON string. A blank id falls back to the current family
 * id from BLFamilyCacheHelper.
 */
package cn.com.broadlink.unify.libs.data_logic.family.jsbridge;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.h5_bridge.IFamilyJSBridger;
import cn.com.broadlink.unify.libs.h5_bridge.constants.DeviceModeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class FamilyJSBridger implements IFamilyJSBridger {

    private BLFamilyDataManager mBLFamilyDataManager;

    public FamilyJSBridger(){
        // Each bridger owns its own BLFamilyDataManager, and the family lookup goes through that
        // manager's DB helper.
        mBLFamilyDataManager = new BLFamilyDataManager();
    }

    @Override
    public String familyInfo(String familyId) {
        String id = TextUtils.isEmpty(familyId) ? BLFamilyCacheHelper.curtFamilyID() : familyId;
        // getFamily yields null for an unknown id, a blank id or a database error, and this method
        // then returns null.
        BLFamilyInfo family = mBLFamilyDataManager.getFamilyDBHelper().getFamily(id);
        if (family != null) {
            JSONObject json = new JSONObject();
            try {
                json.put("familyId", family.getFamilyId());
                // Values come through the mapping getters, and org.json drops a key whose value is
                // null. So a province code of "Other areas" leaves provinceCode out of the JSON
                // entirely.
                json.put("familyName", family.getName());
                json.put("familyIcon", family.getIcon());
                json.put("countryCode", family.getCountryCode());
                json.put("provinceCode", family.getProvinceCode());
                json.put("cityCode", family.getCityCode());
                // isAdmin is false in SHARED device mode whatever the user's role; otherwise it is
                // the result of BLUserPermissions.isFamilyAdmin(family).
                json.put("isAdmin", DeviceModeConfig.type != DeviceModeConfig.DeviceType.SHARED && BLUserPermissions.isFamilyAdmin(family));
            } catch (JSONException e) {
                // On a JSONException the keys added so far are still returned.
                e.printStackTrace();
            }
            return json.toString();
        }
        return null;
    }
}
