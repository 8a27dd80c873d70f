/*
 * Delivers one page of a load-more query to SmartLifeArticleListPresenter, together with the count
 * its caller passed to loadMore. Selector 0 carries a published-article page, and selector 1
 * carries a page of articles for a product type.
 */
package cn.com.broadlink.unify.app.life.presenter;

import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleIntroduceList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultPublishArticleList;

import io.reactivex.functions.Consumer;

/**
 * Selectors 0 and 1 need a SmartLifeArticleListPresenter and a published or type-list page result.
 * count is passed unchanged to the chosen handler.
 */
public final class PresenterPageConsumer implements Consumer {
    public final int selector;
    public final IBasePresenter presenter;
    public final int count;

    public PresenterPageConsumer(IBasePresenter presenter, int count, int selector) {
        this.selector = selector;
        this.presenter = presenter;
        this.count = count;
    }

    @Override
    public final void accept(Object value) {
        // Any selector other than 0 or 1 matches no case, so the value is dropped and no handler
        // runs.
        switch (selector) {
            case 0: {
                SmartLifeArticleListPresenter smartLifeArticleListPresenter = (SmartLifeArticleListPresenter)presenter; 
                ResultPublishArticleList resultPublishArticleList = (ResultPublishArticleList)value; 
                // The handler adds this page's size to count and compares the sum with the server
                // total to decide whether more pages remain.
                smartLifeArticleListPresenter.handlePublishLoadMore(count,resultPublishArticleList);
                return;
            }
            case 1: {
                SmartLifeArticleListPresenter smartLifeArticleListPresenter = (SmartLifeArticleListPresenter)presenter; 
                ResultArticleIntroduceList resultArticleIntroduceList = (ResultArticleIntroduceList)value; 
                smartLifeArticleListPresenter.handleArticleLoadMore(count,resultArticleIntroduceList);
                return;
            }
        }
    }
}
