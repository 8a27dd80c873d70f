/*
 * View for adding a room: it supplies its own progress dialog, is called through onExitRoomName,
 * and receives the add-room result wrapped in BaseDataResult.
 */
package cn.com.broadlink.unify.app.family.view;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.DataEditRoom;

public interface IRoomAddMvpView extends IBaseMvpView {

    void onExitRoomName();

    BLProgressDialog addRoomProgressDialog();

    void onAddRoomResult(BaseDataResult<DataEditRoom> roomBaseDataResult);
}
