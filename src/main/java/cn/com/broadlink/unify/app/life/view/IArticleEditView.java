/*
 * Loading view for article editing, told of file uploads by URL, content changes by position,
 * saves, publish outcome and delete result.
 */
package cn.com.broadlink.unify.app.life.view;

import cn.com.broadlink.unify.base.mvp.IBaseLoadingMvpView;

public interface IArticleEditView extends IBaseLoadingMvpView {

    void onUploadSuccess(String fileUrl);

    void onDeleteContent(int position);

    void onEditSuccess(int position);

    void onSaveSuccess();

    void onPublishSuccess();

    void onPublishFailure();

    void onDeleteResult(boolean success);
}

