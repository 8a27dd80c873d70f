/*
 * Robolectric tests of the rows built by HomeDeviceListEditAdapter.getView, hosted in a bare
 * Activity that Robolectric sets up. One test registers a device with the SDK, writes its product
 * script, stores an "on" power state in EndpointPwrStatusQueryHelper and reads the row's state
 * text. The other renders two endpoints through one recycled row and checks that the name is
 * rebound. Both tests initialise BLAppUtils and BLLet before anything else.
 */
package cn.com.broadlink.unify.app.main.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.common.EndpointPwrStatusQueryHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeDeviceListEditAdapterTest {

    /**
     * One product id serves as the pid written into the script and as the product id of every
     * endpoint in both tests.
     */
    private static final String PID = "000000000000000000000000c0770000";

    /** A device whose power is 1 (on) reads On in the device edit list. */
    @Test
    public void aSwitchedOnDeviceReadsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        BLLet.init(app, "licence-text", "channel", new BLConfigParam());
        // Writes a minimal product script at the path the SDK reports for PID. It has one suid
        // whose interfaces list pwr and nothing else.
        Files.write(new File(BLLet.Controller.queryScriptPath(PID)).toPath(),
                ("{\"desc\":{\"pid\":\"" + PID + "\"},\"suids\":[{\"intfs\":{\"pwr\":[]}}]}").getBytes(StandardCharsets.UTF_8));
        BLDNADevice dna = new BLDNADevice();
        dna.setDid("00000000000000000000a1b2c3d4e5f6");
        dna.setMac("a1b2c3d4e5f6");
        dna.setPid(PID);
        dna.setName("Lamp");
        dna.setKey("00112233445566778899aabbccddeeff");
        dna.setId(1);
        BLLet.Controller.addDevice(dna);
        // The power state is stored under this converted endpoint's id further down, so the cache
        // key and the row's endpoint are the same.
        BLEndpointInfo lamp = EndpointUtils.device2EndpointInfo(dna, null, "");
        // Builds a BLStdData with params [pwr] and vals [[{val: 1}]], one value list for each
        // param.
        BLStdData.Value<Integer> on = new BLStdData.Value<>();
        on.setVal(1);
        BLStdData state = new BLStdData();
        state.setParams(Collections.singletonList("pwr"));
        state.setVals(new ArrayList<>(Collections.singletonList(new ArrayList<BLStdData.Value>(Collections.singletonList(on)))));
        EndpointPwrStatusQueryHelper.getInstance().setEndpointStatus(lamp.getEndpointId(), state);
        // setup() drives the Activity through its lifecycle so it can serve as the Context that
        // inflates rows.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // The list holds one endpoint, and null and false are passed for the last two constructor
        // arguments.
        HomeDeviceListEditAdapter adapter = new HomeDeviceListEditAdapter(host, Arrays.asList(lamp), null, false);
        // With a null convertView the adapter inflates a fresh row. The FrameLayout is only a
        // parent for inflation.
        TextView row = adapter.getView(0, null, new FrameLayout(host)).findViewById(R.id.tv_state);

        // The expected text is the literal "On", so it depends on the string resources the test
        // run resolves.
        assertEquals("On", row.getText().toString());
    }
    /** A reused row for a device without a name shows no name, not the previous row's. */
    @Test
    public void aRowReusedForAnUnnamedDeviceShowsNoOldName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        BLLet.init(app, "licence-text", "channel", new BLConfigParam());
        // These endpoints are built directly, without an SDK device. Their ids differ only in the
        // last digit, and both share PID.
        BLEndpointInfo named = new BLEndpointInfo();
        named.setEndpointId("00000000000000000000a1b2c3d4e5f7");
        named.setFriendlyName("Lamp");
        named.setProductId(PID);
        BLEndpointInfo unnamed = new BLEndpointInfo();
        unnamed.setEndpointId("00000000000000000000a1b2c3d4e5f8");
        // The name is set to an empty string, not left null.
        unnamed.setFriendlyName("");
        unnamed.setProductId(PID);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeDeviceListEditAdapter adapter = new HomeDeviceListEditAdapter(host, Arrays.asList(named, unnamed), null, false);
        FrameLayout parent = new FrameLayout(host);

        // The second call passes the first row back as convertView, so the adapter rebinds a row
        // that still shows "Lamp" instead of inflating a new one.
        View row = adapter.getView(0, null, parent);
        row = adapter.getView(1, row, parent);

        assertEquals("", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }
}
