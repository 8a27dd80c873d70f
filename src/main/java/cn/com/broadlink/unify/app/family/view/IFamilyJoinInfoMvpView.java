/*
 * Progress-dialog view for joining a family: it hears of the join, the user's info, a matched
 * country and province, downloaded family data and an invalid login session.
 */
package cn.com.broadlink.unify.app.family.view;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MatchCountryProvinceInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

public interface IFamilyJoinInfoMvpView extends IProgressDialogMvpView {

    void joinFamilySuccess();

    void onGetUserInfoSuccess(BLGetUserInfoResult.UserInfo userInfo);

    void loginSessionInval();

    void onCountryFindSuccess(MatchCountryProvinceInfo matchCountryProvinceInfo);

    void onDownFamilyDataSuccess(BLFamilyInfo familyInfo);
}
