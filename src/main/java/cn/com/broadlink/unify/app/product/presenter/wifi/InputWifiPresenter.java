/*
 * Checks whether the phone's current Wi-Fi network is the access point of the device being added,
 * so the add-device flow can tell if the user has joined it. checkAP reads the current SSID
 * through getConnectSSID and then picks one of two matches: a fixed list of AP names from an app
 * string array, or the AP name prefix carried by the product info.
 */
package cn.com.broadlink.unify.app.product.presenter.wifi;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.unify.app.product.view.IInputWifiView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

/**
 * @title 输入WIFI
 */
public class InputWifiPresenter extends IBasePresenter<IInputWifiView> {

    /**
     * 判断wifi的ssid是否为指定的设备AP
     *
     * @param ssid wifi的ssid
     * @return 判断ap是否为指定的ap,是则返回true,不是返回false
     */
    private boolean isFixDeviceAp(String ssid) {
        // An empty or null SSID never matches, so the resource list is not even loaded.
        if (!TextUtils.isEmpty(ssid)) {
            // The string array is read from the app resources on every call, so the list can
            // change without code changes here.
            String[] fixApList = BLAppUtils.getApp().getResources().getStringArray(2130903040);
            for (String aFixApList : fixApList) {
                // Each entry is treated as a prefix: an SSID "ABC_1234" matches an entry "ABC",
                // and an exact match is also accepted.
                if (ssid.equals(aFixApList) || ssid.startsWith(aFixApList)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * 判断当前连接的wifi是否为设备的AP
     *
     * @param productInfo 产品信息
     * @param config      配置信息
     * @return true匹配  false不匹配
     */
    public boolean checkAP(AddDeviceProductInfo productInfo, AddDeviceConfigInfo config) {
        String ssid = getConnectSSID();
        if (!TextUtils.isEmpty(ssid)) {
            // Config method 6 takes the fixed-list path; config wins over productInfo when both
            // are given.
            if (config != null && config.getConfigmethodname() == 6) {
                return isFixDeviceAp(ssid);
            } else if (productInfo != null) {
                // Otherwise the match is a plain prefix test on the product's AP name; with null
                // config and null productInfo the result falls through to false.
                return ssid.startsWith(productInfo.getApname());
            }
        }

        return false;
    }

    /**
     * 获取连接wifi的ssid
     *
     * @return wifi的ssid
     */
    public String getConnectSSID() {
        // Reads the SSID of the current connection on every call; no value is cached.
        return BLNetworkUtils.wifiSSID(BLAppUtils.getApp());
    }

}
