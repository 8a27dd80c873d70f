/*
 * Handles the result of a location-permission request in the BLE setup flow. A grant passes
 * control back to the presenter's Bluetooth checks. A denial shows a dialog whose confirm button
 * opens this app's system settings page and whose cancel button does nothing. The static helpers
 * are the actions the dialog button listeners call, chosen by their kind code.
 */
package cn.com.broadlink.unify.app.product.presenter.add;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.common.permission.PermissionResultListener;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

class BLELocationPermissionListener implements PermissionResultListener {

    final BeginBLEConfigPresenter presenter;
    final FragmentActivity context;

    BLELocationPermissionListener(BeginBLEConfigPresenter presenter, FragmentActivity context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onResult(boolean success) {
        // Only a grant continues the flow; a false result stops it with no dialog.
        if (success) {
            presenter.checkBluetoothCompat(context);
        }
    }

    @Override
    public void onDenied() {
        BLAlertDialog.Builder(context)
                .setTitle(BLMultiResourceFactory.text(2131953131))
                .setMessage(BLMultiResourceFactory.text(2131952312))
                .setConfimButton(BLMultiResourceFactory.text(2131953018),
                        new DialogButtonListener(1, context))
                .setCacelButton(BLMultiResourceFactory.text(2131953007),
                        new CancelButtonListener(1))
                .show();
    }

    static void openAppSettingsClick(FragmentActivity activity, Button button) {
        // The new-task flag with the package URI opens the details page of this app, where the
        // user can grant the denied permission by hand.
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(localIntent);
    }

    static void ignoreDialogButton(Button button) { }
}
