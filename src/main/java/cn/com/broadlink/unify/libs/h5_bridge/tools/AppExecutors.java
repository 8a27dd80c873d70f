/*
 * Holds one shared cached thread pool for device IO work, which starts threads as needed and
 * reuses idle ones.
 */
package cn.com.broadlink.unify.libs.h5_bridge.tools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {

    public static final ExecutorService DEVICE_IO_EXECUTOR = Executors.newCachedThreadPool();
}
