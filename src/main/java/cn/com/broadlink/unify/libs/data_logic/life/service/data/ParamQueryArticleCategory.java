/*
 * Request body for the article products call. It carries the country and a filter flag, which
 * defaults to false and is sent as set.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

public class ParamQueryArticleCategory {
    private String country;
    private boolean filter;

    public String getCountry() {
        return country;
    }

    public boolean isFilter() {
        return filter;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFilter(boolean filter) {
        this.filter = filter;
    }
}
