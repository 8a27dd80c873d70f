/*
 * Response for the article products call: the fields of BaseResult plus a list of categories in
 * data.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;

import java.util.ArrayList;
import java.util.List;

public class ResultArticleCategoryList extends BaseResult {

    /**
     * Starts empty, so getData is non-null until setData is given null.
     */
    private List<ArticleCategory> data = new ArrayList<>();

    public List<ArticleCategory> getData() {
        return data;
    }

    public void setData(List<ArticleCategory> p_data) {
        data = p_data;
    }
}
