package cn.com.broadlink.unify.libs.logger;

/**
 * Levels for setLoggerLevel (1 to 4 switch more output on).
 */
public final class BLLogLevel {

    /** No console output. */
    public static final int OFF = 0;

    private BLLogLevel() {
    }
}
