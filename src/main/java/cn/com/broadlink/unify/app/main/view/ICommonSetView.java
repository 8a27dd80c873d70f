package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

/**
 * Callbacks the presenter uses after a private-data query, a region switch and data clearing, on
 * top of the progress-dialog view.
 */
public interface ICommonSetView extends IProgressDialogMvpView {
    /**
     * on request private data success
     */
    void onQueryPrivateData();

    /**
     * on switch other country or region successful
     *
     * @param isForeign other country or region
     */
    void onSwitchSuccess(boolean isForeign);

    /**
     * clear data progress dialog
     *
     * @return BLProgressDialog
     */
    BLProgressDialog clearDataProgressDialog();
}
