/*
 * View contract handed an install package and sent either to a page for more input or straight to
 * installing.
 */
package cn.com.broadlink.unify.app.device_ibg.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGInstallPackageInfo;

public interface IInstallDevicePrepareView extends IBaseMvpView {

    void toInputMoreContentPage(IBGInstallPackageInfo packageBean);

    void toInstallPage(IBGInstallPackageInfo packageBean);
}
