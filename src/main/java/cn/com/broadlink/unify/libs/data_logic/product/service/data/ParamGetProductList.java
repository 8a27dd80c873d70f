/*
 * Request parameters for a product list, narrowed by a category id and a list of protocols. Both
 * start null.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import java.util.List;

/**
 * Empty fields ask for every product of the country.
 */
public class ParamGetProductList {

    private String categoryid;

    private List<String> protocols;

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public List<String> getProtocols() {
        return protocols;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show up here.
     */
    public void setProtocols(List<String> protocols) {
        this.protocols = protocols;
    }
}
