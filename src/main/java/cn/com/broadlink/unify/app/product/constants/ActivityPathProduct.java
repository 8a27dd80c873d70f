/*
 * Route paths and extra keys for product and device-adding screens, used with ARouter. Most nested
 * classes hold only a PATH. ProductAddList and ProductAdd also name their parameter keys, and
 * ProductAddList lists the int values accepted under its type key.
 */
package cn.com.broadlink.unify.app.product.constants;

public class ActivityPathProduct {

    public final static String PATH = "/product";

    /**
     * This field is a non-final static shared by all readers, so any code can reassign it at run
     * time.
     */
    public static String CATEGORY_ID = "";

    public final class ProductCategorySelect {
        public final static String PATH = ActivityPathProduct.PATH + "/product_category_select";
    }

    public final class ProductAddList {
        public final static String PATH = ActivityPathProduct.PATH + "/addlist";

        public final class Params {
            public final static String TYPE        = "type";
            public final static String DEVICE_LIST = "deviceList";
        }

        /**
         * These are the int values for the TYPE key. DeviceProbeTipWindowPresenter sends
         * PROBE_DISCOVER (2) together with DEVICE_LIST.
         */
        public final class ParamsTypeValue {
            public final static int AUTO_DISCOVER  = 0;
            public final static int FASTCON        = 1;
            public final static int PROBE_DISCOVER = 2;
        }

    }

    public final class ProductAdd {
        public final static String PATH = ActivityPathProduct.PATH + "/add";

        public final class Params {
            public final static String PRODUCT    = "product";
            public final static String DEVICE     = "device";
        }

    }

    public final class AddDevice {
        /**
         * From here on, paths are written out in full instead of being built from PATH. Changing
         * PATH therefore leaves them unchanged, although they still share the /product group.
         */
        public final static String PATH = "/product/adddevice";
        public final static String PATH_NEW = "/product/add_device_new";
    }

    public final class AddDeviceGuide1 {
        public static final String PATH = "/product/guide1";
    }

    public final class AddDeviceGuide2 {
        public static final String PATH = "/product/guide2";
    }

    public final class AddRemoteDevice {
        public static final String PATH = "/product/devicetype";
    }

    public final class AddDeviceRmList {
        public static final String PATH = "/product/rmlist";
    }

    public final class AddVTDevice {
        public static final String PATH = "/product/addVtDevice";
    }

    public final class AddRokuDevice {
        public static final String PATH = "/product/rokudevice";
    }

    public final class DeviceInstallGuide {
        public static final String PATH = "/product/device_category_list";
    }

    public final class SearchDevice {
        public static final String PATH = "/product/searchDevice";
    }
    
    public final class ChooseWifiDevice {
        public static final String PATH = "/product/chooseWifi";
    }
}
