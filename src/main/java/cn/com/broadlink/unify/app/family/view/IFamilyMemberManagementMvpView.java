/*
 * Progress-dialog view for family members: it receives the member list, one user's info, a map of
 * user info keyed by string, and notice of an invalid login session.
 */
package cn.com.broadlink.unify.app.family.view;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyMemberList;
import java.util.ArrayList;
import java.util.HashMap;

public interface IFamilyMemberManagementMvpView extends IProgressDialogMvpView {

    void onGetUserInfoSuccess(BLGetUserInfoResult.UserInfo userInfo);

    void onLoadFamilyMemberComplete(ArrayList<DataFamilyMemberList.FamilyMember> familymembers);

    void onLoadUserInfoSuccess(HashMap<String, BLGetUserInfoResult.UserInfo> usersHashMap);

    void loginSessionInval();
}
