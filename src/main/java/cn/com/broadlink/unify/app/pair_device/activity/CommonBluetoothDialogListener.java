/*
 * Serves as both an activity-result callback and an alert-button listener for
 * CommonBluetoothActivity, passing each event to a static handler on it. onResult ignores type,
 * while onClick uses it to pick one of two button handlers.
 */
package cn.com.broadlink.unify.app.pair_device.activity;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

public final class CommonBluetoothDialogListener implements activityresult.ResultCallback,
        BLAlertDialog.OnBLDialogBtnListener {
    // selects which dialog click handler runs
    public final int type;
    public final CommonBluetoothActivity activity;

    public CommonBluetoothDialogListener(CommonBluetoothActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        // The cast assumes results arrive as activityresult.ResultData; any other type throws
        // ClassCastException.
        CommonBluetoothActivity.handleResult(activity, (activityresult.ResultData) o);
    }

    @Override
    public void onClick(Button button) {
        // Only type 1 reaches the first handler, while 0 and every other value fall to the
        // default.
        switch (type) {
            case 1:
                CommonBluetoothActivity.handleDialogClick(activity, button);
                return;
            default:
                CommonBluetoothActivity.handleDefaultDialogClick(activity, button);
                return;
        }
    }
}
