/*
 * Integer codes for the ways a product joins the network, from Bluetooth through access-point and
 * sub-device modes; there is no constant for 5.
 */
package cn.com.broadlink.unify.libs.data_logic.product.data;

/**
 * 产品配网方式
 */
public class ProductConfigMethod {

    public static final int BLUE_TOOTH = 0;

    public static final int AP = 1;

    public static final int SMART_CONFIG = 2;

    public static final int WHITE_LIST = 3;

    public static final int GENERAL_SUB_DEVICE = 4;

    public static final int COMMON_AP = 6;

}
