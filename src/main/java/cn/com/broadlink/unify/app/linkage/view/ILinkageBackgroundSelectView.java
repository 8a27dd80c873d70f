/*
 * Progress-dialog view that receives an icon URL string.
 */
package cn.com.broadlink.unify.app.linkage.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface ILinkageBackgroundSelectView extends IProgressDialogMvpView {

    void iconUrl(String url);
}

