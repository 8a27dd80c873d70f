/*
 * Family settings view, also an address-match view: it hears of loaded members with a delete flag,
 * family deletion, and icon upload failure or the remote URL.
 */
package cn.com.broadlink.unify.app.family.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyMemberList;
import java.util.ArrayList;

public interface IFamilySetMvpView extends IProgressDialogMvpView, IFamilyAddressMatchView {

    void onFamilyMemberLoadSuccess(boolean isDelete, ArrayList<DataFamilyMemberList.FamilyMember> memberList);

    void onFamilyDeleteSuccess();

    void onFamilyIconFail();

    void onFamilyIconSuccess(String remoteUrl);
}
