/*
 * Request body naming a region by country, province and city string ids, all null until set.
 */
package cn.com.broadlink.unify.libs.ircode.data;

/**
 * Body for getProvider: the region.
 */
public class GetProviderParam {

    /**
     * String ids matching the three region fields of GetChannelParam, unlike the int providerid
     * there.
     */
    private String countryid;
    private String provinceid;
    private String cityid;

    public String getCountryid() {
        return countryid;
    }

    public void setCountryid(String countryid) {
        this.countryid = countryid;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }
}
