/*
 * Result of a Fastcon configuration step: a status code from the constants below plus a key
 * string.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data;

import cn.com.broadlink.base.BLBaseResult;

public class FastconConfigResult extends BLBaseResult {

    public static final int STATUS_WATING = 0;

    public static final int STATUS_CONFIG = 1;

    public static final int STATUS_SUCCESS = 2;

    public static final int STATUS_TIME_OUT = 3;

    public static final int STATUS_OFFLINE = 4;


    /**
     * Begins as STATUS_WATING (0) and only changes through setConfigStatus. The constants above
     * run from 0 to 4, and nothing here rejects other ints.
     */
    private int configStatus = STATUS_WATING;

    private String key;

    public int getConfigStatus() {
        return configStatus;
    }

    public String getKey() {
        return key;
    }

    public void setConfigStatus(int configStatus) {
        this.configStatus = configStatus;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
