/*
 * Loading view for the pre-add help page, given the install guide query result.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.unify.base.mvp.IBaseLoadingMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;

public interface IPreAddHelpView extends IBaseLoadingMvpView {

    void onQueryInstallGuideResult(InstallGuideResult guideResult);
}
