/*
 * Dispatches one RxJava callback value to a SmartLifeArticleListPresenter handler chosen by a
 * fixed selector, so a single class can serve as each success or error callback of the article
 * list queries.
 */
package cn.com.broadlink.unify.app.life.presenter;

import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleIntroduceList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultPublishArticleList;

import io.reactivex.functions.Consumer;

public final class ArticleListConsumer implements Consumer {
    public final int selector;
    public final SmartLifeArticleListPresenter presenter;

    public ArticleListConsumer(SmartLifeArticleListPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // In SmartLifeArticleListPresenter, 0 and 1 are the load-more error callbacks for the
        // published and typed lists. 2 and 4 are the refresh results, and 3 and 5 are the refresh
        // errors.
        switch (selector) {
            case 0: {
                presenter.handlePublishLoadMoreError((Throwable) value);
                return;
            }
            case 1: {
                presenter.handleArticleLoadMoreError((Throwable) value);
                return;
            }
            case 2: {
                presenter.handlePublishRefresh((ResultPublishArticleList) value);
                return;
            }
            case 3: {
                presenter.handlePublishRefreshError((Throwable) value);
                return;
            }
            case 4: {
                presenter.handleArticleRefresh((ResultArticleIntroduceList) value);
                return;
            }
            // Selector 5, and any value not listed above, lands here and casts the value to
            // Throwable.
            default: {
                presenter.handleArticleRefreshError((Throwable) value);
            }
        }
    }
}
