/*
 * Decides whether the logged-in user administers a family by comparing the cached account's user
 * id with the family's owner id. isAdmin runs that same check on whichever family
 * BLFamilySwitchHelper currently returns.
 */
package cn.com.broadlink.unify.libs.data_logic.account;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilySwitchHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

public class BLUserPermissions {

    /**
     * 判断当前用户对当前家庭有没有管理员权限
     */
    public static boolean isAdmin() {
        return isFamilyAdmin(BLFamilySwitchHelper.familyInfo());
    }

    /**
     * 判断用户对指定家庭是否有管理权限
     *
     * @param familyInfo 家庭信息
     */
    public static boolean isFamilyAdmin(BLFamilyInfo familyInfo) {
        if (familyInfo == null) {
            return false;
        }
        // When master is null or empty, createuser is used as the owner, so a family with no
        // master set is administered by its creator.
        String masterId = TextUtils.isEmpty(familyInfo.getMaster()) ? familyInfo.getCreateuser() : familyInfo.getMaster();
        // A null cached user id gives false rather than matching a null owner id.
        return BLAccountCacheHelper.userInfo().getUserId() != null && BLAccountCacheHelper.userInfo().getUserId().equals(masterId);
    }
}
