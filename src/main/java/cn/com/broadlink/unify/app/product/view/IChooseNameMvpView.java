/*
 * Callbacks for a naming view with a progress dialog: it receives the room change result with a
 * message, the groups whose endpoint name already exists, and panel list success.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;

import java.util.List;

public interface IChooseNameMvpView extends IProgressDialogMvpView {

    void modifyRoomResult(BaseResult baseResult, String message);

    void endpointNameExist(List<BLDevGroupInfo> infoList);

    void addPanelListSuccess();
}
