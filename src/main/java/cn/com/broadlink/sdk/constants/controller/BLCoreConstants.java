/*
 * Holds static constants shared by the controller code: nine product type ids tested by isAuxAc,
 * device type codes, probe and AP configuration protocol codes, cloud update type names, and
 * network mode codes. There is no state; isAuxAc is the only method.
 */
package cn.com.broadlink.sdk.constants.controller;

public class BLCoreConstants {

	public static final int PRODUCT_TYPE_AUX_AC = 0x621F;
	public static final int PRODUCT_TYPE_AUX_AC1 = 0x6245;
    public static final int PRODUCT_TYPE_AUX_AC2 = 0x62C0;
    public static final int PRODUCT_TYPE_AUX_AC3 = 0x6228;
    public static final int PRODUCT_TYPE_AUX_AC4 = 0xAAC3;
    public static final int PRODUCT_TYPE_AUX_AC5 = 0xAC56;
    public static final int PRODUCT_TYPE_AUX_AC6 = 0xAF7F;


    public static final int PRODUCT_TYPE_AUX_AC7 = 0xAF82;
    public static final int PRODUCT_TYPE_AUX_AC8 = 0x61AC;
    /**
     * Compares the id against the nine PRODUCT_TYPE_AUX_* constants; for example, 0x6245 gives
     * true and 0x6246 gives false. A new id takes effect only once it is added to this condition
     * as well as declared as a constant.
     */
    public static final boolean isAuxAc(int PRODUCT_TYPE_ID){
    	if(PRODUCT_TYPE_ID == PRODUCT_TYPE_AUX_AC 
    		|| PRODUCT_TYPE_ID == PRODUCT_TYPE_AUX_AC1
    		|| PRODUCT_TYPE_ID == PRODUCT_TYPE_AUX_AC2
    		|| PRODUCT_TYPE_ID == PRODUCT_TYPE_AUX_AC3
    		|| PRODUCT_TYPE_ID == PRODUCT_TYPE_AUX_AC4
    		|| PRODUCT_TYPE_ID == PRODUCT_TYPE_AUX_AC5
    		|| PRODUCT_TYPE_ID == PRODUCT_TYPE_AUX_AC6
    		|| PRODUCT_TYPE_ID == PRODUCT_TYPE_AUX_AC7
    		|| PRODUCT_TYPE_ID == PRODUCT_TYPE_AUX_AC8
    			){
    		return true;
    	}else{
    		return false;
    	}
    }
    
    public static final class DEVICE_TYPE {
    	public static final int NORMAL = 0;
    	public static final int VT_PLATFORM = 1;
    	public static final int GROUP = 2;
    	public static final int MULTIPLE = 3;
    	public static final int VT_FUNCTION = 4;
    }

    /**
     * Numbering starts at 1 here but at 0 in DevApConfigProtocol, so DEFAULT differs between the
     * two while AUX is 2 in both.
     */
    public static final class DevProbeProtocol{
        public static final int DEFAULT = 1;
        public static final int AUX = 2;
    }

    public static final class DevApConfigProtocol{
        public static final int DEFAULT = 0;
        public static final int ENCRYPT = 1;
        public static final int AUX = 2;
    }

    /**
     * 云端固件更新类型
     */
    public static final class CLOUD_FIRMWARE_UPDATE_TYPE{

        /**
         * The string is sent as written; BLUpdateFirmwareVersionOnServerParam uses FIRMWARM as its
         * default payload type.
         */
        public static final String FIRMWARM = "FIRMWARM";

        public static final String PROFILE = "PROFILE";
    }

    public static final class NetMode { 
    	
        /**
         * Codes run from 0 to 3: LAN only, remote only, default, and both.
         */
        public static final int BL_NET_LAN_ONLY = 0;

        public static final int BL_NET_REMOTE_ONLY = 1;

        public static final int BL_NET_DEFAULT = 2;

        public static final int BL_NET_BOTH = 3;
    }
}
