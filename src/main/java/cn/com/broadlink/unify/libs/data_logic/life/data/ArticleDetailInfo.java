/*
 * Models a full article: every summary field of the type it extends, plus a view count, the
 * ordered body blocks and the linked products. ORMLite maps it to its own table through the named
 * DAO class, where view is a column but the two lists carry no column annotation.
 */
package cn.com.broadlink.unify.libs.data_logic.life.data;

import cn.com.broadlink.unify.libs.data_logic.life.dao.ArticleDetailInfoDao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(daoClass = ArticleDetailInfoDao.class, tableName = "ArticleDetailInfo")
public class ArticleDetailInfo extends ArticleIntroduce{

    @DatabaseField
    private int                         view;

    /**
     * Both lists start empty rather than null, so callers can iterate them before any setter runs.
     */
    private List<ArticleInfo>           content        = new ArrayList<ArticleInfo>();
    private List<ArticleProductInfo>    products       = new ArrayList<ArticleProductInfo>();

    public List<ArticleInfo> getContent() {
        return content;
    }

    public List<ArticleProductInfo> getProducts() {
        return products;
    }

    public int getView() {
        return view;
    }

    public void setContent(List<ArticleInfo> content) {
        this.content = content;
    }

    public void setProducts(List<ArticleProductInfo> products) {
        this.products = products;
    }

    public void setView(int view) {
        this.view = view;
    }
}
