/*
 * Request body for the article list call, carrying the page number and size, the country and a
 * sort order string.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service;

public class ParamQueryArticleIntroduceList {

    /**
     * The order field is sent as given; these two constants are the values this class provides for
     * it.
     */
    public static final String ORDER_TIME = "-addedtime"; // 查询排序规则：以时间排列
    public static final String ORDER_READ_NUMBER = "-readnumber"; // 查询排序规则：以阅读次数排列

    private int pagenum;
    private int pagesize;
    private String country;
    private String order;

    public String getCountry() {
        return country;
    }

    public String getOrder() {
        return order;
    }

    public int getPagenum() {
        return pagenum;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
