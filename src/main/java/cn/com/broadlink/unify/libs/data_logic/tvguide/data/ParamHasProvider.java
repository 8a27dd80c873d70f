/*
 * Parameter object holding country, province and city codes; the field and accessor names are
 * already lowercase, so no JSONField renaming is applied.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

public class ParamHasProvider {

    private String countrycode;
    private String provincecode;
    private String citycode;

    /**
     * Only the country code is set here; province and city codes stay null until their setters are
     * called.
     */
    public ParamHasProvider(String countrycode){
        this.setCountrycode(countrycode);
    }

    public String getCitycode() {
        return citycode;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public String getProvincecode() {
        return provincecode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }
}
