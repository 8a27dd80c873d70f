/*
 * Routes one RxJava callback value to a static handler on SmartLifeArticleDetailPresenter, passing
 * along the presenter and the ArticleIntroduce captured at construction. Selector 0 handles a
 * ResultArticleDetailInfo result, and any other selector handles a Throwable, so one class can
 * serve as both the success and the error callback of one request.
 */
package cn.com.broadlink.unify.app.life.presenter;

import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleDetailInfo;

import io.reactivex.functions.Consumer;

public final class ArticleDetailConsumer implements Consumer {
    public final int selector;
    public final SmartLifeArticleDetailPresenter presenter;
    public final ArticleIntroduce introduce;

    public ArticleDetailConsumer(SmartLifeArticleDetailPresenter presenter, ArticleIntroduce introduce,
                          int selector) {
        this.selector = selector;
        this.presenter = presenter;
        this.introduce = introduce;
    }

    @Override
    public final void accept(Object arg0) {
        // The selector must match the value's type: a mismatched value fails the cast with a
        // ClassCastException before any handler runs.
        switch (selector) {
            case 0: {
                ArticleIntroduce articleIntroduce = this.introduce;
                ResultArticleDetailInfo detailInfoResult = (ResultArticleDetailInfo) arg0;
                SmartLifeArticleDetailPresenter.handleRefreshResult(presenter, articleIntroduce,
                        detailInfoResult);
                return;
            }
            default: {
                ArticleIntroduce articleIntroduce = this.introduce;
                Throwable errorResult = (Throwable) arg0;
                SmartLifeArticleDetailPresenter.handleRefreshError(this.presenter, articleIntroduce, errorResult);
                return;
            }
        }
    }
}
