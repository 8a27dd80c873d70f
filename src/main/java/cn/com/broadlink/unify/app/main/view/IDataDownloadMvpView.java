/*
 * Reports a download's result as a boolean, passing along a BLProgressDialog for the screen to
 * handle.
 */
package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IDataDownloadMvpView extends IProgressDialogMvpView {

    void downloadResult(BLProgressDialog progressDialog, boolean result);
}
