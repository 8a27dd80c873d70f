package cn.com.broadlink.unify.app.device_group.data;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One product category of the group type list: the category itself, its load state ("load",
 * "success", "fail", "not_match"), whether it is expanded, the group products found in it, the
 * family devices each group product matches (by pid), and the pids of the products that may join
 * a group.
 */
public class DeviceGroupProductData {

    private String categoryId;

    private String name;

    private String link;

    private int rank;

    private boolean expand;

    private String productState;

    private ArrayList<BLProductInfo> productInfoList;

    private Map<String, List<BLEndpointInfo>> productMatchMap;

    private ArrayList<String> supportProducts;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getProductState() {
        return productState;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }

    public ArrayList<BLProductInfo> getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(ArrayList<BLProductInfo> productInfoList) {
        this.productInfoList = productInfoList;
    }

    public Map<String, List<BLEndpointInfo>> getProductMatchMap() {
        return productMatchMap;
    }

    public void setProductMatchMap(Map<String, List<BLEndpointInfo>> productMatchMap) {
        this.productMatchMap = productMatchMap;
    }

    public ArrayList<String> getSupportProducts() {
        return supportProducts;
    }

    public void setSupportProducts(ArrayList<String> supportProducts) {
        this.supportProducts = supportProducts;
    }
}
