/*
 * Reports the build flavor as fixed values: isChina is always true and isGlobal always false.
 */
package cn.com.broadlink.unify.common;

public class AppFlavor {

    private static final String FLAVOR_CHINA = "china";
    private static final String FLAVOR_GLOBAL = "global";

    public static boolean isChina() {
        return true;
    }

    public static boolean isGlobal() {
        return false;
    }



}
