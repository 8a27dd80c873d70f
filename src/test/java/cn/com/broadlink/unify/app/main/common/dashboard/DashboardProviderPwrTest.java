/*
 * Provisions a simulated device for a product whose script is written to disk first, then reads
 * its power through DashboardProviderPwr. The card supplies the query parameters,
 * BLLet.Controller.dnaControl sends them to the device, and the card parses the reply into a
 * function value. The script must exist before the device is powered on and configured.
 */
package cn.com.broadlink.unify.app.main.common.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.sdk.device.SimDevice;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DashboardProviderPwrTest {

    private static final String PID = "000000000000000000000000a1b20000";

    @Test
    public void aNewDeviceShowsThePowerStateItsProfileStartsItIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BLConfigParam params = new BLConfigParam();
        // The connection-host entry is put into the config before init, because BLLet.init
        // receives it in these params.
        params.put("DEVICE_CONNECTION_SERVER_HOST", "{\"companyid\":\"lid9\"}");
        BLLet.init(app, "licence-text", "channel", params);
        // the product script as the app downloads it: the profile, with power off first
        Files.write(new File(BLLet.Controller.queryScriptPath(PID)).toPath(),
                ("{\"desc\":{\"pid\":\"" + PID + "\"},\"suids\":[{\"suid\":\"1\",\"intfs\":"
                        + "{\"pwr\":[{\"act\":3,\"idx\":1,\"in\":[1,0,1]}]}}]}").getBytes(StandardCharsets.UTF_8));
        // Clearing the simulated devices first leaves only the one powered on next.
        DeviceStandIn.get().clear();
        SimDevice device = DeviceStandIn.get().powerOn(PID, 0x2727);
        // The configuration is sent with nothing but an ssid set, and the query below goes to the
        // did of the device powered on above.
        BLDeviceConfigParam config = new BLDeviceConfigParam();
        config.setSsid("home");
        BLLet.Controller.deviceConfig(config);

        DashboardProviderPwr card = DashboardProviderPwr.getInstance();
        // supportDashboard is checked before the query, so a product the card does not accept
        // fails here and not in the parse.
        assertTrue(card.supportDashboard(PID));
        // The card's own query parameters are sent, with null for the other two arguments.
        BLStdControlResult state = BLLet.Controller.dnaControl(device.did, null, card.getQueryStatusParam(PID), null);
        // A device that has never been switched is expected to parse to function value 0.
        assertEquals(0, card.parseStatus(app, PID, state.getData()).getFuncVal());
    }
}
