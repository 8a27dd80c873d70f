/*
 * Adds a list of IFTCategory entries to BaseResult. The list starts empty, but the getter returns
 * the field as stored, so it is null after setCategoryList(null).
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ResultIFTCategoryList extends BaseResult{

    private List<IFTCategory> categoryList = new ArrayList<>();

    public List<IFTCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<IFTCategory> categoryList) {
        this.categoryList = categoryList;
    }
}
