/*
 * Loading view handed the URL of each uploaded file.
 */
package cn.com.broadlink.unify.app.life.view;

import cn.com.broadlink.unify.base.mvp.IBaseLoadingMvpView;

public interface IArticleStyleView extends IBaseLoadingMvpView {

    void onUploadSuccess(String fileUrl);
}

