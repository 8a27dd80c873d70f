/*
 * Holds the parsed area data in two maps: country lists grouped under a letter key, and province
 * lists keyed by the country code followed by its pinyin, as AreaDataTools looks them up. Both
 * maps start empty and non-null. The getters return the live maps, so changes made through them
 * change this object.
 */
package cn.com.broadlink.unify.libs.data_logic.common.country.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AreaDataCacheInfo {

    private HashMap<String, ArrayList<CountryInfo>> countryLatterMap = new HashMap<>();
    private HashMap<String, List<ProvincesInfo>> countryProvincesMap = new HashMap<>();

    public HashMap<String, ArrayList<CountryInfo>> getCountryLatterMap() {
        return countryLatterMap;
    }

    public HashMap<String, List<ProvincesInfo>> getCountryProvincesMap() {
        return countryProvincesMap;
    }

    public void setCountryLatterMap(HashMap<String, ArrayList<CountryInfo>> countryLatterMap) {
        this.countryLatterMap = countryLatterMap;
    }

    public void setCountryProvincesMap(
            HashMap<String, List<ProvincesInfo>> countryProvincesMap) {
        this.countryProvincesMap = countryProvincesMap;
    }
}
