/*
 * Dialog button listener with no state that hands every click, with the clicked button, to
 * PreAddActivity$2.runDeniedNoOp.
 */
package cn.com.broadlink.unify.app.product.view.activity.add;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

public final class PreAddDialogListener implements BLAlertDialog.OnBLDialogBtnListener {
    public PreAddDialogListener() {
    }

    @Override
    public final void onClick(Button button) {
        PreAddActivity$2.runDeniedNoOp(button);
    }
}
