/*
 * Editing screen for the home endpoint list, notified with the endpoints once a delete has
 * succeeded.
 */
package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import java.util.List;

public interface IHomeEndpointListEditView extends IProgressDialogMvpView {

    void onDeleteEndpointSuccess(List<BLEndpointInfo> endpointInfos);
}
