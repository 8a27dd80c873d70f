/*
 * Drives BLGetwayEndpointHelper and BLEndpointSnapshotQueryHelper against the SDK started inside
 * the Robolectric application, with devices simulated through DeviceStandIn. The first test adds a
 * hub to the controller and puts it in sub-device add mode. It then powers a sensor on next to the
 * hub and expects the hub's new-sub-device query to list the sensor and subDevAdd to accept it.
 * The second test caches a lamp status of power off, sets the simulated lamp's pwr to 1, and
 * expects the registered status listener to report on. Each test does its own setup because no
 * @Before method is present.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLGetwayEndpointHelperTest {

    /** A hub in its sub-device scan finds the sensor switched on near it and takes it. */
    @Test
    public void aScanningHubFindsAndTakesASubDeviceSwitchedOnNearIt() {
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        BLLet.init(app, "licence-text", "channel", new BLConfigParam());
        BLDNADevice hub = new BLDNADevice();
        hub.setDid("00000000000000000000a7a7a7a7a7a7");
        hub.setMac("a7a7a7a7a7a7");
        hub.setPid("000000000000000000000000a7010000");
        hub.setName("Hub");
        hub.setKey("00112233445566778899aabbccddeeff");
        hub.setId(1);
        // The hub is registered with the controller so that the helper's calls, made by did, reach
        // it.
        BLLet.Controller.addDevice(hub);

        BLGetwayEndpointHelper helper = BLGetwayEndpointHelper.getInstance();
        // The scan starts before the sensor powers on, the order named in the test title.
        assertTrue(helper.intoAddSubDev(hub.getDid(), null).succeed());
        // powerOnNear returns the simulated sensor, whose did the query is expected to list first.
        String sensor = DeviceStandIn.get().powerOnNear(hub.getDid(), "000000000000000000000000a9010000", 0xa901).did;
        List<BLDNADevice> found = helper.queryNewSubDevList(hub.getDid(), null).getData().getList();
        assertEquals(sensor, found.get(0).getDid());
        // The test treats a sub-device status of 0 as the hub having taken the sensor.
        assertEquals(0, BLLet.Controller.subDevAdd(hub.getDid(), found.get(0)).getSubdevStatus());
    }

    /** A lamp cached as off that is on now is reported to its listener as on. */
    @Test
    public void aLampCachedAsOffIsReportedOnOnceItIsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        BLLet.init(app, "licence-text", "channel", new BLConfigParam());
        BLDNADevice lamp = new BLDNADevice();
        lamp.setDid("00000000000000000000b1b2b3b4b5b6");
        lamp.setMac("b1b2b3b4b5b6");
        lamp.setPid("000000000000000000000000c0770000");
        lamp.setKey("00112233445566778899aabbccddeeff");
        lamp.setId(1);
        BLLet.Controller.addDevice(lamp);
        // The simulated lamp reports pwr 1 while the cache built below says 0, so a reported 1 can
        // only come from the device.
        DeviceStandIn.get().device(lamp.getDid()).params.put("pwr", Collections.<Object>singletonList(1));
        BLStdData.Value<Integer> off = new BLStdData.Value<>();
        off.setVal(0);
        BLStdData cached = new BLStdData();
        cached.setParams(Collections.singletonList("pwr"));
        // vals holds one list of values per param, so for the single param pwr this is [[0]].
        cached.setVals(new ArrayList<>(Collections.singletonList(new ArrayList<BLStdData.Value>(Collections.singletonList(off)))));
        BLEndpointSnapshotQueryHelper helper = new BLEndpointSnapshotQueryHelper();
        helper.setEndpointStatus(lamp.getDid(), cached);
        BLEndpointInfo info = new BLEndpointInfo();
        info.setEndpointId(lamp.getDid());
        AtomicReference<BLStdData> reported = new AtomicReference<BLStdData>();

        // The listener is called asynchronously. The loop polls up to 30 times at 100 ms, about 3
        // seconds, and idles the main looper each round so posted callbacks run under Robolectric.
        helper.registerEndpointStatusListener(info, (did, status) -> reported.set(status));
        for (int i = 0; i < 30 && reported.get() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Listeners are removed before the assertion so that none stays registered after the test.
        helper.unregisterAllEndpointListener();

        // checkOutItfValue reads the pwr value out of the reported status, which is expected to be
        // 1, not the cached 0.
        assertEquals(1, EndpointControlDataUtils.checkOutItfValue(reported.get(), "pwr"));
    }
}
