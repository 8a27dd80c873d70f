package cn.com.broadlink.unify.app.life.presenter;

import android.view.View;

import cn.com.broadlink.unify.libs.data_logic.life.service.data.ArticleCommentInfo;

import java.util.List;

/**
 * Where the article detail page hands the comments it loads and publishes.
 */
public interface IUserCommentDataDelegate {

    void setLoadMoreFailClickListener(View.OnClickListener onClickListener);

    void startLoading();

    void loadCompleted(int totalComments, List<ArticleCommentInfo> list);

    void publishComment(ArticleCommentInfo articleCommentInfo);
}
