/*
 * Progress-dialog view that is handed the newly created family's info on success.
 */
package cn.com.broadlink.unify.app.family.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

public interface IFamilyCreateMvpView extends IProgressDialogMvpView {

    void crateFamilySuccess(BLFamilyInfo familyInfo);
}
