/*
 * Routes a dialog button click to the confirm handler of either the add-tag screen or the execute
 * screen. It picks the handler by the mode given at construction and casts the stored listener to
 * the type that handler expects.
 */
package cn.com.broadlink.unify.app.nfc.activity;

import android.view.View;
import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

public final class ButtonClickRouter implements BLAlertDialog.OnBLDialogBtnListener {
    public final int                  mode;
    public final View.OnClickListener activity;

    public ButtonClickRouter(View.OnClickListener obj, int i) {
        this.mode = i;
        this.activity = obj;
    }

    @Override // cn.com.broadlink.uiwidget.dialog.BLAlertDialog.OnBLDialogBtnListener
    public final void onClick(Button button) {
        // The listener passed in must match the mode: mode 0 needs an
        // AddNfcActivity.OnConfirmClick and any other mode needs an
        // NfcExecuteActivity.OnScanClick, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                AddNfcActivity.OnConfirmClick.relayDoOnClickConfirm((AddNfcActivity.OnConfirmClick) this.activity, button);
                return;
            default:
                NfcExecuteActivity.OnScanClick.handleScanConfirm((NfcExecuteActivity.OnScanClick) this.activity, button);
                return;
        }

    }
}
