/*
 * Request body naming a region by three string ids plus a provider by an int id; the strings start
 * null and providerid starts 0 until set.
 */
package cn.com.broadlink.unify.libs.ircode.data;

/**
 * Body for getChannel: the region and the provider.
 */
public class GetChannelParam {

    /**
     * The same three region fields as GetProviderParam, so the region used to ask for providers
     * can be carried over unchanged.
     */
    private String countryid;
    private String provinceid;
    private String cityid;
    /**
     * An int like ProviderInfo.providerid, so a chosen ProviderInfo supplies it directly; left
     * unset it is sent as 0.
     */
    private int providerid;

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

    public int getProviderid() {
        return providerid;
    }

    public void setProviderid(int providerid) {
        this.providerid = providerid;
    }
}
