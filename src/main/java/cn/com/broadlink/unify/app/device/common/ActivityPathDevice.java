/*
 * Route table for the device screens. Each nested class holds one screen's path under the /device
 * prefix. Where a screen takes arguments, a Params class holds the extra keys that the caller and
 * the screen must agree on. Only constants are declared here, so nothing runs.
 */
package cn.com.broadlink.unify.app.device.common;

/**
 * 路由表
 */
public class ActivityPathDevice {

    /**
     * Shared prefix that every nested PATH below begins with.
     */
    public final static String PATH = "/device";

    /**
     * 设备详情
     */
    public final class Attribute {

        public final static String PATH = "/device/attribute";

        /**
         * Key names for the arguments passed to the attribute screen: the device id and the device
         * info.
         */
        public final class Params {
            public final static String DID = "did";
            public final static String DEVICEINFO = "deviceInfo";
        }

    }

    /**
     * 自定义H5
     */
    public final class H5 {
        public final static String PATH = "/device/h5";
        /**
         * Request code for starting the H5 page for a result. It must not equal another request
         * code handled by the same caller's onActivityResult.
         */
        public final static int REQ_CODE = 10024;

        public final class Params {
            // url参数
            public final static String URL_PARAMS = "urlParams";
            public final static String DID = "did";
            public final static String DEVICEINFO = "deviceInfo";
            public final static String PANELINFO = "panelInfo";
            // mp回调
            public static final String CALLBACK_URL = "callBackUrl";
            // 要返回到的页面
            public static final String BACK_HOME_PAGE = "backHomePage";
            // 除了返回主页以外的其他要回到的页面
            public static final String ACTION = "action";
        }

    }

    /**
     * 设备分享信息页面
     */
    public final class DeviceShareInfo {

        public final static String PATH = "/device/share";

        public final class Params {
            public final static String QR_CODE = "qrCode";
            public final static String ENDPOINT_INFO_LIST = "endpointInfoList";
        }

    }

    /**
     * 设备分享管理
     */
    public final class ShareAttribute {

        public final static String PATH = "/device/shareAttribute";

        public final class Params {
            public final static String DID = "did";
        }

    }

    /**
     * The only route here without a Params class, so it takes no named arguments.
     */
    public final class VirtualExperience {

        public final static String PATH = "/device/virtualExperience";
    }

    /**
     * 开启无障碍权限
     */
    public final class AccessibilityPermissionSet {

        public final static String PATH = "/device/accessibilityPermissionSet";

        public final class Params {
            public final static String DID = "did";
        }

    }

    /**
     * Group setting takes both a device id and a group, while the group list below takes only the
     * device id.
     */
    public final class DeviceVGroupSet {

        public final static String PATH = "/device/vGroupSet";

        public final class Params {
            public final static String DID = "did";
            public final static String GROUP = "group";
        }

    }

    public final class DeviceVGroupList {

        public final static String PATH = "/device/vGroupList";

        public final class Params {
            public final static String DID = "did";
        }

    }

}
