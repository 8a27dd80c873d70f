/*
 * Category view: told when loading starts, given categories from the database, and given the
 * loaded list with a success flag.
 */
package cn.com.broadlink.unify.app.life.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;

import java.util.List;

public interface ISmartLifeCategoryMvpView extends IBaseMvpView {

    void onLoadingCompleted(boolean success, List<ArticleCategory> categoryList);

    void onStartLoading();

    void onLoadingDBCompleted(List<ArticleCategory> categoryList);
}

