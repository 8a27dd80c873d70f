/*
 * Robolectric tests of the AC and lamp shortcut panels. Each test stores a device's state first:
 * the AC tests write page private data under an endpoint id, and the lamp test registers an SDK
 * device and fills the power-status cache. It then builds the panel through ACDataBuilder or
 * ShortcutDeviceFactory and checks which button is selected, or what the simulated lamp's params
 * hold after a tap. H5PrivateDataProvider, ShortcutDeviceFactory, EndpointPwrStatusQueryHelper and
 * BLLet are all reached through getInstance or static calls, so each test writes under its own
 * ids.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.sdk.device.SimDevice;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.main.activity.shortcut.device.BaseShortcutDevice;
import cn.com.broadlink.unify.app.main.activity.shortcut.device.ShortcutDeviceFactory;
import cn.com.broadlink.unify.app.main.activity.shortcut.device.SimpleDeviceListener;
import cn.com.broadlink.unify.app.main.common.EndpointPwrStatusQueryHelper;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.h5_bridge.tools.H5PrivateDataProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Robolectric runner supplies Android classes such as Looper and Application inside a plain
 * JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class ACDataBuilderTest {

    @Test
    public void storedStateWithoutPowerKeyShowsTheAcAsOff() {
        // Only the endpoint id is set, and it is the key the stored JSON is written under just
        // below, so the two strings must match.
        BLEndpointInfo ac = new BLEndpointInfo();
        ac.setEndpointId("ac-1");
        // the device page saved only a temperature for this AC
        H5PrivateDataProvider.getInstance().writeData("ac-1", "{\"ac_temp\":26}");

        // The stored object has ac_temp but no ac_pwr key, so this build takes the path where the
        // power key is missing.
        List<RmShortcutBtnInfo> buttons = new ACDataBuilder().build(ac);

        // The pair is button 0 unselected and button 1 selected. The second test expects the same
        // pair for ac_pwr 0, so a missing key and an explicit 0 must give the same buttons.
        assertFalse(buttons.get(0).isSelect());
        assertTrue(buttons.get(1).isSelect());
    }

    /** An AC that is off, opened after one that is on, shows as off. */
    @Test
    public void aSecondAcThatIsOffShowsItsOwnOffState() {
        // Two endpoints with distinct ids and opposite ac_pwr values. Any state carried from the
        // first panel into the second would show up as a selected button 0.
        BLEndpointInfo first = new BLEndpointInfo();
        first.setEndpointId("ac-on");
        H5PrivateDataProvider.getInstance().writeData("ac-on", "{\"ac_pwr\":1}");
        BLEndpointInfo second = new BLEndpointInfo();
        second.setEndpointId("ac-off");
        H5PrivateDataProvider.getInstance().writeData("ac-off", "{\"ac_pwr\":0}");

        // The returned panel is dropped. This call only builds an "on" panel through the same
        // factory instance before the panel that is checked.
        ShortcutDeviceFactory.getInstance().create("/shortcut/rm_ac", first);
        // getData is read from the panel made for the second, off endpoint.
        List<RmShortcutBtnInfo> buttons = ShortcutDeviceFactory.getInstance().create("/shortcut/rm_ac", second).getData();

        assertFalse(buttons.get(0).isSelect());
        assertTrue(buttons.get(1).isSelect());
    }

    /** One tap on the power button of a new lamp panel turns on a lamp that is off. */
    @Test
    @Config(application = Application.class)
    public void oneTapOnPowerTurnsOnALampThatIsOff() throws Exception {
        // Both BLAppUtils and BLLet are initialised with the test Application before the device is
        // added and any SDK call is made.
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        BLLet.init(app, "licence-text", "channel", new BLConfigParam());
        // The last twelve hex digits of the did are the mac, and the id and key are filled so
        // addDevice gets a complete record.
        BLDNADevice dna = new BLDNADevice();
        dna.setDid("00000000000000000000c1c2c3c4c5c6");
        dna.setMac("c1c2c3c4c5c6");
        dna.setPid("000000000000000000000000c0770000");
        dna.setKey("00112233445566778899aabbccddeeff");
        dna.setId(1);
        BLLet.Controller.addDevice(dna);
        // DeviceStandIn returns the simulated device for the same did. Its params map is what a
        // control command changes, so the test reads the result there.
        SimDevice lamp = DeviceStandIn.get().device(dna.getDid());
        // pwr starts as a one-element list holding 0. The polling loop below compares against
        // this.
        lamp.params.put("pwr", Collections.<Object>singletonList(0));
        // The cache gets the same off state the simulated device holds: params [pwr] and vals
        // [[{val: 0}]], stored under the did.
        BLStdData.Value<Integer> off = new BLStdData.Value<>();
        off.setVal(0);
        BLStdData state = new BLStdData();
        state.setParams(Collections.singletonList("pwr"));
        state.setVals(new ArrayList<>(Collections.singletonList(new ArrayList<BLStdData.Value>(Collections.singletonList(off)))));
        EndpointPwrStatusQueryHelper.getInstance().setEndpointStatus(dna.getDid(), state);

        // device2EndpointInfo converts the SDK record into the endpoint the factory takes, with
        // null and an empty string for its other two arguments.
        BaseShortcutDevice panel = ShortcutDeviceFactory.getInstance().create("/shortcut/lamp", EndpointUtils.device2EndpointInfo(dna, null, ""));
        // A listener is attached before execute runs.
        panel.setStatusListener(new SimpleDeviceListener());
        // execute(0) acts on the panel's first button.
        panel.execute(0);
        // Waits up to 30 rounds of 100 ms, about 3 s. Each round drains the main looper so posted
        // callbacks run, and the loop stops as soon as pwr is no longer 0.
        for (int i = 0; i < 30 && lamp.params.get("pwr").get(0).equals(0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The value is read as a Number and compared by intValue, so an Integer or a Long reply
        // both pass.
        assertEquals(1, ((Number) lamp.params.get("pwr").get(0)).intValue());
    }
}
