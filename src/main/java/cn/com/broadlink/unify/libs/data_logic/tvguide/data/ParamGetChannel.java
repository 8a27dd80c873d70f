package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

/**
 * Asks for every channel the TV guide knows in a country.
 */
public class ParamGetChannel {
    public String countrycode;
}
