/*
 * Plain holder of one area selection: the chosen country, province and city, with the search
 * keyword and a country area code. It has no logic, and any field may be null until it is set.
 */
package cn.com.broadlink.unify.libs.data_logic.common.country.data;

public class AreaSearchInfo {

    /**
     * These three stay null until they are set, so readers must check each one for null before
     * use.
     */
    private CountryInfo mCountryInfo;
    private CityInfo mCityInfo;
    private ProvincesInfo mProvinceInfo;

    /**
     * The keyword that was typed when this selection was made.
     */
    private String keyword;
    /**
     * Kept apart from mCountryInfo and set by callers on its own, so it is not derived from that
     * country's code.
     */
    private String countryAreaCode;

    public CityInfo getCityInfo() {
        return mCityInfo;
    }

    public String getCountryAreaCode() {
        return countryAreaCode;
    }

    public CountryInfo getCountryInfo() {
        return mCountryInfo;
    }

    public String getKeyword() {
        return keyword;
    }

    public ProvincesInfo getProvinceInfo() {
        return mProvinceInfo;
    }

    public void setCityInfo(
            CityInfo cityInfo) {
        mCityInfo = cityInfo;
    }

    public void setCountryAreaCode(String countryAreaCode) {
        this.countryAreaCode = countryAreaCode;
    }

    public void setCountryInfo(
            CountryInfo countryInfo) {
        mCountryInfo = countryInfo;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setProvinceInfo(
            ProvincesInfo provinceInfo) {
        mProvinceInfo = provinceInfo;
    }
}
