/*
 * Runs ApConfigProbeDevicePresenter.apConfig with home Wi-Fi details. While it runs, the phone's
 * connection reports an SSID that begins with the product's AP name. The BroadLink SDK is first
 * initialised through BLLet, and DeviceStandIn is cleared. The test then polls the main looper
 * until the view's sendConfigInfoResult callback fires and expects exactly one false result.
 */
package cn.com.broadlink.unify.app.product.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.view.IApConfigProbeDeviceMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApConfigProbeDevicePresenterTest {

    /** The phone is on the device's AP, but no device waits in AP mode: the settings never arrive, and the screen must say so. */
    @Test
    public void aFailedApConfigIsReportedAsFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        // DeviceStandIn.get() is shared within the JVM; clearing it keeps devices left by earlier
        // tests out of this run.
        DeviceStandIn.get().clear();
        BLConfigParam params = new BLConfigParam();
        // The connection server host parameter is a JSON string whose tcp entry is localhost.
        params.put("DEVICE_CONNECTION_SERVER_HOST", "{\"companyid\":\"lid9\",\"tcp\":\"localhost\"}");
        BLLet.init(app, "licence-text", "channel", params);

        // The SSID "BroadLink_Device_1" begins with the apname "BroadLink_Device" set on the
        // product below.
        WifiInfo onDeviceAp = ShadowWifiInfo.newInstance();
        shadowOf(onDeviceAp).setSSID("BroadLink_Device_1");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(onDeviceAp);

        // Only sendConfigInfoResult records anything; the other callbacks stay empty because only
        // the config result is asserted.
        final List<Boolean> results = new ArrayList<>();
        ApConfigProbeDevicePresenter presenter = new ApConfigProbeDevicePresenter();
        presenter.attachView(new IApConfigProbeDeviceMvpView() {
            public void onProbe(ArrayList<BLDNADevice> list) { }
            public void onProbeTimeOut() { }
            public void onProbeFail() { }
            public void sendConfigInfoResult(boolean isSuccess) { results.add(isSuccess); }
            public void onConnectFamilyWiFi(String ssid, String password) { }
        });

        AddDeviceProductInfo product = new AddDeviceProductInfo();
        product.setApname("BroadLink_Device");
        BLWifiInfo home = new BLWifiInfo();
        home.setSsid("home");
        home.setPassword("pw");
        presenter.apConfig(app, home, product, new AddDeviceConfigInfo());

        // Polls at most 100 times with 100 ms sleeps, about 10 seconds, and stops at the first
        // result; each pass idles the main looper so results posted there get delivered.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The presenter is detached whether a result arrived or the loop ran out.
        presenter.detachView();

        // An empty list means no result arrived within the wait; two entries would mean the result
        // was reported twice.
        assertEquals(Arrays.asList(false), results);
    }
}
