/*
 * Callbacks for a Roku device search view: it gets the refreshed device list, one device's info
 * with its sn string, and an IRDeviceInfo through deviceExit.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import java.util.List;

import cn.com.broadlink.unify.app.roku.ecp.RokuDeviceInfo;
public interface IFindRokuDeviceView extends IProgressDialogMvpView {

    void notifyDataSetChanged(List<RokuDeviceInfo> deviceList);

    void deviceInfo(RokuDeviceInfo info, String sn);

    void deviceExit(IRDeviceInfo IRDeviceInfo);
}
