/*
 * Holds the ARouter route paths and extra-key names for screens in the common module. Each nested
 * class stands for one screen. Its PATH joins the shared prefix with a screen segment, and its
 * Params or Result constants name the keys that callers put into or read from that route.
 */
package cn.com.broadlink.unify.app.main.common;

public class ActivityPathMain {

    /**
     * ARouter treats the first path segment as the route group, so every PATH built from this
     * prefix falls in the same group.
     */
    private final static String PATH = "/common";

    public final class Home {
        public final static String PATH = ActivityPathMain.PATH + "/home";

        public final class Params {
            public static final String SHARE_DEVICE_PAGE = "SHARE_DEVICE_PAGE";
            public static final String INTENT_TAG        = "INTENT_TAG";
        }
    }

    public final class Web {
        public final static String PATH          = ActivityPathMain.PATH + "/web";
        public final static String THIRD_PATH    = ActivityPathMain.PATH + "/thirdweb";
        /**
         * RESULT_DATA names a result key, not a route, even though it sits beside the two paths.
         */
        public final static String RESULT_DATA   = "result_data";
        public final class Params {
            public static final String URL       = "url";
        }
    }

    public final class Set {
        public final static  String  PATH          = ActivityPathMain.PATH + "/set";
    }

    public final class About {
        public final static String  PATH          = ActivityPathMain.PATH + "/about";
    }

    public final class AppActivate {
        public final static String PATH          = ActivityPathMain.PATH + "/appActivate";
        public final class Params {
            public static final String SKIP      = "skip";
        }
    }

    public final class NightMode {
        public final static String  PATH          = ActivityPathMain.PATH+"/nightMode";
    }

    public final class ThirdServiceVoice{
        public final static String  PATH          = ActivityPathMain.PATH+"/thirdServiceVoice";
        /**
         * BIND_PATH has no thirdServiceVoice segment. It resolves to /common/bind_path.
         */
        public final static String BIND_PATH      = ActivityPathMain.PATH+"/bind_path";
    }

    public final class QrCodeScan {
        public final static String PATH                = ActivityPathMain.PATH + "/scanQRCode";
        public final class Params {
            public final static String INPUT_ENABLE    = "inputEnable";
            public final static String INTERCEPT       = "intercept";
        }
        public final class Result {
            /**
             * Result keys are read from data returned by the scan screen, while Params keys are
             * sent to it.
             */
            public final static String DATA            = "INTENT_DATA";
        }
    }

    public final class Support {
        public final static String PATH                                    = ActivityPathMain.PATH + "/support";
    }
}
