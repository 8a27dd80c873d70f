/*
 * Holds shared constant values: two string keys and three int codes.
 */
package cn.com.broadlink.unify.libs.data_logic.app;

public final class CommonValues {

    public static final CommonValues INSTANCE = new CommonValues();

    private CommonValues() {
    }

    public static final String TAB_HOMEPAGE = "TAB_HOMEPAGE";

    public static final String IS_FIRST_ADD_DEVICE = "isFirstAddDevice";

    /**
     * The three codes are the distinct values 0, 1 and 2, so code that compares against them can
     * tell them apart.
     */
    public static final int AUTO_DISCOVER = 0;
    public static final int FASTCON = 1;
    public static final int PROBE_DISCOVER = 2;
}
