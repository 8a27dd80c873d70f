/*
 * Group device attribute screen: the view lends its progress dialog, is told of a deleted
 * endpoint, and opens device selection with the product list and the allowed pids.
 */
package cn.com.broadlink.unify.app.device_group.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

import java.util.ArrayList;

public interface IDeviceGroupAttrView extends IBaseMvpView {

    BLProgressDialog getProgressDialog();

    void onDeleteEndpointSucc();

    void toDeviceSelectPage(ArrayList<BLProductInfo> list, ArrayList<String> pids);
}
