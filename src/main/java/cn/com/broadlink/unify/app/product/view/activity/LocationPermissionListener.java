/*
 * Receives the outcome of the location permission request made from AddDeviceGuide1Activity and
 * keeps that activity to act on. A grant opens device discovery. A denial shows a dialog whose
 * confirm button opens this app's system details page, where the permission can be changed, and
 * whose cancel button runs an empty handler.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;


import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.common.permission.PermissionResultListener;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

class LocationPermissionListener
implements PermissionResultListener {
    final AddDeviceGuide1Activity activity;

    public LocationPermissionListener(AddDeviceGuide1Activity addDeviceGuide1Activity) {
        this.activity = addDeviceGuide1Activity;
    }

    public static void ignoreButtonClick(Button button) {
        LocationPermissionListener.doNothing(button);
    }

    public static void openAppSettings(LocationPermissionListener listener, Button button) {
        listener.startAppSettings(button);
    }

    private void startAppSettings(Button button) {
        // FLAG_ACTIVITY_NEW_TASK starts the settings page in its own task; the package URI selects
        // this app's details page.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
        this.activity.startActivity(intent);
    }

    @Override
    public void onDenied() {
        BLAlertDialog.Builder(this.activity).setTitle(BLMultiResourceFactory.text(2131953131)).setMessage(BLMultiResourceFactory.text(2131952312)).setConfimButton(BLMultiResourceFactory.text(2131953018), button -> openAppSettings(this, button)).setCacelButton(BLMultiResourceFactory.text(2131953007), button -> ignoreButtonClick(button)).show();
    }

    @Override
    public void onResult(boolean bl) {
        // A false result does nothing, so the user stays on the guide and can tap Next again.
        if (bl) {
            AddDeviceGuide1Activity.openFindDevicePage(this.activity);
        }
    }

    private static void doNothing(Button button) {
    }
}
