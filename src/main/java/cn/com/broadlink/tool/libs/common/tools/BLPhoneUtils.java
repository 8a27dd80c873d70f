package cn.com.broadlink.tool.libs.common.tools;

import java.util.Locale;

public class BLPhoneUtils {

    /** Language and country of the phone in lower case, such as "en-us". */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        return (locale.getLanguage() + "-" + locale.getCountry()).toLowerCase(Locale.ENGLISH);
    }
}
