/*
 * Routes a dialog button click to a static ignoreButtonClick helper: AddDeviceGuide1Activity$8
 * handles type 0, and AddDeviceGuide2Activity$8 handles every other type.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

public final class GuideDialogBtnListener implements BLAlertDialog.OnBLDialogBtnListener {
    public final int type;

    public GuideDialogBtnListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(Button button) {
        // The type selects which guide page handles the click
        switch (type) {
            case 0:
                AddDeviceGuide1Activity$8.ignoreButtonClick(button);
                return;
            // Any value other than 0, not only 1, lands here.
            default:
                AddDeviceGuide2Activity$8.ignoreButtonClick(button);
                return;
        }
    }
}
