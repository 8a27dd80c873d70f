package cn.com.broadlink.base;

import cn.com.broadlink.cloud.CloudServer;
import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

import java.io.File;

import org.robolectric.RuntimeEnvironment;

/** For tests of the app's jobs against the cloud stand-in: runs it on a free port and points the app's services at it. */
public final class CloudStandIn {

    private CloudStandIn() {
    }

    /** Also makes the app's file folders as its start does (BLBaseApplication, BLLet.init). */
    public static CloudServer start() throws Exception {
        BLAppUtils.init(RuntimeEnvironment.getApplication());
        BLSettings.BASE_PATH = new File(RuntimeEnvironment.getApplication().getFilesDir(), "BroadLink").getAbsolutePath();
        BLFileStorageUtils.initFilePath(RuntimeEnvironment.getApplication(), null);
        File keyStore = new File(CloudServer.DEFAULT_KEY_STORE);
        CloudServer cloud = CloudServer.start(0, keyStore, new File("src/main/res"));
        System.setProperty("javax.net.ssl.trustStore", keyStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", CloudServer.STORE_PASSWORD);
        String host = "127.0.0.1:" + cloud.port();
        AppServiceFactory.init("lid1", host, host, null);
        return cloud;
    }

    public static void stop(CloudServer cloud) {
        cloud.stop();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
    }
}
