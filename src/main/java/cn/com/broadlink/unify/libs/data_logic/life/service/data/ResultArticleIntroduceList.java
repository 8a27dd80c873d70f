/*
 * Response for the article list call. Its data is an ArticleIntroduceList wrapper whose items hold
 * the articles, alongside a total. data starts null, unlike the list fields of the other results.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

public class ResultArticleIntroduceList extends BaseResult {

    private ArticleIntroduceList data;
    private int total;

    public ArticleIntroduceList getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(ArticleIntroduceList p_data) {
        data = p_data;
    }

    public void setTotal(int p_total) {
        total = p_total;
    }
}
