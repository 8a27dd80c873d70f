/*
 * Response shared by the detail and published detail calls. data starts null, so callers must
 * check it before use.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleDetailInfo;

public class ResultArticleDetailInfo extends BaseResult {

    private ArticleDetailInfo data;

    public ArticleDetailInfo getData() {
        return data;
    }

    public void setData(ArticleDetailInfo p_data) {
        data = p_data;
    }
}
