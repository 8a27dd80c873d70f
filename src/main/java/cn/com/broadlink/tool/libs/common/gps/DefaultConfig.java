/*
 * Location lookup limits: TIME_PERIOD is 300000 ms (five minutes) and WAIT_TIMEOUT is 10000 ms
 * (ten seconds).
 */
package cn.com.broadlink.tool.libs.common.gps;

class DefaultConfig {

    static final float MIN_ACCURACY = 5.0F;

    static final int TIME_PERIOD = 5 * 60 * 1000;

    public static final int WAIT_TIMEOUT = 10 * 1000;

    private static final int SECOND = 1000;

    private static final int MINUTE = 60 * SECOND;

    public DefaultConfig() {
    }
}
