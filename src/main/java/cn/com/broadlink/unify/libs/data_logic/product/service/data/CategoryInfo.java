/*
 * Plain holder for one catalogue category: an id, a display name, a link and an integer rank. It
 * has a getter and setter for each field and no other logic.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

/**
 * A product category of the catalogue; rank orders the categories.
 */
public class CategoryInfo {

    private String categoryid;

    private String name;

    private String link;

    /**
     * An int, so a category whose rank was never set reads as 0.
     */
    private int rank;

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
