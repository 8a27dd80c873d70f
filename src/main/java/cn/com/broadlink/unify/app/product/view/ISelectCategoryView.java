/*
 * Category picker view: receives the loaded categories, or a failure notice with no details.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.CategoryInfo;

import java.util.List;

public interface ISelectCategoryView extends IBaseMvpView {

    void loadCategorySuccess(List<CategoryInfo> res);

    void loadCategoryFail();
}
