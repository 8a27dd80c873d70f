/*
 * Checks that SmartConfigProbeDeviceActivity shows a prompt on every probe timeout, including
 * after the first prompt was dismissed. The activity starts with a BLWifiInfo passed in its
 * Intent. After each onProbeTimeOut call, ShadowDialog reports the dialog the activity showed
 * last.
 */
package cn.com.broadlink.unify.app.product.view.activity.smartconfig;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The last step of smart-config device adding: waiting for the device to show up. */
@RunWith(RobolectricTestRunner.class)
public class SmartConfigProbeDeviceActivityTest {

    @Test
    public void aSecondTimeoutAfterRetryAsksAgain() {
        BLWifiInfo wifi = new BLWifiInfo();
        wifi.setSsid("home");
        wifi.setPassword("12345678");
        Intent intent = new Intent().putExtra("INTENT_WIFI", wifi);
        SmartConfigProbeDeviceActivity probe = Robolectric
                .buildActivity(SmartConfigProbeDeviceActivity.class, intent).setup().get();

        // getLatestDialog returns the last dialog shown, so this is the dialog raised by the
        // timeout.
        probe.onProbeTimeOut();
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull(first);
        // the user picks retry, which closes the list
        first.dismiss();

        probe.onProbeTimeOut();
        Dialog second = ShadowDialog.getLatestDialog();
        // If the activity reused the dismissed dialog or showed none, the same object would come
        // back and this assertion would fail.
        assertNotSame("no prompt after the second timeout", first, second);
        assertTrue(second.isShowing());
    }
}
