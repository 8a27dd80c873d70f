package cn.com.broadlink.unify.app.product.view.activity.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.com.broadlink.unify.app.product.view.activity.ProductInputApWifiActivity;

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
}
