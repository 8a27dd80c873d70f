/*
 * Loading view for categories: given a refreshed list, and told of query errors and when
 * refreshing completes.
 */
package cn.com.broadlink.unify.app.linkage.view;

import cn.com.broadlink.unify.base.mvp.IBaseLoadingMvpView;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;

import java.util.List;

public interface ICategoryListMvpView extends IBaseLoadingMvpView {

    void onQueryError();

    void refreshCategoryList(List<IFTCategory> category);

    void refreshCompleted();
}

