/*
 * Callbacks a presenter makes to a device-choice screen: the family in use, the start of loading,
 * and the endpoints once loaded.
 */
package cn.com.broadlink.unify.app.widget.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

import java.util.List;

public interface IWidgetCreateSelectDeviceMvpView extends IBaseMvpView {

    void onFamily(BLFamilyInfo familyInfo);

    void onLoadCompleted(List<BLEndpointInfo> list);

    void onStartLoadData();
}

