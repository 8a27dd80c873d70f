/*
 * Routes a chosen product to an add flow, using only the first entry of its config-method list. It
 * also finds the family gateways that can take the product as a sub-device. addDevice stores that
 * method and the product in the ConfigMethodSwitcher singleton before routing, so later screens
 * can read them.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLArrayUtils;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.product.view.IAddDeviceProductListMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceProductListPresenter extends IBasePresenter<IAddDeviceProductListMvpView> {

    public void addDevice(AddDeviceProductInfo addDeviceProductInfo) {
        List<AddDeviceConfigInfo> configInfoList = addDeviceProductInfo.getConfigmethod();
        // Assumes getConfigmethod returns a list, not null. An empty list means the product has no
        // way to be added.
        if (configInfoList.isEmpty()) {
            getMvpView().unSupportedAdd(addDeviceProductInfo);
        } else {
            int method = configInfoList.get(0).getConfigmethodname();
            // clear() runs first, so values left from an earlier product don't carry over.
            ConfigMethodSwitcher.INSTANCE.clear()
                    .setFirstMethod(method)
                    .setAddProductInfo(addDeviceProductInfo);

            switch (method) {
                case 6:
                case 1:
                case 0:
                case 2:
                    getMvpView().toAddWiFiDevice(addDeviceProductInfo);
                    break;

                // Methods 3 and 4 both need at least one usable gateway. Method 3 then opens the
                // white-list flow, and method 4 opens the sub-device flow with the gateways found.
                case 3:
                case 4:
                    ArrayList<BLEndpointInfo> gatewayList = supportGatewayList(addDeviceProductInfo);
                    if (gatewayList.isEmpty()) {
                        getMvpView().unSupportedGateway(addDeviceProductInfo);
                    } else {
                        if (method == 3) {
                            getMvpView().toAddWhitList(addDeviceProductInfo);
                        } else {
                            getMvpView().toAddSubDevice(addDeviceProductInfo, gatewayList);
                        }
                    }
                    break;

                default:
                    getMvpView().unSupportedAdd(addDeviceProductInfo);
                    break;
            }
        }
    }

    public ArrayList<BLEndpointInfo> supportGatewayList(AddDeviceProductInfo productInfo) {
        // Uses the first config method, so the product must have at least one; addDevice calls
        // this only after its isEmpty check.
        AddDeviceConfigInfo configInfo = productInfo.getConfigmethod().get(0);
        ArrayList<BLEndpointInfo> endpointInfoList = new ArrayList<>();
        // Iterates a copy of the family endpoint list, so the loop is unaffected if the shared
        // list changes meanwhile.
        for (BLEndpointInfo endpointInfo : new ArrayList<>(HomeFamilyDataModel.getInstance().getEndpointList())) {
            // Endpoints with a non-empty gateway id are skipped, so only endpoints without one can
            // be candidates.
            if (!TextUtils.isEmpty(endpointInfo.getGatewayId())) {
                continue;
            }
            if (!BLArrayUtils.isEmpty(configInfo.getNotsupportedgwpid())) {
                if (configInfo.getNotsupportedgwpid().contains(endpointInfo.getProductId())) {
                    continue;
                }
            }
            BLProductProfileInfo profileInfo = EndpointProfileTools.profileInfoByPid(endpointInfo.getProductId());
            if (EndpointProfileTools.isGetway(profileInfo)) {
                // The sub-device protocol number is compared as text: a value of 2 keeps the
                // gateway only if its profile protocol contains "2".
                if (profileInfo.getProtocol().contains(String.valueOf(configInfo.getSubdevprotocol()))) {
                    endpointInfoList.add(endpointInfo);
                }
            }
        }
        return endpointInfoList;
    }
}
