/*
 * Checks text against fixed patterns for email, mobile number, IPv4 and URL, finds special
 * characters and emoji, and pulls numbers out of text. Every check returns false on null, and
 * getNumbers returns an empty list on null.
 */
package cn.com.broadlink.tool.libs.common.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BLRegexUtils {

    private static final Pattern EMAIL = Pattern.compile("^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^[1]\\d{10}$");
    private static final Pattern IP = Pattern.compile("^((25[0-5]|2[0-4]\\d|[01]?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|[01]?\\d?\\d)$");
    private static final Pattern URL = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://[^\\s]+$");
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]");
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    private static boolean matches(Pattern pattern, CharSequence input) {
        return input != null && pattern.matcher(input).matches();
    }

    public static boolean isEmail(CharSequence input) {
        return matches(EMAIL, input);
    }

    /** Eleven digits starting with 1. */
    public static boolean isMobileSimple(CharSequence input) {
        return matches(MOBILE_SIMPLE, input);
    }

    public static boolean isIP(CharSequence input) {
        return matches(IP, input);
    }

    public static boolean isURL(CharSequence input) {
        return matches(URL, input);
    }

    public static boolean isSpecialChar(CharSequence input) {
        // find() rather than matches(): one listed character anywhere in the text is enough,
        // Chinese full-width punctuation included.
        return input != null && SPECIAL.matcher(input).find();
    }

    /** True when the text holds a character outside the Basic Multilingual Plane or a symbol-range emoji. */
    public static boolean isEmoji(CharSequence input) {
        if (input == null) {
            return false;
        }
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // A surrogate half means any character outside the BMP, not only emoji; 0x200D is the
            // zero-width joiner and 0xFE00 to 0xFE0F are variation selectors, both used inside
            // emoji sequences.
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || (c >= 0x2B00 && c <= 0x2BFF)
                    || c == 0x200D || (c >= 0xFE00 && c <= 0xFE0F)) {
                return true;
            }
        }
        return false;
    }

    /** The numbers in the text in order, decimals kept: "pay 12.50 of 20" gives [12.50, 20]. */
    public static List<String> getNumbers(String input) {
        List<String> numbers = new ArrayList<>();
        if (input != null) {
            Matcher matcher = NUMBER.matcher(input);
            // Signs are not part of a match and a second dot starts a new number: "-5" gives "5",
            // "1.2.3" gives "1.2" and "3".
            while (matcher.find()) {
                numbers.add(matcher.group());
            }
        }
        return numbers;
    }
}
