package cn.com.broadlink.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.sdk.device.SimDevice;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.controller.BLDeviceConfigResult;
import cn.com.broadlink.sdk.result.controller.BLPairResult;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevServiceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.data.DataDevServiceResult;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;

import java.util.ArrayList;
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
public class BLLetControllerTest {

    private static final String PID = "00000000000000000000000027270000";

    @Before
    public void setUp() {
        // Clearing first keeps devices powered on in one test from answering in the next.
        DeviceStandIn.get().clear();
        BLConfigParam params = new BLConfigParam();
        params.put("DEVICE_CONNECTION_SERVER_HOST", "{\"companyid\":\"lid9\",\"tcp\":\"localhost\"}");
        // Runs before every test, so each test's controller starts from these connection settings.
        BLLet.init((Application) RuntimeEnvironment.getApplication(), "licence-text", "channel", params);
    }

    @Test
    public void configuredDeviceIsFoundPairedAndControlled() throws Exception {
        SimDevice sim = DeviceStandIn.get().powerOn(PID, 0x2727);
        BLDeviceConfigParam config = new BLDeviceConfigParam();
        config.setSsid("home");
        config.setPassword("pw");
        // deviceConfig is expected to give the did of the device that joined, here the one just
        // powered on.
        BLDeviceConfigResult configured = BLLet.Controller.deviceConfig(config);
        assertEquals(sim.did, configured.getDid());
        assertNotNull(configured.getDevaddr());

        final List<BLDNADevice> found = new ArrayList<BLDNADevice>();
        BLLet.Controller.setOnDeviceScanListener(new BLDeviceScanListener() {
            @Override
            public void onDeviceUpdate(BLDNADevice device, boolean newDevice) {
                found.add(device);
            }
        });
        // probe is called directly, so the scan listener runs before found is read; found.get(0)
        // throws if no device was reported.
        BLLet.Controller.sCore.probe();
        BLDNADevice device = found.get(0);
        assertEquals(sim.did, device.getDid());
        assertTrue(device.isNewconfig());

        BLPairResult pair = BLLet.Controller.pair(device);
        assertTrue(pair.succeed());
        // The key and id from pairing are stored on the device before addDevice, as the control
        // calls below expect.
        device.setKey(pair.getKey());
        device.setId(pair.getId());
        BLLet.Controller.addDevice(device);
        assertEquals(1, BLLet.Controller.queryDeviceState(device.getDid()));

        assertTrue(control(device.getDid(), "set", 1).succeed());
        // A get sends an empty value list and reads the state back; params and vals line up by
        // index, so vals[0][0] is the pwr value that the set above wrote.
        BLStdData state = control(device.getDid(), "get", null).getData();
        assertEquals("pwr", state.getParams().get(0));
        assertEquals(1, state.getVals().get(0).get(0).getVal());

        // The reset goes through the string form of dnaControl, with "{}" as data and "dev_reset"
        // as the command, and answers JSON whose status is 0.
        JSONObject reset = new JSONObject(BLLet.Controller.dnaControl(device.getDid(), null, "{}", "dev_reset", null));
        assertEquals(0, reset.getInt("status"));
        assertEquals(3, BLLet.Controller.queryDeviceState(device.getDid()));
        // After the reset, control fails with -3107 and a new pairing fails too.
        assertEquals(-3107, control(device.getDid(), "get", null).getStatus());
        assertFalse(BLLet.Controller.pair(device).succeed());
    }

    @Test
    public void aGroupCommandSwitchesEachMember() {
        // A group endpoint with type flag 2 whose members are the two plug dids;
        // endpointInfo2Device turns it into a device the controller can address as "group1".
        BLEndpointInfo group = new BLEndpointInfo();
        group.setEndpointId("group1");
        group.setDevicetypeFlag(2);
        List<BLGroupItemInfo> members = new ArrayList<BLGroupItemInfo>();
        // plug() adds each member as a paired device before the group itself is added.
        for (String did : new String[]{plug("0000000000aa"), plug("0000000000bb")}) {
            BLGroupItemInfo member = new BLGroupItemInfo();
            member.setEndpointId(did);
            members.add(member);
        }
        group.setGroupdevice(members);
        BLLet.Controller.addDevice(EndpointUtils.endpointInfo2Device(group));

        assertTrue(control("group1", "set", 1).succeed());
        for (BLGroupItemInfo member : members) {
            assertEquals(1, DeviceStandIn.get().device(member.getEndpointId()).params.get("pwr").get(0));
        }
        assertEquals(1, BLLet.Controller.queryDeviceState("group1"));
    }

    @Test
    public void theDeviceServiceNamesTheDeviceServerOfTheSettings() {
        // The first server listed must take its host from the tcp field set in setUp; the ip is
        // only checked to be present, since it comes from resolving that host.
        BLDevServiceInfo server = BLEndpointSDKHelper.deviceService(plug("0000000000cc"))
                .dataInfo(DataDevServiceResult.class).getServerlist().get(0);
        assertEquals("localhost", server.getHost());
        assertFalse(server.getIp().isEmpty());
    }

    /** A plug that the app holds, paired before. */
    private static String plug(String mac) {
        BLDNADevice device = new BLDNADevice();
        device.setDid("00000000000000000000" + mac);
        device.setMac(mac);
        device.setPid(PID);
        // The key is set directly, so the plug counts as paired without a pair call.
        device.setKey("key");
        BLLet.Controller.addDevice(device);
        return device.getDid();
    }

    private static BLStdControlResult control(String did, String act, Integer pwr) {
        // Builds one pwr parameter with one value list; the list is added even when empty, so
        // params and vals keep the same length. control(did, "set", 1) sends params [pwr] and vals
        // [[1]], while control(did, "get", null) sends params [pwr] and vals [[]].
        BLStdControlParam param = new BLStdControlParam();
        param.setAct(act);
        param.getParams().add("pwr");
        ArrayList<BLStdData.Value> values = new ArrayList<BLStdData.Value>();
        if (pwr != null) {
            BLStdData.Value<Integer> value = new BLStdData.Value<Integer>();
            value.setVal(pwr);
            values.add(value);
        }
        param.getVals().add(values);
        return BLLet.Controller.dnaControl(did, null, param, null);
    }
}
