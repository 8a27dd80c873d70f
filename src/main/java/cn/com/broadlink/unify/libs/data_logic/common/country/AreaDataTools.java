/*
 * Static lookups over an AreaDataCacheInfo: country lists are scanned through the letter-grouped
 * map, and province lists are fetched from the second map by a key made of the country code
 * followed by its pinyin. For example, code "CN" and pinyin "ZHONGGUO" give the key "CNZHONGGUO".
 * Each method reads the cache and never changes it. Most of them return null or false when the
 * cache or a list is absent, so callers can check presence with containProvinceList or
 * containCityList before calling the query methods.
 */
package cn.com.broadlink.unify.libs.data_logic.common.country;

import android.text.TextUtils;

import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MatchCountryProvinceInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AreaDataTools {
    private AreaDataTools() {
    }

    /**
     * The map must be non-null, and the country's code and pinyin must be non-null, since concat
     * throws on null. The first province whose code matches decides the result: true only if its
     * city list is non-null and has at least one entry. An unknown country or province gives
     * false.
     */
    public static boolean containCityList(HashMap<String, List<ProvincesInfo>> countryProvincesMap,
            CountryInfo countryinfo,
            String provinceCode) {
        List<ProvincesInfo> pros =
                countryProvincesMap.get(countryinfo.getCode().concat(countryinfo.getPinyin()));
        if (pros != null) {
            for (ProvincesInfo info : pros) {
                if (info.getCode().equals(provinceCode)) {
                    List<CityInfo> cityInfos = info.getCitys();
                    return cityInfos != null && !cityInfos.isEmpty();
                }
            }
        }
        return false;
    }

    /**
     * Only checks that the key is present, so a country whose key maps to an empty list still
     * gives true.
     */
    public static boolean containProvinceList(AreaDataCacheInfo areaDataCacheInfo,
            CountryInfo countryInfoByCode) {
        if (areaDataCacheInfo != null) {
            HashMap<String, List<ProvincesInfo>> countryProvincesMap =
                    areaDataCacheInfo.getCountryProvincesMap();
            return countryProvincesMap.containsKey(
                    countryInfoByCode.getCode().concat(countryInfoByCode.getPinyin()));
        }
        return false;
    }

    /**
     * Scans every letter bucket for a country with the given code. The result holds that country
     * alone when provinceCode is empty; it also holds the province when the code is found, and the
     * city when cityCode matches. For example, ("CN", "", x) returns just the country, and ("CN",
     * "GD", "GZ") also fills the province and the city if they exist. Null is returned only when
     * no country matches.
     */
    public static MatchCountryProvinceInfo findContryInfoByCode(AreaDataCacheInfo cacheInfo,
            String countryCode, String provinceCode, String cityCode) {
        if (cacheInfo == null) {
            return null;
        }
        MatchCountryProvinceInfo mMatchCountryProvinceInfo = null;
        HashMap<String, ArrayList<CountryInfo>> countryLatterMap =
                cacheInfo.getCountryLatterMap();

        HashMap<String, List<ProvincesInfo>> countryProvincesMap =
                cacheInfo.getCountryProvincesMap();
        // If the province is not found under a matching country, the scan goes on. The last
        // matching country is then returned without a province.
        for (ArrayList<CountryInfo> countryInfos : countryLatterMap.values()) {
            for (int i = 0; i < countryInfos.size(); i++) {
                CountryInfo countryInfo = countryInfos.get(i);
                if (countryInfo.getCode().equals(countryCode)) {
                    List<ProvincesInfo> provincesInfos =
                            countryProvincesMap.get(countryInfo.getCode().concat(countryInfo.getPinyin()));
                    mMatchCountryProvinceInfo = new MatchCountryProvinceInfo();
                    mMatchCountryProvinceInfo.setCountryInfo(countryInfo);
                    if (TextUtils.isEmpty(provinceCode)) {
                        return mMatchCountryProvinceInfo;
                    }
                    if (provincesInfos != null) {
                        for (int j = 0; j < provincesInfos.size(); j++) {
                            ProvincesInfo provincesInfo = provincesInfos.get(j);
                            if (provincesInfo.getCode().equals(provinceCode)) {
                                mMatchCountryProvinceInfo.setProvincesInfo(provincesInfo);
                                //find city info
                                List<CityInfo> cityInfos = provincesInfo.getCitys();
                                if (!TextUtils.isEmpty(cityCode) && cityInfos != null) {
                                    // The loop has no break, so if two cities share a code, the
                                    // last one is kept.
                                    for (CityInfo cityInfo : cityInfos) {
                                        if (cityInfo.getCode().equals(cityCode)) {
                                            mMatchCountryProvinceInfo.setCityInfo(cityInfo);
                                        }
                                    }
                                }
                                // Returns as soon as the province matches, even when cityCode is
                                // empty or matches nothing; in that case the city stays unset.
                                return mMatchCountryProvinceInfo;
                            }
                        }
                    }
                }
            }
        }
        return mMatchCountryProvinceInfo;
    }

    public static List<CityInfo> queryCityList(AreaDataCacheInfo areaDataCacheInfo,
            CountryInfo countryInfo, String provinceCode) {
        if (areaDataCacheInfo != null) {
            HashMap<String, List<ProvincesInfo>> countryProvincesMap =
                    areaDataCacheInfo.getCountryProvincesMap();
            if (countryProvincesMap != null) {
                List<ProvincesInfo> provincesInfos =
                        countryProvincesMap.get(countryInfo.getCode().concat(countryInfo.getPinyin()));

                if (provincesInfos != null) {
                    for (ProvincesInfo provincesInfo : provincesInfos) {
                        if (provincesInfo.getCode().equals(provinceCode)) {
                            // Returns the list object held by the cached ProvincesInfo, so changes
                            // to it change the cache.
                            return provincesInfo.getCitys();
                        }
                    }
                }
            }
        }
        return null;
    }

    public static List<ProvincesInfo> queryProvinceList(AreaDataCacheInfo areaDataCacheInfo,
            CountryInfo countryInfo) {

        if (areaDataCacheInfo != null) {
            HashMap<String, List<ProvincesInfo>> countryProvincesMap =
                    areaDataCacheInfo.getCountryProvincesMap();
            // Unlike queryCityList, this does not check the map for null; the map is non-null
            // unless it was replaced through the setter.
            return countryProvincesMap.get(
                    countryInfo.getCode().concat(countryInfo.getPinyin()));
        }
        return null;
    }

    /**
     * Gives a case-insensitive substring match on either the pinyin or the display name. For
     * example, the keyword "chi" matches a pinyin of "CHINA". An empty keyword or a null cache
     * gives an empty list, never null. Results follow HashMap iteration order and are not sorted.
     */
    public static ArrayList<CountryInfo> searchCountry(AreaDataCacheInfo countryCache,
            String keyWord) {
        ArrayList<CountryInfo> values = new ArrayList<>();
        if (!TextUtils.isEmpty(keyWord)) {
            if (countryCache != null) {
                HashMap<String, ArrayList<CountryInfo>> countryLatterMap =
                        countryCache.getCountryLatterMap();
                for (ArrayList<CountryInfo> infos : countryLatterMap.values()) {
                    for (CountryInfo info : infos) {
                        // && binds tighter than ||, so each side checks its own field for null
                        // before matching against it.
                        if (info.getPinyin() != null && info.getPinyin()
                                .toUpperCase()
                                .contains(keyWord.toUpperCase()) ||
                                (info.getCountry() != null && info.getCountry()
                                        .toUpperCase()
                                        .contains(keyWord.toUpperCase()))) {
                            values.add(info);
                        }
                    }
                }
            }
        }
        return values;
    }
}
