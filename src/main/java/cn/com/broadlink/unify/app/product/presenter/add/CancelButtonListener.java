package cn.com.broadlink.unify.app.product.presenter.add;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

/**
 * Cancel-button handler of the BLE permission dialog, whose handler does nothing.
 */
public final class CancelButtonListener implements BLAlertDialog.OnBLDialogBtnListener {
    public final int kind;

    public CancelButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(Button button) {
        BLELocationPermissionListener.ignoreDialogButton(button);
    }
}
