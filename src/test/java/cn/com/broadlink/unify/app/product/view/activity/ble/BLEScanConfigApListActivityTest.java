/*
 * Covers the Bluetooth add-device screens. BLEScanConfigApListActivity opens manual Wi-Fi entry
 * after a scan timeout. Four search-list adapters drop rows when updateData gets a shorter list.
 * Rebound rows hide the buttons of an unpaired device. BlueSearchDeviceActivity's counter shows
 * paired devices out of those found. The adapter tests host a bare RecyclerView in a plain
 * Activity and measure and lay it out after every change, because the RecyclerView only creates
 * and binds child rows during layout.
 */
package cn.com.broadlink.unify.app.product.view.activity.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.blelight.bean.BLEDeviceInfo;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.sdk.device.BleStandIn;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.unify.app.pair_device.activity.BlueSearchDeviceActivity;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.app.pair_device.adapter.BlueSearchDeviceAdapter;
import cn.com.broadlink.unify.app.pair_device.adapter.PanelSearchDeviceAdapter;
import cn.com.broadlink.unify.app.pair_device.adapter.RmMaxSearchDeviceAdapter;
import cn.com.broadlink.unify.app.pair_device.adapter.RmPlusBlueConfigAdapter;
import cn.com.broadlink.unify.app.pair_device.model.BlueDeviceModel;
import cn.com.broadlink.unify.app.pair_device.model.PanelDeviceModel;
import cn.com.broadlink.unify.app.pair_device.model.RmMaxDeviceModel;
import cn.com.broadlink.unify.app.pair_device.model.RmPlusDeviceModel;
import cn.com.broadlink.unify.app.product.view.activity.ProductInputApWifiActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Wi-Fi list shown while adding a device over Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class BLEScanConfigApListActivityTest {

    @Test
    public void aScanThatFindsNoNetworkOpensManualEntry() {
        // setup() creates and resumes the activity, so the timeout handler runs on a live screen.
        BLEScanConfigApListActivity list = Robolectric.buildActivity(BLEScanConfigApListActivity.class).setup().get();

        list.onScanApListTimeOut();

        // getNextStartedActivity returns the Intent of the most recent startActivity call, or null
        // if none was made.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("no screen opened after the scan found nothing", next);
        assertEquals(ProductInputApWifiActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theBluetoothSearchListGivenFewerDevicesShowsOnlyThose() {
        // The host activity only supplies a window and context; the RecyclerView is its whole
        // content.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new LinearLayoutManager(host));
        BlueSearchDeviceAdapter adapter = new BlueSearchDeviceAdapter(lights("a1", "b2", "c3"), false);
        rows.setAdapter(adapter);
        host.setContentView(rows);
        // Unspecified measure specs followed by a 480 by 800 layout make the list create rows for
        // the three starting devices.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);

        // After the update, the same two layout calls must leave one row; stale rows for a1 or c3
        // would raise the child count.
        adapter.updateData(lights("b2"));
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);

        assertEquals(1, rows.getChildCount());
        // The name shown comes from lights(), so did "b2" reads "Light b2".
        assertEquals("Light b2", ((TextView) rows.getChildAt(0).findViewById(R.id.tvDeviceName)).getText().toString());
    }

    @Test
    public void thePanelRmMaxAndRmPlusSearchListsGivenFewerDevicesShowOnlyThose() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(rows);

        PanelSearchDeviceAdapter panels = new PanelSearchDeviceAdapter(Arrays.asList(
                new PanelDeviceModel(light("a1"), null, false, null, null), new PanelDeviceModel(light("b2"), null, false, null, null)));
        // One RecyclerView is reused for all three adapters; setAdapter drops the previous
        // adapter's rows before each new check.
        rows.setAdapter(panels);
        layOut(rows);
        panels.updateData(Arrays.asList(new PanelDeviceModel(light("b2"), null, false, null, null)));
        assertEquals(1, layOut(rows).getChildCount());

        RmMaxSearchDeviceAdapter maxes = new RmMaxSearchDeviceAdapter(Arrays.asList(
                new RmMaxDeviceModel(light("a1"), null, false, null), new RmMaxDeviceModel(light("b2"), null, false, null)));
        rows.setAdapter(maxes);
        layOut(rows);
        maxes.updateData(Arrays.asList(new RmMaxDeviceModel(light("b2"), null, false, null)));
        assertEquals(1, layOut(rows).getChildCount());

        // RmPlusDeviceModel wraps a BLDNADevice rather than a BLEDeviceInfo, so these names are
        // set on BLDNADevice objects directly.
        BLDNADevice a1 = new BLDNADevice();
        a1.setName("RM a1");
        BLDNADevice b2 = new BLDNADevice();
        b2.setName("RM b2");
        RmPlusBlueConfigAdapter rms = new RmPlusBlueConfigAdapter(Arrays.asList(
                new RmPlusDeviceModel(a1, null, false), new RmPlusDeviceModel(b2, null, false)));
        rows.setAdapter(rms);
        layOut(rows);
        rms.updateData(Arrays.asList(new RmPlusDeviceModel(b2, null, false)));
        assertEquals(1, layOut(rows).getChildCount());
        // Checking the name proves the remaining row is b2, not a leftover a1.
        assertEquals("RM b2", ((TextView) rows.getChildAt(0).findViewById(R.id.tvDeviceName)).getText().toString());
    }

    @Test
    public void aRowReboundToAnUnpairedDeviceHidesItsAuthorizeAndWifiButtons() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(rows);

        // The only row is first bound to a model with true as its third argument; the update
        // rebinds that same position to a model with false, and the row must not keep tv_auth
        // visible from the first bind.
        RmMaxSearchDeviceAdapter maxes = new RmMaxSearchDeviceAdapter(Arrays.asList(new RmMaxDeviceModel(light("a1"), null, true, null)));
        rows.setAdapter(maxes);
        layOut(rows);
        maxes.updateData(Arrays.asList(new RmMaxDeviceModel(light("b2"), null, false, null)));
        assertEquals(View.GONE, layOut(rows).getChildAt(0).findViewById(R.id.tv_auth).getVisibility());

        // This BlueSearchDeviceAdapter gets true as its second argument, unlike the false used in
        // the earlier test.
        BlueSearchDeviceAdapter blues = new BlueSearchDeviceAdapter(Arrays.asList(new BlueDeviceModel(light("a1"), null, true, null)), true);
        rows.setAdapter(blues);
        layOut(rows);
        blues.updateData(Arrays.asList(new BlueDeviceModel(light("b2"), null, false, null)));
        assertEquals(View.GONE, layOut(rows).getChildAt(0).findViewById(R.id.tv_confrim_wifi).getVisibility());
    }

    /**
     * Uses unspecified specs and a fixed 480 by 800 box so pending adapter changes are bound;
     * returns the view so the caller can chain a check.
     */
    private static RecyclerView layOut(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    /**
     * The name is "Light " plus the did, e.g. "a1" gives "Light a1", the text the row assertions
     * compare against.
     */
    private static BLEDeviceInfo light(String did) {
        BLEDeviceInfo light = new BLEDeviceInfo();
        light.did = did;
        light.name = "Light " + did;
        return light;
    }

    /**
     * Same naming as light(), with each device wrapped in a BlueDeviceModel with false and null
     * arguments, in argument order.
     */
    private static List<BlueDeviceModel> lights(String... dids) {
        List<BlueDeviceModel> found = new ArrayList<>();
        for (String did : dids) {
            BLEDeviceInfo light = new BLEDeviceInfo();
            light.did = did;
            light.name = "Light " + did;
            found.add(new BlueDeviceModel(light, null, false, null));
        }
        return found;
    }

    @Test
    public void theBluetoothSearchCounterShowsPairedDevicesOutOfThoseFound() throws Exception {
        // Granting scan, connect and fine location up front lets the search screen start scanning
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // A current family is set before the screen opens.
        BLFamilyCacheHelper.setCurtFamilyID("00000000000000000000000000f1f1f1");
        // One device is powered on in BleStandIn before the screen opens; two more follow after
        // the first settle.
        BleStandIn.get().powerOn("0000000000000000000000008baf0000", 0xaf8b, "RM max one");
        Intent search = new Intent(RuntimeEnvironment.getApplication(), BlueSearchDeviceActivity.class)
                .putExtra("INTENT_TYPE", PidConstants.DeviceType.RM_MAX.getTypeCode());
        BlueSearchDeviceActivity screen = Robolectric.buildActivity(BlueSearchDeviceActivity.class, search).setup().get();
        settle();
        BleStandIn.get().powerOn("0000000000000000000000008baf0000", 0xaf8b, "RM max two");
        BleStandIn.get().powerOn("0000000000000000000000008baf0000", 0xaf8b, "RM max three");
        // The screen is then told that Bluetooth is on, after the later devices were powered on.
        screen.onBluetoothStatusChanged(true);
        settle();
        RecyclerView rows = screen.findViewById(R.id.rv_search_device);
        // A row counts as paired when its pb_load progress view is GONE.
        int paired = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            paired += rows.getChildAt(i).findViewById(R.id.pb_load).getVisibility() == View.GONE ? 1 : 0;
        }
        // The expected text is the localized counter format filled with the paired count and the
        // adapter's item count, so it does not depend on how many devices were actually found.
        assertEquals(String.format(BLMultiResourceFactory.text(R.string.aitski_acuyi_bound), paired, rows.getAdapter().getItemCount()),
                ((TextView) screen.findViewById(R.id.tv_search_device)).getText().toString());
    }

    /**
     * Fifteen rounds of a 200 ms real sleep plus 200 ms of main looper time, about 3 seconds of
     * each, so work on other threads finishes and its posted or delayed main-thread tasks run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
