/*
 * Sets up the SDK, a database with endpoint and widget tables, a logged-in account and a product
 * script. It stores two devices with their power state and binds one widget to each. The first
 * test sends the update broadcast to the provider and waits until both widgets are drawn with
 * their switch showing. It then taps one widget's body and its switch, checking the device id of
 * the started activity and that only that device's power changed. The second test draws two
 * widgets straight from on and off status objects and checks each switch image.
 */
package cn.com.broadlink.unify.app.widget.component.single_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.db.BLDBCreateHelper;
import cn.com.broadlink.tool.libs.common.db.BLDBOpenHelperManger;
import cn.com.broadlink.tool.libs.common.db.IDBExtendProvider;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;

import com.j256.ormlite.support.ConnectionSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.SQLException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetSingleDeviceProviderTest {

    /**
     * Both devices share this product id, and the script file written in the first test is found
     * through it.
     */
    private static final String PID = "000000000000000000000000c0770000";

    /**
     * Builds a device with the given mac and name, with its did made of twenty zeros followed by
     * the mac. The device becomes an endpoint in family fam1 and is added to the SDK controller,
     * and its pwr parameter is set to a one-element list.
     */
    private static BLEndpointInfo device(String mac, String name, int pwr) {
        BLDNADevice dna = new BLDNADevice();
        dna.setDid("00000000000000000000" + mac);
        dna.setMac(mac);
        dna.setPid(PID);
        dna.setName(name);
        dna.setKey("00112233445566778899aabbccddeeff");
        dna.setId(1);
        BLEndpointInfo endpoint = EndpointUtils.device2EndpointInfo(dna, null, "");
        endpoint.setFamilyId("fam1");
        BLLet.Controller.addDevice(dna);
        DeviceStandIn.get().device(dna.getDid()).params.put("pwr", Arrays.<Object>asList(pwr));
        return endpoint;
    }

    /**
     * Sleeps 100 ms and idles the main looper for 100 ms between checks, for at most 50 rounds.
     * The final assertion makes a timeout fail the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private static View view(AppWidgetManager manager, int widgetId, int id) {
        return shadowOf(manager).getViewFor(widgetId).findViewById(id);
    }

    /** Two widgets, each bound to an online device: after the update each shows its device's switch, a tap on the body opens that device and a tap on the switch switches that device only. */
    @Test
    public void eachWidgetShowsTheSwitchOfItsOwnDeviceAndATapOpensOrSwitchesThatDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        BLLet.init(app, "licence-text", "channel", new BLConfigParam());
        // Releasing any open helper makes the next open use the provider below, whose dbs creates
        // the two tables this test writes to.
        BLDBOpenHelperManger.getInstance().releaseDBHelper();
        BLDBCreateHelper.init(new IDBExtendProvider() {
            @Override
            public void clearDB(ConnectionSource connectionSource, int oldVersion, int newVersion) {
            }

            @Override
            public void dbs(ConnectionSource connectionSource) throws SQLException {
                DBEndpointHelper.init(connectionSource);
                DBWidgetHelper.init(connectionSource);
            }

            @Override
            public int dbVersion() {
                return 1;
            }
        });
        BLAccountCacheHelper.userInfo().login("user1", "ann@example.com", "Ann", null, null, null, "session1", 1, "1");
        // the product's profile, as its script gives it: power is one of its functions
        File script = new File(BLLet.Controller.queryScriptPath(PID));
        // The profile lists pwr among the interface's functions, so the widget has a power switch
        // to show.
        Files.write(script.toPath(), ("{\"desc\":{\"pid\":\"" + PID + "\"},\"suids\":[{\"intfs\":{\"pwr\":[]}}]}")
                .getBytes(StandardCharsets.UTF_8));
        // The Lamp starts on (pwr 1) and the Fan off (pwr 0). By index, widget 7 gets the Lamp and
        // widget 8 the Fan.
        List<BLEndpointInfo> devices = Arrays.asList(device("a1b2c3d4e5f6", "Lamp", 1), device("a1b2c3d4e5f7", "Fan", 0));
        new DBEndpointHelper(AppDBHelper.class).insert("fam1", devices);

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetSingleDeviceProvider.class);
        int[] widgets = {7, 8};
        for (int i = 0; i < widgets.length; i++) {
            shadowOf(manager).addBoundWidget(widgets[i], info);
            WidgetDeviceInfo row = new WidgetDeviceInfo(1, widgets[i], "fam1");
            row.setDeviceDid(devices.get(i).getEndpointId());
            DBWidgetHelper.getInstance().installWidgetDevice(row);
        }
        new WidgetSingleDeviceProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgets));
        // a widget not drawn yet has no view: wait for both to be drawn and to show their switches
        waitFor(() -> shadowOf(manager).getViewFor(7) != null && shadowOf(manager).getViewFor(8) != null
                && view(manager, 8, R.id.switch_item).getVisibility() == View.VISIBLE
                && view(manager, 7, R.id.switch_item).getVisibility() == View.VISIBLE);
        // Widget 8 shows "Fan", which confirms the index pairing.
        assertEquals("Fan", ((TextView) view(manager, 8, R.id.tv_name)).getText().toString());

        // A tap on widget 8's body starts an activity whose INTENT_SHORTCUT_DID extra is the Fan's
        // endpoint id.
        view(manager, 8, R.id.ll_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(devices.get(1).getEndpointId(), shadowOf(app).getNextStartedActivity().getStringExtra("INTENT_SHORTCUT_DID"));

        // Tapping the Fan's switch takes its pwr from 0 to 1. The Lamp stays at 1, so only the
        // tapped widget's device was switched.
        view(manager, 8, R.id.iv_device_switch).performClick();
        waitFor(() -> Arrays.<Object>asList(1).equals(DeviceStandIn.get().device(devices.get(1).getEndpointId()).params.get("pwr")));
        assertEquals(Arrays.<Object>asList(1), DeviceStandIn.get().device(devices.get(0).getEndpointId()).params.get("pwr"));
    }

    /** A widget whose device is on shows the green switch, one whose device is off the gray switch. */
    @Test
    public void theSwitchIsGreenWhenTheDeviceIsOnAndGrayWhenOff() {
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetSingleDeviceProvider.class);
        // Widget 5 gets pwr 1 and widget 6 gets pwr 0. Both are online, so power alone sets each
        // switch image.
        int[] pwr = {1, 0};
        for (int i = 0; i < pwr.length; i++) {
            shadowOf(manager).addBoundWidget(5 + i, info);
            StatusWidgetSingleDevice status = new StatusWidgetSingleDevice();
            status.setOnline(1);
            status.setPwr(pwr[i]);
            // Each status is drawn straight through the remote views helper, with no provider or
            // stored device involved.
            WidgetSingleDeviceRemoteViews.getInstance().updateWidgetStatus(app, 5 + i, null, status);
        }

        // The image is checked by the resource it was created from: status_green for the device
        // that is on, status_gray for the one that is off.
        assertEquals(R.mipmap.status_green, shadowOf(((ImageView) view(manager, 5, R.id.iv_device_switch)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.status_gray, shadowOf(((ImageView) view(manager, 6, R.id.iv_device_switch)).getDrawable()).getCreatedFromResId());
    }
}
