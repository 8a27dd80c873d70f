/*
 * Response for the published articles call, holding the article list directly in data together
 * with a total.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;

import java.util.ArrayList;
import java.util.List;

public class ResultPublishArticleList extends BaseResult {

    /**
     * data starts empty and total at 0, so a result with neither field set reads as no articles.
     */
    private List<ArticleIntroduce> data = new ArrayList<>();
    private int total;

    public List<ArticleIntroduce> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<ArticleIntroduce> p_data) {
        data = p_data;
    }

    public void setTotal(int p_total) {
        total = p_total;
    }
}
