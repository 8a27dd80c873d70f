/*
 * Checks how BLAndroidIRDeviceManager.irDeviceList syncs a family's IR devices from a
 * RecordingServer that answers in place of the private-data service. A successful answer replaces
 * what the database held for the family, and a failed one leaves it as it was. setUp rebuilds the
 * app context and the database helper and points AppServiceFactory.BASE_URL at the server.
 * tearDown stops the server and releases the helper, so the next test starts with its own.
 */
package cn.com.broadlink.unify.libs.ircode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.base.RecordingServer;
import cn.com.broadlink.tool.libs.common.db.BLDBOpenHelperManger;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.libs.ircode.data.IrDeviceListResult;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLAndroidIRDeviceManagerTest {

    /**
     * The test sets its answer field before each call, and that body is what the next request
     * receives.
     */
    private RecordingServer mServer;

    @Before
    public void setUp() throws Exception {
        // The app and the database helper are kept for the process; ones from an earlier test
        // hold that test's files and tables.
        BLAppUtils.init(RuntimeEnvironment.getApplication());
        IrCodeDatabase.init();
        // The private-data service of the cloud, played on this machine.
        mServer = new RecordingServer();
        AppServiceFactory.BASE_URL = mServer.url() + "/";
    }

    @After
    public void tearDown() {
        mServer.stop();
        BLDBOpenHelperManger.getInstance().releaseDBHelper();
    }

    /**
     * Builds one server entry for a device. Its content is itself a JSON string holding the device
     * and a single power code, and mkeyid joins the family and device id with a slash, so f1 and
     * tv give f1/tv. The mtag is taken from the manager's own constant, so the entry carries the
     * tag the manager uses.
     */
    private static String deviceEntry(String familyId, String deviceId) {
        JSONObject device = new JSONObject();
        device.put("id", deviceId);
        device.put("name", deviceId);
        JSONObject code = new JSONObject();
        code.put("function", "power");
        code.put("code", "26000a00");
        JSONObject content = new JSONObject();
        content.put("device", device);
        content.put("codeList", new JSONArray().fluentAdd(code));
        JSONObject entry = new JSONObject();
        entry.put("mkeyid", familyId + "/" + deviceId);
        entry.put("mtag", BLAndroidIRDeviceManager.MTAG);
        entry.put("content", content.toJSONString());
        return entry.toJSONString();
    }

    @Test
    public void theServersListReplacesTheFamilysDevicesAndAFailedAnswerKeepsThem() {
        BLAndroidIRDeviceManager manager = new BLAndroidIRDeviceManager();
        IRDeviceInfo stale = new IRDeviceInfo();
        stale.setId("old");
        stale.setFamilyId("f1");
        stale.setGeneratedId("f1old");
        // Stored under f1 before the sync; after a successful sync it must be gone, which shows
        // the server's list replaces the stored devices rather than being merged with them.
        manager.getIrDBHelper().createOrUpdateDeviceInfo(stale);

        mServer.answer = "{\"status\":0,\"data\":[" + deviceEntry("f1", "tv") + "]}";
        // blockingFirst waits for the first result the Observable emits.
        IrDeviceListResult synced = manager.irDeviceList("f1", false).blockingFirst();

        assertTrue(synced.isSuccess());
        List<IRDeviceInfo> stored = manager.getIrDBHelper().getAllIrDeviceInfo("f1");
        assertEquals(1, stored.size());
        assertEquals("tv", stored.get(0).getId());
        // The power code from the entry's codeList is stored too, found by device id tv and
        // function power.
        assertNotNull(manager.getIrDBHelper().queryCodeByFunction("tv", "power"));

        // A non-zero status with a message; the tv device stored by the first sync must still be
        // there afterwards.
        mServer.answer = "{\"status\":-2001,\"msg\":\"busy\"}";
        IrDeviceListResult failed = manager.irDeviceList("f1", false).blockingFirst();

        assertFalse(failed.isSuccess());
        assertEquals("tv", manager.getIrDBHelper().getAllIrDeviceInfo("f1").get(0).getId());
    }
}
