package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

import java.util.List;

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
        BLLet.Controller.addDevice(hub);

        BLGetwayEndpointHelper helper = BLGetwayEndpointHelper.getInstance();
        assertTrue(helper.intoAddSubDev(hub.getDid(), null).succeed());
        String sensor = DeviceStandIn.get().powerOnNear(hub.getDid(), "000000000000000000000000a9010000", 0xa901).did;
        List<BLDNADevice> found = helper.queryNewSubDevList(hub.getDid(), null).getData().getList();
        assertEquals(sensor, found.get(0).getDid());
        assertEquals(0, BLLet.Controller.subDevAdd(hub.getDid(), found.get(0)).getSubdevStatus());
    }
}
