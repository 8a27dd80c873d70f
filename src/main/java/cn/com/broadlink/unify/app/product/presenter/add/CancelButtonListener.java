package cn.com.broadlink.unify.app.product.presenter.add;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

/**
 * Cancel-button handler for dialogs. kind 0 goes to the AP dialog, and any other value to the BLE
 * permission dialog, whose handler does nothing.
 */
public final class CancelButtonListener implements BLAlertDialog.OnBLDialogBtnListener {
    public final int kind;

    public CancelButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(Button button) {
        switch (kind) {
            case 0:
                BeginAPConfigPresenter$3.ignoreClick(button);
                break;
            default:
                BeginBLEConfigPresenter$1.ignoreDialogButton(button);
                break;
        }
    }
}
