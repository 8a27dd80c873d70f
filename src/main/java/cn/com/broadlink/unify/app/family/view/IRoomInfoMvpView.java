/*
 * Progress-dialog room view told of deletion, a rename's success and through onExitRoomName.
 */
package cn.com.broadlink.unify.app.family.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IRoomInfoMvpView extends IProgressDialogMvpView {

    void onDeleteSuccess();

    void onExitRoomName();

    void onModifyRoomNameSuccess();
}
