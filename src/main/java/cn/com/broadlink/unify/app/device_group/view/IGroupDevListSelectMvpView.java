/*
 * Callbacks for choosing a group's member devices. They deliver the rows to show, which are room
 * titles and devices of DeviceGroupSelectData, and a saved endpoint update. They also deliver a
 * virtual device with its product info.
 */
package cn.com.broadlink.unify.app.device_group.view;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.app.device_group.data.DeviceGroupSelectData;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

import java.util.List;

public interface IGroupDevListSelectMvpView extends IProgressDialogMvpView {

    void updateView(List<DeviceGroupSelectData> resultList);

    void onUpdateEndpointSuc();

    void onVirtulDid(BLDNADevice bldnaDevice, BLProductInfo mProductId);
}
