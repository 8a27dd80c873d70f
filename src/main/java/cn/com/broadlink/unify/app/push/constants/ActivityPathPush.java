/*
 * Route paths under /push for the notification center and device detail screens, plus the key for
 * the push category extra.
 */
package cn.com.broadlink.unify.app.push.constants;

public class ActivityPathPush {

    private static final String ROOT_PATH = "/push";

    public static final class DeviceDetail {
        public static final String PATH = ROOT_PATH + "/notification_device_detail";

        public static final class Param {
            public static final String PUSH_CATEGORY = "PUSH_CATEGORY";
        }
    }

    public static final class Center {
        public static final String PATH = ROOT_PATH + "/notification_center";
    }
}
