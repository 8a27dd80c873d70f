/*
 * Progress-dialog view told of an admin transfer or a member deleted by user id.
 */
package cn.com.broadlink.unify.app.family.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IFamilyMemberSetMvpView extends IProgressDialogMvpView {

    void onAdminTransferSuccess();

    void onMemberDeleteSuccess(String userId);
}
