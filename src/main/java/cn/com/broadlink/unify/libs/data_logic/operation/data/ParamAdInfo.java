/*
 * The only constructor takes the country, and setCountry can still change it later.
 */
package cn.com.broadlink.unify.libs.data_logic.operation.data;

/**
 * Asks for the ads of a country.
 */
public class ParamAdInfo {

    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public ParamAdInfo(String country) {
        this.country = country;
    }
}
