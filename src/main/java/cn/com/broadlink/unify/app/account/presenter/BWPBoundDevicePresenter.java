/*
 * Sends the user's selected devices to the BWP service, tied to a merchant, a store and a family.
 * pushDevice first turns each local endpoint into a BWPDeviceInfo, reading keys from the endpoint
 * cookie and the gateway product from the local database. It then sends one request and reports a
 * single success flag to the view. The view must be attached when pushDevice is called, because
 * the progress dialog is built from its context.
 */
package cn.com.broadlink.unify.app.account.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.view.IBWPBoundDeviceView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.BWPDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.BWPMerchantInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.BWPShopInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ParamBwpHeaders;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ParamPushBwpBoundDevice;
import cn.com.broadlink.unify.libs.data_logic.bwp.service.BWPService;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointCookieInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BWPBoundDevicePresenter extends IBasePresenter<IBWPBoundDeviceView> {


    /**
     * Every entry in endpointInfos becomes one device, in the same order. An empty list still
     * sends a request with an empty device list.
     */
    public void pushDevice(ParamBwpHeaders paramBwpHeaders, BWPMerchantInfo merchantInfo, BWPShopInfo shopInfo, BLFamilyInfo familyInfo, List<BLEndpointInfo> endpointInfos) {
        List<BWPDeviceInfo> devices = new ArrayList<>();

        // A local database lookup used only to find a sub-device's gateway endpoint.
        DBEndpointHelper endpointHelper = new DBEndpointHelper(AppDBHelper.class);

        for (BLEndpointInfo endpointInfo : endpointInfos) {
            // The endpoint cookie supplies the aeskey and terminalid. Both are copied unchanged
            // for either kind of device.
            BLEndpointCookieInfo blEndpointCookieInfo = EndpointUtils.endpointCookieInfo(endpointInfo.getCookie());
            BWPDeviceInfo deviceInfo = new BWPDeviceInfo();
            deviceInfo.setFridendlyname(endpointInfo.getFriendlyName());
            deviceInfo.setAeskey(blEndpointCookieInfo.getAeskey());
            deviceInfo.setTerminalid(blEndpointCookieInfo.getTerminalid());
            deviceInfo.setEndpointid(endpointInfo.getEndpointId());

            // An endpoint with a gateway id is a sub-device. For endpoint "E1" behind gateway
            // "G1", did is "G1", sdid is "E1", spid is E1's product, and pid is G1's product.
            if (!TextUtils.isEmpty(endpointInfo.getGatewayId())) {
                deviceInfo.setDid(endpointInfo.getGatewayId());
                deviceInfo.setSdid(endpointInfo.getEndpointId());
                deviceInfo.setSpid(endpointInfo.getProductId());
                BLEndpointInfo gatewayEndpoint = endpointHelper.endpointInfo(endpointInfo.getGatewayId());
                // If the gateway is not in the local database, pid is left unset for that
                // sub-device.
                if (gatewayEndpoint != null) {
                    deviceInfo.setPid(gatewayEndpoint.getProductId());
                }
            } else {
                // A standalone endpoint is its own device: did is its endpoint id and pid is its
                // product, with no sdid or spid.
                deviceInfo.setPid(endpointInfo.getProductId());
                deviceInfo.setDid(endpointInfo.getEndpointId());
            }

            deviceInfo.setModuleextend(endpointInfo.getVGroup());
            devices.add(deviceInfo);
        }

        ParamPushBwpBoundDevice paramPushBwpBoundDevice = new ParamPushBwpBoundDevice();
        paramPushBwpBoundDevice.setHeader(paramBwpHeaders);
        paramPushBwpBoundDevice.setLicense("YOUR_LICENSE");
        // The user id comes from the cached logged-in account, so a user must be logged in before
        // pushing.
        paramPushBwpBoundDevice.setBluserid(BLAccountCacheHelper.userInfo().getUserId());

        paramPushBwpBoundDevice.setMerchantdid(merchantInfo.getDid());
        paramPushBwpBoundDevice.setStoredid(shopInfo.getDid());
        paramPushBwpBoundDevice.setFamilyid(familyInfo.getFamilyId());
        paramPushBwpBoundDevice.setFamilyname(familyInfo.getName());
        paramPushBwpBoundDevice.setDevices(devices);


        // The header argument "bwp" is sent unchanged. Work runs on io and the result is delivered
        // on the main thread.
        BWPService.Creater.newService()
                .pushBoundDevice("bwp", paramPushBwpBoundDevice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // This runs synchronously when subscribe is called, and it dereferences
                        // the view. A null view here would fail before the request starts.
                        progressDialog = BLProgressDialog.createDialog(getMvpView().getContext());
                        progressDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        if (isViewAttached()) {
                            // The view gets only the success flag. The dialog is closed afterwards
                            // in onComplete.
                            getMvpView().onBoundCompleted(baseResult.isSuccess());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error the dialog is closed first, then a generic error message is
                        // shown and the view gets false.
                        progressDialog.dismiss();
                        if (isViewAttached()) {
                            BLHttpErrCodeMsgUtils.errorMsgShow((BaseResult) null);
                            getMvpView().onBoundCompleted(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.dismiss();
                    }
                });
    }
}
