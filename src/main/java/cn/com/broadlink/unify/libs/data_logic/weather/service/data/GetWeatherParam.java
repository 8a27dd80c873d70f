/*
 * Request parameters for a weather lookup by country, province and city code. All three are plain
 * strings with getters and setters.
 */
package cn.com.broadlink.unify.libs.data_logic.weather.service.data;

/**
 * The place to ask the weather for; province and city may be empty.
 */
public class GetWeatherParam {

    /**
     * Null until set; no check here makes any of the three required.
     */
    private String countrycode;

    private String provincecode;

    private String citycode;

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getProvincecode() {
        return provincecode;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }
}
