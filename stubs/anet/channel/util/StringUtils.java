/*
 * Stand-in for the string helpers of Aliyun's network layer "anet" (not served by any registry
 * here).
 */
package anet.channel.util;

public class StringUtils {

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
