/*
 * Routes a dialog button click to one of three handlers picked by the kind given at construction.
 * Each handler receives the stored target and the clicked button: kind 0 goes to
 * BeginSmartConfigFragment$2, kind 1 to PreAddActivity$2, and any other kind to PreAddActivity.
 */
package cn.com.broadlink.unify.app.product.view.activity.add;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

public final class DialogActionListener implements BLAlertDialog.OnBLDialogBtnListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(Button button) {
        // The target is cast to the type that its kind expects, so pairing a kind with a target of
        // another type throws ClassCastException on the first click.
        switch (this.kind) {
            case 0: {
                BeginSmartConfigFragment$2.runDialogButtonClick((BeginSmartConfigFragment$2) this.target, button);
                return;
            }
            case 1: {
                PreAddActivity$2.runOpenAppSettings((PreAddActivity$2) this.target, button);
                return;
            }
            default: {
                PreAddActivity.openLocationSettings((PreAddActivity) this.target, button);
                return;
            }
        }
    }
}
