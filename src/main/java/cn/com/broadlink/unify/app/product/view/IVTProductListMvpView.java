/*
 * VT product list view: an apply succeeds with the SDK device and product info, or fails with the
 * server result.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

public interface IVTProductListMvpView extends IProgressDialogMvpView {

    void vtApplySuccess(BLDNADevice bldnaDevice, BLProductInfo productInfo);

    void vtApplyFailed(BaseResult baseResult);
}
