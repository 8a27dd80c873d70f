/*
 * Response for the reviews call: the fields of BaseResult plus one page of comments in data and a
 * total count.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ResultArticleCommentList extends BaseResult {

    /**
     * data starts empty and total at 0, so a result with neither field set reads as no comments.
     */
    private List<ArticleCommentInfo> data = new ArrayList<>();
    private int total;

    public List<ArticleCommentInfo> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<ArticleCommentInfo> p_data) {
        data = p_data;
    }

    public void setTotal(int p_total) {
        total = p_total;
    }
}
