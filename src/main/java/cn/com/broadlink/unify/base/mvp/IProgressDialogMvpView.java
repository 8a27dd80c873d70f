package cn.com.broadlink.unify.base.mvp;

import cn.com.broadlink.uiwidget.BLProgressDialog;

/**
 * A view that hands its presenter the progress dialog to show while a request runs.
 */
public interface IProgressDialogMvpView extends IBaseMvpView {

    BLProgressDialog progressDialog();
}
