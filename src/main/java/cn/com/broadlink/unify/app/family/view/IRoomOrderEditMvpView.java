/*
 * Progress-dialog view told when a new room order is saved.
 */
package cn.com.broadlink.unify.app.family.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IRoomOrderEditMvpView extends IProgressDialogMvpView {

    void onEditRoomOrderSuccess();
}
