/*
 * Routes a click to the dismiss handler of one of two alert types, chosen by the int passed in;
 * the handler receives both the dialog and the clicked view.
 */
package cn.com.broadlink.unify.app.scene.view.widget;

import android.app.Dialog;
import android.view.View;

import cn.com.broadlink.unify.ui.widget.BLTimeSelectAlert;

public final class DialogClickListener implements View.OnClickListener {
    public DialogClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    public final int type;

    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        // Type 0 goes to BLSceneDelayWheelViewAlert, and every other value falls through to
        // BLTimeSelectAlert.
        switch (type) {
            case 0:
                BLSceneDelayWheelViewAlert.dismissDialog(dialog,v);
                break;
            default:
                BLTimeSelectAlert.dismissDialog(dialog,v);
                break;
        }
    }
}
