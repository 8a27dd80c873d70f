package cn.com.broadlink.unify.app.product.view.activity.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.blelight.bean.BLEDeviceInfo;
import cn.com.broadlink.unify.app.R;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Wi-Fi list shown while adding a device over Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class BLEScanConfigApListActivityTest {

    @Test
    public void aScanThatFindsNoNetworkOpensManualEntry() {
        BLEScanConfigApListActivity list = Robolectric.buildActivity(BLEScanConfigApListActivity.class).setup().get();

        list.onScanApListTimeOut();

        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("no screen opened after the scan found nothing", next);
        assertEquals(ProductInputApWifiActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theBluetoothSearchListGivenFewerDevicesShowsOnlyThose() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new LinearLayoutManager(host));
        BlueSearchDeviceAdapter adapter = new BlueSearchDeviceAdapter(lights("a1", "b2", "c3"), false);
        rows.setAdapter(adapter);
        host.setContentView(rows);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);

        adapter.updateData(lights("b2"));
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);

        assertEquals(1, rows.getChildCount());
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
        assertEquals("RM b2", ((TextView) rows.getChildAt(0).findViewById(R.id.tvDeviceName)).getText().toString());
    }

    @Test
    public void aRowReboundToAnUnpairedDeviceHidesItsAuthorizeAndWifiButtons() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(rows);

        RmMaxSearchDeviceAdapter maxes = new RmMaxSearchDeviceAdapter(Arrays.asList(new RmMaxDeviceModel(light("a1"), null, true, null)));
        rows.setAdapter(maxes);
        layOut(rows);
        maxes.updateData(Arrays.asList(new RmMaxDeviceModel(light("b2"), null, false, null)));
        assertEquals(View.GONE, layOut(rows).getChildAt(0).findViewById(R.id.tv_auth).getVisibility());

        BlueSearchDeviceAdapter blues = new BlueSearchDeviceAdapter(Arrays.asList(new BlueDeviceModel(light("a1"), null, true, null)), true);
        rows.setAdapter(blues);
        layOut(rows);
        blues.updateData(Arrays.asList(new BlueDeviceModel(light("b2"), null, false, null)));
        assertEquals(View.GONE, layOut(rows).getChildAt(0).findViewById(R.id.tv_confrim_wifi).getVisibility());
    }

    private static RecyclerView layOut(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    private static BLEDeviceInfo light(String did) {
        BLEDeviceInfo light = new BLEDeviceInfo();
        light.did = did;
        light.name = "Light " + did;
        return light;
    }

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
}
