/*
 * A request body naming one article by articleid, which is null until set.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

public class ParamPubArticleDetail {

    private String articleid;

    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }
}
