/*
 * Relays one dialog's callbacks back to an AddNfcActivity. A button click goes to one of two
 * static relay methods, chosen by the mode fixed at construction, and dismissal always goes to the
 * dismiss relay.
 */
package cn.com.broadlink.unify.app.nfc.activity;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.OnDismissListener;

public final class AddNfcDialogListener implements OnDismissListener, BLAlertDialog.OnBLDialogBtnListener {
    public final int            mode;
    public final AddNfcActivity activity;

    public AddNfcDialogListener(AddNfcActivity obj, int i) {
        this.mode = i;
        this.activity = obj;
    }

    @Override
    public void onClick(Button button) {
        // Mode 1 relays to the alert-dialog click handler. Any other value, including 0, goes to
        // the NFC settings relay.
        switch (this.mode) {
            case 1:
                AddNfcActivity.relayShowAlertDialogClick(this.activity, button);
                return;
            default:
                AddNfcActivity.relayOpenNfcSettingsClick(this.activity, button);
                return;
        }

    }

    @Override
    public void onDismiss() {
        AddNfcActivity.relayAddListenerDismiss(this.activity);
    }
}
