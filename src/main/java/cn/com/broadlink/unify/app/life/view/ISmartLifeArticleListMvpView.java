/*
 * Article list view: told when a refresh starts, and given refreshed or further pages of articles
 * with a flag saying whether more remain.
 */
package cn.com.broadlink.unify.app.life.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;

import java.util.List;

public interface ISmartLifeArticleListMvpView extends IBaseMvpView {

    void refreshCompleted(boolean hasMoreData, List<ArticleIntroduce> articleIntroduceList);

    void loadMoreCompleted(boolean hasMoreData, List<ArticleIntroduce> articleIntroduceList);

    void onStartRefreshData();
}

