/*
 * Sends a dialog button click to one of three static actions chosen by kind. It casts target to
 * what that action needs: an activity for app settings, the BLE presenter for enabling Bluetooth,
 * or an activity for location settings.
 */
package cn.com.broadlink.unify.app.product.presenter.add;

import android.app.Activity;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

public final class DialogButtonListener implements BLAlertDialog.OnBLDialogBtnListener {
    public final int kind;
    /**
     * Its type must fit the kind, or the cast throws ClassCastException on click.
     */
    public final Object target;

    public DialogButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(Button button) {
        switch (kind) {
            // Kinds 1 and 3 serve the BLE presenter. Kind 4 and any unlisted value open location
            // settings for an Activity target.
            case 1:
                BLELocationPermissionListener.openAppSettingsClick((FragmentActivity) target, button);
                break;
            case 3:
                BeginBLEConfigPresenter.enableBleAndScan((BeginBLEConfigPresenter) target, button);
                break;
            default:
                BeginBLEConfigPresenter.openLocationSettings((Activity) target, button);
                break;
        }
    }
}
