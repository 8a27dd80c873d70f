/*
 * Forwards the execute screen's dialog callbacks to static methods on NfcExecuteActivity, choosing
 * among them by a mode fixed at construction. One instance can act as both the button listener and
 * the dismiss listener of a dialog.
 */
package cn.com.broadlink.unify.app.nfc.activity;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.OnDismissListener;

public final class NfcExecuteDialogListener
        implements BLAlertDialog.OnBLDialogBtnListener, OnDismissListener {
    public final int                mode;
    public final NfcExecuteActivity activity;

    public NfcExecuteDialogListener(NfcExecuteActivity nfcExecuteActivity, int i) {
        this.mode = i;
        this.activity = nfcExecuteActivity;
    }

    @Override
    public void onClick(Button button) {
        // Mode 0 opens NFC settings, mode 1 starts the scan dialog, and any other value confirms
        // tag deletion. Each case breaks, so only one handler runs per click.
        switch (this.mode) {
            case 0:
                NfcExecuteActivity.openNfcSettings(this.activity, button);
                break;
            case 1:
                NfcExecuteActivity.startScanDialog(this.activity, button);
                break;
            default:
                NfcExecuteActivity.confirmDeleteTag(this.activity, button);
                break;
        }
    }

    @Override
    public void onDismiss() {
        // Dismissal ignores the mode and always reports the scan dialog as dismissed.
        NfcExecuteActivity.onScanDialogDismissed(this.activity);
    }
}
