/*
 * Request body for the article detail call, naming the article by did and scoping it by country.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

public class ParamArticleDetail {

    private String did;
    private String country;

    public String getCountry() {
        return country;
    }

    public String getDid() {
        return did;
    }

    public void setCountry(String p_country) {
        country = p_country;
    }

    public void setDid(String p_did) {
        did = p_did;
    }
}
