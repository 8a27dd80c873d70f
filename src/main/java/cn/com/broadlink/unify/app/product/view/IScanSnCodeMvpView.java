/*
 * SN scan view: given an SN with its SN product info and stored product data, or told of an
 * invalid code, or of a network error carrying the server result.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNResult;

public interface IScanSnCodeMvpView extends IProgressDialogMvpView {

    void errorNetwork(BaseResult result);

    void onGetSnInfo(String sncode, SNResult.ProductInfo productInfo, BLProductInfo data);

    void invalidQrCode();
}
