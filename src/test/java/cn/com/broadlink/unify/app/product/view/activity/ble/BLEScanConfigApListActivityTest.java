package cn.com.broadlink.unify.app.product.view.activity.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.blelight.bean.BLEDeviceInfo;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.pair_device.adapter.BlueSearchDeviceAdapter;
import cn.com.broadlink.unify.app.pair_device.model.BlueDeviceModel;
import cn.com.broadlink.unify.app.product.view.activity.ProductInputApWifiActivity;

import java.util.ArrayList;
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
