/*
 * Drives the Wi-Fi step of device configuration. It reads saved Wi-Fi records through
 * WifiInfoModel and the phone's current SSID, then works out the chosen network's security type
 * from the system's configured networks and can store the choice. connectWifi joins the network
 * through BLWiFiUtils, shows the view's progress dialog and reports the result. init must run
 * while a view is attached, because it takes the context from getMvpView(). onActivityResult
 * forwards results to BLWiFiUtils so that it can finish flows it started.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWiFiUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWifiManager;
import cn.com.broadlink.unify.app.product.model.WifiInfoModel;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.view.IDeviceSmartConfigWifiInfoView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.Collections;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
/**
 * init(FragmentActivity) must run before any other method, because every field is assigned only there.
 */
public class DeviceSmartConfigWifiInfoPresenter extends
    IBasePresenter<IDeviceSmartConfigWifiInfoView> {

    private BLWiFiUtils mWiFiUtils;
    private WifiManager mWifiManager;
    private BLWifiManager mBLWifiManager;
    private WifiInfoModel mWifiInfoModel;

    /**
     * WifiConfiguration.SSID wraps UTF-8 names in double quotes, so one surrounding pair is
     * removed. For example, "\"Home\"" becomes "Home". Unquoted names and empty or null values
     * come back unchanged.
     */
    private String dealSSid(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return ssid;
        }
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Returns a BLWifiInfo with the given SSID and password. Its capabilities are set from the
     * first configured network whose unquoted SSID equals currentWifi. If no network matches, or
     * currentWifi is empty, capabilities stay unset. The record is saved only when
     * isCreateOrUpdateWifiInfo is true.
     */
    public BLWifiInfo chooseCurrentWifi(String currentWifi, String oldPwd,boolean isCreateOrUpdateWifiInfo) {
        BLWifiInfo wifiInfo = new BLWifiInfo();

        wifiInfo.setSsid(currentWifi);
        wifiInfo.setPassword(oldPwd);

        List<WifiConfiguration> wifiConfigurationList =
            mWifiManager.getConfiguredNetworks();
        // getConfiguredNetworks can return null, for example while Wi-Fi is off; an empty list
        // just skips the matching loop.
        if (wifiConfigurationList == null) {
            wifiConfigurationList = Collections.emptyList();
        }
        for (WifiConfiguration wifiConfiguration : wifiConfigurationList) {
            String ssid = dealSSid(wifiConfiguration.SSID);
            if (!TextUtils.isEmpty(currentWifi) && currentWifi.equals(ssid)) {
                // The WPA_PSK text is chosen first. A network that is not open and has no old
                // password gets the second text, and every other match gets the third.
                if (wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
                    wifiInfo.setCapabilities(BLMultiResourceFactory.text(2131952333));
                } else if (!wifiConfiguration.allowedKeyManagement.get(WifiConfiguration
                    .KeyMgmt.NONE) && TextUtils.isEmpty(oldPwd)) {
                    wifiInfo.setCapabilities(BLMultiResourceFactory.text(2131952331));
                } else {
                    wifiInfo.setCapabilities(BLMultiResourceFactory.text(2131952332));
                }
                // Only the first matching configuration is used.
                break;
            }
        }

        if (isCreateOrUpdateWifiInfo) {
            mWifiInfoModel.createOrUpdateWifiInfo(wifiInfo);
        }

        return wifiInfo;
    }

    public void connectWifi(BLWifiInfo wifiInfo) {
        mWiFiUtils.contentWiFi(wifiInfo.getSsid(), wifiInfo.getPassword(), wifiInfo.getCapabilities(),
            new BLWiFiUtils.OnWiFiConnectStatusChangedListener() {
                @Override
                public void onConnecting() {
                    // Each callback checks isViewAttached because the connection can finish after
                    // the screen is gone.
                    if (isViewAttached()) {
                        getMvpView().progressDialog().show();
                    }
                }

                @Override
                public void onConnectFail() {
                    if (isViewAttached()) {
                        getMvpView().progressDialog().dismiss();
                        getMvpView().connectWiFiFail(wifiInfo.getSsid());
                    }
                }

                @Override
                public void onConnectSuccess() {
                    if (isViewAttached()) {
                        getMvpView().progressDialog().dismiss();
                        getMvpView().connectWiFiCompleted(wifiInfo);
                    }
                }

                @Override
                public void onStatusChanged(int status) {
                    super.onStatusChanged(status);
                    // A status of 0 or 1 re-reads the current SSID into the form, and its saved
                    // password too, through initSsidName.
                    if (status == 0 || status == 1) {
                        initSsidName();
                    }
                }
            });
    }

    public void init(FragmentActivity activityHost) {
        mWiFiUtils = new BLWiFiUtils(activityHost);

        // The application context is used to obtain WifiManager rather than the view's own
        // context.
        mWifiManager =
            (WifiManager) getMvpView().getContext().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        mBLWifiManager = new BLWifiManager(mWifiManager);

        mWifiInfoModel = new WifiInfoModel(getMvpView().getContext());
    }

    /**
     * Fills the view's list with every Wi-Fi record that WifiInfoModel has stored.
     */
    public void initData() {
        List<BLWifiInfo> wifiInfoList = mWifiInfoModel.getAllWifiInfo();
        getMvpView().updateWifiList(wifiInfoList);
    }

    /**
     * Shows the SSID the phone is on now. The password is filled only when a saved record exists
     * for that SSID; otherwise updatePwd is not called.
     */
    public void initSsidName() {
        String ssid = BLNetworkUtils.wifiSSID(getMvpView().getContext());
        BLWifiInfo blWifiInfo = mWifiInfoModel.getWifiInfoBySSID(ssid);

        getMvpView().updateSSID(ssid);
        if (blWifiInfo != null) {
            getMvpView().updatePwd(blWifiInfo.getPassword());
        }
    }

    public void onActivityResult(int requestCode, int resultCode) {
        mWiFiUtils.onActivityResult(requestCode, resultCode);
    }
}
