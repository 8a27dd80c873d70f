/*
 * Listens for both alert-dialog button clicks and edit-dialog text submission for
 * RmPlusConfigActivity, passing each to a static handler there.
 */
package cn.com.broadlink.unify.app.pair_device.activity;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLEditDialog;

public final class RmPlusConfigDialogListener implements BLAlertDialog.OnBLDialogBtnListener,
        BLEditDialog.OnBLDialogBtnListener {
    // selects which alert button handler runs
    public final int type;
    public final RmPlusConfigActivity activity;

    public RmPlusConfigDialogListener(RmPlusConfigActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Text submission ignores type and always goes to the edit-input handler.
     */
    @Override
    public void onClick(String s) {
        RmPlusConfigActivity.handleEditInput(activity, s);
    }

    @Override
    public void onClick(Button button) {
        // Type 0 picks the first alert handler, and any other value uses the second.
        switch (type) {
            case 0:
                RmPlusConfigActivity.handleAlertButton(activity, button);
                return;
            default:
                RmPlusConfigActivity.handleOtherAlertButton(activity, button);
                return;
        }
    }
}
