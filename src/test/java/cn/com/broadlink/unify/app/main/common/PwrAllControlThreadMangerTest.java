package cn.com.broadlink.unify.app.main.common;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.sdk.device.SimDevice;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PwrAllControlThreadMangerTest {

    private static final String PID = "000000000000000000000000a1b20000";

    private SimDevice plug;

    @Before
    public void setUp() {
        BLLet.init(RuntimeEnvironment.getApplication(), "licence-text", "channel", new BLConfigParam());
        EndpointPwrStatusQueryHelper.getInstance(); // made on the main thread, as the home page's list makes it
        DeviceStandIn.get().clear();
        plug = DeviceStandIn.get().known("00000000000000000000a1b2c3d4e5f6", "a1b2c3d4e5f6", PID, 0x2727, "Plug", "key", 1, null);
    }

    /** A sub-device listed before a Wi-Fi plug: the plug's broadcast names the plug alone, with no leading comma. */
    @Test
    public void theBroadcastNamesOnlyTheDevicesWithoutAGateway() throws Exception {
        BLEndpointInfo sub = endpoint("00000000000000000000a1b2c3d4e5f7");
        sub.setGatewayId("00000000000000000000a1b2c3d4e5f8");
        turnOn(sub, endpoint(plug.did));
        JSONObject bcctrl = (JSONObject) plug.params.get("bcctrl").get(0);
        assertEquals("a1b2c3d4e5f6", bcctrl.getJSONArray("cmds").getJSONObject(0).getString("did"));
    }

    /** A device without a gateway whose id is short does not stop the plug beside it from switching, and the batch ends. */
    @Test
    public void aShortIdDoesNotStopTheBatch() throws Exception {
        DeviceStandIn.get().known("a1b2c3d4e5f9", "a1b2c3d4e5f9", PID, 0x2727, "Lamp", "key", 2, null);
        assertEquals(2, turnOn(endpoint("a1b2c3d4e5f9"), endpoint(plug.did)));
        assertEquals(Arrays.<Object>asList(1), plug.params.get("pwr"));
    }

    private static BLEndpointInfo endpoint(String id) {
        BLEndpointInfo endpoint = new BLEndpointInfo();
        endpoint.setEndpointId(id);
        return endpoint;
    }

    /** Switches the endpoints on in one batch; gives the replies counted within 5 s. */
    private static int turnOn(BLEndpointInfo... endpoints) throws Exception {
        final int[] replies = {0};
        PwrAllControlThreadManger manager = new PwrAllControlThreadManger();
        manager.init(null, new PwrAllControlThreadManger.OnResultNotifyListener() {
            @Override
            public void onResultNotify() {
                replies[0]++;
            }
        });
        List<BLEndpointInfo> list = new ArrayList<>(Arrays.asList(endpoints));
        manager.startControl(list, 1, list);
        for (int i = 0; i < 50 && replies[0] < endpoints.length; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return replies[0];
    }
}
