/*
 * Callbacks of a QR scanning screen with a progress dialog, one for each outcome of resolving a
 * scanned code. The outcomes are an install guide, endpoint info for the code, a product by pid,
 * device id and SN, family info for the code, or a choice of action for an SN with its product
 * info and guide. A code can also end in failure, an invalid code or a network error with a
 * message. A separate no-argument isFamilyMember notice completes the set.
 */
package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultGetEndpointInfoListByQrCode;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.ResultQrFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNResult;
import java.util.List;

public interface ICommonQrScanMvpView extends IProgressDialogMvpView {

    void qrCodeProductInstallGuide(InstallGuideResult installGuideResult);

    void errorNetwork(String msg);

    void qrCodeFailure();

    void qrCodeEndpointInfo(String qrCode, List<ResultGetEndpointInfoListByQrCode.EndpointInfo> endpointInfoList);

    void invalidQrCode(String msg);

    void choiceScanAction(String sn, SNResult.ProductInfo productInfo, InstallGuideResult installGuideResult);

    void qrCodeProduct(String pid, String did, String snCode);

    void qrCodeFamilyInfo(String qrCode, ResultQrFamilyInfo result);

    void isFamilyMember();
}
