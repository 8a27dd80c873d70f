/*
 * Dialog button handler for the diagnosis screen that acts on the action code it was built with.
 * Code 0 opens the app settings through a static helper on DeviceDiagnosisActivity, and any other
 * code calls that activity's closeOnPermissionDenied helper.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

public final class DeviceDiagnosisButtonListener implements BLAlertDialog.OnBLDialogBtnListener {
    public final int action;
    public final DeviceDiagnosisActivity activity;

    public DeviceDiagnosisButtonListener(DeviceDiagnosisActivity deviceDiagnosisActivity, int n) {
        this.action = n;
        this.activity = deviceDiagnosisActivity;
    }

    @Override
    public final void onClick(Button button) {
        // Case 0 has no body, so it drops out of the switch to the settings call below, while
        // every other value returns from the default branch before reaching it.
        switch (this.action) {
            default: {
                DeviceDiagnosisActivity.closeOnPermissionDenied(this.activity, button);
                return;
            }
            case 0:
        }
        DeviceDiagnosisActivity.openAppSettings(this.activity, button);
    }
}
