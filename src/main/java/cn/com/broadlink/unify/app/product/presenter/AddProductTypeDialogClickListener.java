/*
 * Routes a dialog button press to one of three AddProductTypeSelectPresenter static handlers,
 * passing along the held presenter and the pressed button. The int given at construction picks the
 * handler, so one listener class serves three different dialogs.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

public final class AddProductTypeDialogClickListener implements BLAlertDialog.OnBLDialogBtnListener {
    public final int action;
    public final AddProductTypeSelectPresenter presenter;

    public AddProductTypeDialogClickListener(AddProductTypeSelectPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override // cn.com.broadlink.uiwidget.dialog.BLAlertDialog.OnBLDialogBtnListener
    public final void onClick(Button button) {
        // Codes 0 and 1 each select their own handler. Every other value, negatives included, goes
        // to scanDeviceAfterLocationDialog, so an unexpected code still has a handler.
        switch (this.action) {
            case 0:
                AddProductTypeSelectPresenter.enableBleAndScan(this.presenter, button);
                return;
            case 1:
                AddProductTypeSelectPresenter.scanDeviceAfterBleCancel(this.presenter, button);
                return;
            default:
                AddProductTypeSelectPresenter.scanDeviceAfterLocationDialog(this.presenter, button);
                return;
        }
    }
}
