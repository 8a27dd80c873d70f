/*
 * Progress-dialog view for an article page: detail loaded from the network (with its result) and
 * from the database arrive through separate callbacks, as do comment loads with an error code and
 * each published comment.
 */
package cn.com.broadlink.unify.app.life.view;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ArticleCommentInfo;

import java.util.List;

public interface ISmartLifeArticleDetailMvpView extends IProgressDialogMvpView {

    void onStartLoadData();

    void onLoadCompleted(BaseResult result, ArticleDetailInfo articleDetailInfo);

    void onLoadDBCompleted(ArticleDetailInfo articleDetailInfo);

    void loadCommentStart();

    void loadCommentCompleted(int error, List<ArticleCommentInfo> list);

    void publishCommentCompleted(ArticleCommentInfo commentInfo);
}

