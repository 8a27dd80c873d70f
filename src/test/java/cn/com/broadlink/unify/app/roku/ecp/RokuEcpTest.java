/*
 * Tests the ECP request layer directly against a RokuDeviceStandIn that holds two apps. The device
 * is started before each test and stopped after it. RequestExecutor.execute takes a RokuRequest
 * built with RequestExecutor.url, plus a query object whose parsed result is returned in data.
 * Queries pass 0 and commands pass 1 as the second RokuRequest argument. The tests cover device
 * info and app list parsing, keypresses, text, launch, a refused query, and RokuDiscovery search
 * with its cache.
 */
package cn.com.broadlink.unify.app.roku.ecp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RokuEcpTest {

    private RokuDeviceStandIn mDevice;

    @Before
    public void setUp() throws IOException {
        // The false third argument comes back as info.remote below.
        mDevice = new RokuDeviceStandIn("X00400A1B2C3", "Living room", false);
        // Apps are added as 12 then 837, and the list read below keeps that order, so YouTube is
        // at index 1.
        mDevice.apps.put("12", "Netflix");
        mDevice.apps.put("837", "YouTube");
        mDevice.start();
    }

    @After
    public void tearDown() {
        mDevice.stop();
    }

    @Test
    public void deviceInfoAndAppsAreReadFromTheDevice() throws IOException {
        String host = mDevice.host();
        RokuDeviceInfoQuery infoQuery = new RokuDeviceInfoQuery();
        infoQuery.host = host;
        // The query object carries the host, which is read back as info.host.
        RokuDeviceInfo info = (RokuDeviceInfo) RequestExecutor.execute(
                new RokuRequest(RequestExecutor.url(host, "/query/device-info"), 0), infoQuery).data;
        assertEquals("X00400A1B2C3", info.deviceId);
        assertEquals("Living room", info.name);
        assertEquals(host, info.host);
        assertEquals("PowerOn", info.powerMode);
        assertFalse(info.remote);

        RokuHostQuery appsQuery = new RokuHostQuery();
        appsQuery.host = host;
        List<RokuApp> apps = (List<RokuApp>) RequestExecutor.execute(
                new RokuRequest(RequestExecutor.url(host, "/query/apps"), 0), appsQuery).data;
        assertEquals(2, apps.size());
        assertEquals("837", apps.get(1).appId);
        assertEquals("YouTube", apps.get(1).name);
        assertEquals("http://" + host + "/query/icon/837", apps.get(1).iconUrl);
    }

    @Test
    public void keysTextAndLaunchReachTheDeviceAndRefusalsFail() throws IOException {
        String host = mDevice.host();
        // URLEncoder turns "+" into "%2B"; the device records it decoded as "Lit_+", and the
        // characters after "Lit_" build typedText, so "+" then "a" gives "+a".
        for (String key : Arrays.asList("Home", "Lit_" + URLEncoder.encode("+", "utf-8"), "Lit_a", "PowerOff")) {
            // Commands pass a null query because no reply is parsed.
            RequestExecutor.execute(new RokuRequest(RequestExecutor.url(host, "/keypress/" + key), 1), null);
        }
        RequestExecutor.execute(new RokuRequest(RequestExecutor.url(host, "/launch/12"), 1), null);
        assertEquals(Arrays.asList("Home", "Lit_+", "Lit_a", "PowerOff"), mDevice.keys);
        assertEquals("+a", mDevice.typedText.toString());
        // The PowerOff keypress changes the device's power mode as well as being recorded as a
        // key.
        assertEquals("PowerOff", mDevice.powerMode);
        assertEquals("12", mDevice.activeApp);

        // A refused request surfaces as an IOException from execute; fail() runs only if no
        // exception was thrown.
        try {
            // a box has no TV channels: the device refuses and the caller gets an error
            RequestExecutor.execute(new RokuRequest(RequestExecutor.url(host, "/query/tv-channels"), 0),
                    new RokuChannelQuery());
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void searchFindsTheDeviceAndItsInfoIsCachedByDeviceId() throws IOException {
        // SEARCH_ADDRESS is a static field, so this points the shared RokuDiscovery instance at
        // this device and the setting persists for later tests in the same JVM.
        RokuDiscovery.SEARCH_ADDRESS = mDevice.searchAddress();
        RokuDiscovery discovery = RokuDiscovery.getInstance();
        assertEquals(Collections.singleton(mDevice.host()), discovery.search());

        // assertSame shows that getCachedResult and devices() both return the exact object that
        // loadResult produced, keyed by device id, not a copy.
        RokuDeviceInfo info = discovery.loadResult(mDevice.host());
        assertSame(info, discovery.getCachedResult("X00400A1B2C3"));
        assertSame(info, discovery.devices().get("X00400A1B2C3"));
    }
}
