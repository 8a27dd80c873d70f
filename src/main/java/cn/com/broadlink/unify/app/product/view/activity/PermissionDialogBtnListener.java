/*
 * Forwards a dialog button click, along with the stored permission listener, to a static
 * openAppSettings helper: type 0 goes to AddDeviceGuide1Activity$8 and every other type to
 * AddDeviceGuide2Activity$8.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.common.permission.PermissionResultListener;

public final class PermissionDialogBtnListener implements BLAlertDialog.OnBLDialogBtnListener {
    public final int type;
    public final PermissionResultListener listener;

    /**
     * The listener comes first and the type second here, the reverse of the field order. The
     * listener must be an instance of the class the type selects, or the cast in onClick fails.
     */
    public PermissionDialogBtnListener(PermissionResultListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onClick(Button button) {
        // The type selects which guide page's listener handles the click
        switch (type) {
            case 0:
                AddDeviceGuide1Activity$8.openAppSettings((AddDeviceGuide1Activity$8) listener, button);
                return;
            default:
                AddDeviceGuide2Activity$8.openAppSettings((AddDeviceGuide2Activity$8) listener, button);
                return;
        }
    }
}
