/*
 * Routes a dialog button click back into SceneEditActivity. The stored action code picks
 * saveFromAlert when it is 0 and backFromAlert for any other value, and both receive the activity
 * and the clicked button.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

public final class SceneEditDialogListener implements BLAlertDialog.OnBLDialogBtnListener {
    public final int action;
    public final SceneEditActivity activity;

    public SceneEditDialogListener(SceneEditActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(Button button) {
        // Only code 0 is special. Every other value, negative ones included, falls through to the
        // back path.
        switch (this.action) {
            case 0:
                SceneEditActivity.saveFromAlert(this.activity, button);
                return;
            default:
                SceneEditActivity.backFromAlert(this.activity, button);
                return;
        }
    }
}
