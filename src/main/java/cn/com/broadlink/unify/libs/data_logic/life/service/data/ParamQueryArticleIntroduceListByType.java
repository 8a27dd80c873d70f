/*
 * List request body that adds a product type to the inherited paging, country and order fields; it
 * is used by the second list overload.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

import cn.com.broadlink.unify.libs.data_logic.life.service.ParamQueryArticleIntroduceList;

public class ParamQueryArticleIntroduceListByType extends ParamQueryArticleIntroduceList {

    private long producttype;

    public long getProducttype() {
        return producttype;
    }

    public void setProducttype(long p_type) {
        producttype = p_type;
    }

}
