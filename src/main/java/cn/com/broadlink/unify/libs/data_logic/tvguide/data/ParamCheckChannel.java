package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import java.util.List;

/**
 * Asks which of the named channels the TV guide knows in a country.
 */
public class ParamCheckChannel {
    public String countrycode;
    public List<String> channels;
}
