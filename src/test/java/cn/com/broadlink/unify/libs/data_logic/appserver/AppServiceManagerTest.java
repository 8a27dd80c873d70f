/*
 * Checks how AppServiceManager builds its server list from the settings file and picks the current
 * server from the host stored in APPSettingConfig. A stored host that matches a listed server
 * selects that server. A host that matches none falls back to the first listed server. A
 * per-country account host is expected to move that server to the front of getOrderServerList.
 */
package cn.com.broadlink.unify.libs.data_logic.appserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppServiceManagerTest {

    @Test
    public void theServersComeFromTheSettingsFileAndTheStoredHostPicksTheCurrentOne() {
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        AppServiceManager manager = AppServiceManager.getInstance();

        List<APPServerInfo> servers = manager.serverList(app);
        assertFalse(servers.isEmpty());
        APPServerInfo defaultServer = manager.defaultServer(app);
        assertTrue(defaultServer.isDefaultServer());
        assertFalse(defaultServer.getHost().isEmpty());

        // Commits the last listed server's host with country US. The next two checks expect
        // serverInfo to return that server and the stored VT host to be that server's VT proxy
        // host, so committing also sets the VT host.
        APPSettingConfig.info().commmint(servers.get(servers.size() - 1).getHost(), null, "US");
        assertEquals(servers.get(servers.size() - 1).getHost(), manager.serverInfo(app).getHost());
        assertEquals(servers.get(servers.size() - 1).getVtProxyHost(), APPSettingConfig.info().getVTHost());

        // No listed server has this host, so serverInfo is expected to fall back to entry 0 of
        // serverList.
        APPSettingConfig.info().setHost("unknown.host");
        assertEquals(servers.get(0).getHost(), manager.serverInfo(app).getHost());
        // After mapping US to the last server's host, that server is expected first in US's
        // ordered list, ahead of its place in serverList.
        APPSettingConfig.info().setAccountHost("US", servers.get(servers.size() - 1).getHost());
        assertEquals(servers.get(servers.size() - 1).getHost(), manager.getOrderServerList("US").get(0).getHost());
    }
}
