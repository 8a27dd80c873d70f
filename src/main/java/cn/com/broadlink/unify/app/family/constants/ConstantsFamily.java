/*
 * Holds the string keys under which the family screens pass country, province, city and related
 * values to each other in Bundle arguments or intents.
 */
package cn.com.broadlink.unify.app.family.constants;

public class ConstantsFamily {

    public static final String INTENT_COUNTRY            = "INTENT_COUNTRY";
    /**
     * CitySelectFragment reads the province under this key, alongside the country under
     * INTENT_COUNTRY.
     */
    public static final String INTENT_PROVINCES             = "INTENT_PROVINCES";
    public static final String INTENT_CITY               = "INTENT_CITY";
    /**
     * ProvinceSelectFragment reads its CountryInfo under this key.
     */
    public static final String INTENT_ADDRESS            = "INTENT_ADDRESS";
    public static final String INTENT_FAMILY             = "INTENT_FAMILY";
    public static final String INTENT_ID                 = "INTENT_ID";
    public static final String INTENT_NAME               = "INTENT_NAME";
    public static final String INTENT_VALUE              = "INTENT_VALUE";
    public static final String INTENT_ARRAY              = "INTENT_ARRAY";
    public static final String INTENT_MERCHANT_ARRAY     = "INTENT_MERCHANT_ARRAY";
    public static final String INTENT_MERCHANT           = "INTENT_MERCHANT";
    public static final String INTENT_COUNTRY_ONLY       = "INTENT_COUNTRY_ONLY";
    /**
     * Unlike the other keys, its value is lowercase, so lookups must use exactly this string.
     */
    public static final String INTENT_TITLE_TEXT         = "intent_title_text";

}
