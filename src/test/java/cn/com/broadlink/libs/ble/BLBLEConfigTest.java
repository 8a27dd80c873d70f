package cn.com.broadlink.libs.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import cn.com.broadlink.libs.ble.data.BLEDeviceConfigParam;
import cn.com.broadlink.libs.ble.data.BLEDeviceConfigResult;
import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.libs.ble.data.QueryApListResult;
import cn.com.broadlink.sdk.device.BleStandIn;
import cn.com.broadlink.sdk.device.DeviceStandIn;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLBLEConfigTest {

    /** Answers come back on the main thread from the thread that writes the frames. */
    private static <T> T await(AtomicReference<T> answer) throws InterruptedException {
        // Polls at most 50 times with 100 ms sleeps, about five seconds, and idles the main looper
        // each round, because posted callbacks run there only when it is idled; on timeout it
        // returns null and the caller's next dereference fails the test.
        for (int i = 0; i < 50 && answer.get() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }

    @Test
    public void aScannedDeviceListsItsNetworksOverGattThenTakesTheSettingsAndJoins() throws Exception {
        DeviceStandIn.get().visibleNetworks.put("home", 4);
        BleStandIn.Node node = BleStandIn.get().powerOn("00000000000000000000000027270000", 0x2727, "BL-plug");
        Context app = RuntimeEnvironment.getApplication();
        BLBLEDeviceScanner scanner = new BLBLEDeviceScanner(app);
        scanner.enable();
        AtomicReference<BLEDeviceInfo> found = new AtomicReference<BLEDeviceInfo>();
        scanner.startScanDevice(info -> {
            if ("BL-plug".equals(info.getName())) {
                found.set(info);
            }
        });
        // The test expects the scan callback to have run before startScanDevice returns; otherwise
        // found is still null here.
        assertNotNull(found.get());

        AtomicReference<Boolean> connected = new AtomicReference<Boolean>();
        BLBLEConfig.getInstance().connectBLEDevice(app, found.get(), new BLBLEConfig.OnBLEDeviceConnectListener() {
            @Override
            public void onConnectedSuccess() {
                connected.set(true);
            }

            @Override
            public void onConnectedFail() {
                connected.set(false);
            }
        });
        // connected stays null, and this line fails, if neither callback ran before
        // connectBLEDevice returned.
        assertTrue(connected.get());

        AtomicReference<QueryApListResult> networks = new AtomicReference<QueryApListResult>();
        BLBLEConfig.getInstance().queryApList(networks::set);
        assertEquals("home", await(networks).getList().get(0).getSsid());

        BLEDeviceConfigParam param = new BLEDeviceConfigParam();
        param.setSsid("home");
        param.setPassword("secret");
        param.setDeviceHttpServer("localhost:1");
        param.setExtend("{\"createTime\":1}");
        AtomicReference<BLEDeviceConfigResult> configured = new AtomicReference<BLEDeviceConfigResult>();
        // The settings go over the connection that is already open; the result comes back on
        // another thread and is awaited below.
        BLBLEConfig.getInstance().configNetwork(param, configured::set);
        String did = await(configured).getDid();
        // The expected did is twenty '0' characters followed by the node's did.
        assertEquals("00000000000000000000" + node.did, did);
        assertTrue(DeviceStandIn.get().online(did));
    }
}
