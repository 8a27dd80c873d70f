/*
 * Turns a scanned product QR code into a product page. resolveQrCode checks that the code is an SN
 * code and strips its prefix. requestProductInfo then shows a dialog and runs the lookup off the
 * main thread, while getPidByQrCode builds the signed, AES-encrypted request to the product
 * service. The result comes back on the main thread, where a pid and did lead to
 * go2ProductInfoPage and anything else to an error message on the view.
 */
package cn.com.broadlink.unify.app.nfc.presenter;



import android.text.TextUtils;

import cn.com.broadlink.account.BLAccountEncryptAPI;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.app.main.common.BLQrCodePrefixContants;
import cn.com.broadlink.unify.app.nfc.view.IAddNfcView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNParam;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddNfcPresenter extends IBasePresenter<IAddNfcView> {

    /**
     * Returns the service Observable for the SN lookup; requestProductInfo subscribes to it on the
     * io scheduler.
     */
    private Observable<SNResult> getPidByQrCode(String sn) {

        String postData           = BLAccountEncryptAPI.getInstance().blAccountBodyEncrypt();
        String loginsession       = BLAccountEncryptAPI.getInstance().blAccountTokenEncrypt();
        // 读取SN相关数据
        SNParam snParam = new SNParam();
        snParam.setSn(sn);
        String snData = JSON.toJSONString(snParam);
        // Seconds since the epoch, e.g. 1234567 ms gives "1234". The same string goes into key,
        // token and the timestamp parameter, so all three must come from this one value.
        String time = String.valueOf(System.currentTimeMillis()/1000);
        // The AES key is the MD5 of the timestamp followed by the encrypted account token, parsed
        // to bytes at the encryption step below.
        String key = BLCommonTools.md5(time + loginsession);
        String token = BLCommonTools.md5(snData + postData + time + BLAccountCacheHelper.userInfo().getUserId());
        // 参数封装
        HashMap<String, String> parametersMap = new HashMap<>();
        parametersMap.put("timestamp", time);
        parametersMap.put("token",token);
        parametersMap.put("userid", BLAccountCacheHelper.userInfo().getUserId());
        parametersMap.put("loginsession",BLAccountCacheHelper.userInfo().getSession());
        parametersMap.put("licenseid",BLLet.getLicenseId());
        parametersMap.put("language", BLPhoneUtils.getLanguage());
        parametersMap.put("countryCode", BLFamilyCacheHelper.curtFamilyInfo().getCountryCode());

        // Only the SN JSON is encrypted and sent as the body; account and locale details travel in
        // parametersMap.
        byte[] encryptData = BLCommonTools.aesNoPadding(BLCommonTools.parseStringToByte(key), snData);
        RequestBody requestBody = RequestBody.create(MediaType.parse(""), encryptData);

        return IProductService.Creater.newService(true).pidBySn(parametersMap,requestBody);
    }

    private void requestProductInfo(final String sn) {
        // The dialog is hidden in onComplete, which the error path also calls.
        getMvpView().showDialog(true);

        getPidByQrCode(sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SNResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SNResult result) {
                        if(isViewAttached()){
                            if(result.isSuccess()){
                                // A successful reply still counts as an error unless both did and
                                // pid are present.
                                if (TextUtils.isEmpty(result.getProductinfo().getDid()) || TextUtils.isEmpty(result.getProductinfo().getPid())){
                                    getMvpView().errorNetwork(BLMultiResourceFactory.text(2131952033));
                                }else {
                                    getMvpView().go2ProductInfoPage(result.getProductinfo().getPid(), result.getProductinfo().getDid(), sn);
                                }
                            }else{
                                getMvpView().errorNetwork(BLHttpErrCodeMsgUtils.errorMsg(result));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isViewAttached()){
                            getMvpView().errorNetwork(BLMultiResourceFactory.text(2131953124));
                        }
                        // RxJava does not call onComplete after onError, so it is called here to
                        // hide the dialog on failure as well.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if(isViewAttached()){
                            getMvpView().showDialog(false);
                        }
                    }
                });
    }


    /**
     * 解析二维码
     * @param qrCode
     */
    public void resolveQrCode(String qrCode) {
        if (BLQrCodePrefixContants.isSnCode(qrCode)) {
            BLLogUtils.d("QR scan -> 扫码成功 PREFIX_PRODUCTION，result = " + qrCode);
            requestProductInfo(qrCode.toLowerCase().replaceAll("sn://", ""));
        } else {
            // Codes that are not SN codes get no network request.
            getMvpView().invalidQrCode(BLMultiResourceFactory.text(2131952495));
        }
    }
}
