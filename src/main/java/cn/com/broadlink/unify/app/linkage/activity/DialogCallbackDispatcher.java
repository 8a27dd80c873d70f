/*
 * Forwards callbacks from two dialog listener interfaces to static methods and passes along the
 * object held in target. A button click always goes to LinkageEditActivity.runResumeAction,
 * whatever kind is, while a selected date goes to one of two handler types chosen by kind.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.linkage.fragment.SelectEffectiveDateDialog;

public final class DialogCallbackDispatcher
        implements
            SelectEffectiveDateDialog.OnSelectListener,
            BLAlertDialog.OnBLDialogBtnListener {
    public final int kind;
    public final Object target;

    public DialogCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(Button button) {
        LinkageEditActivity.runResumeAction((LinkageEditActivity) this.target,
                button);
    }

    @Override
    public void onDateSelect(String data) {
        // Kind 0 needs a LinkageEffectiveDateActivity$2 target and any other kind needs a $3
        // target, or the cast throws.
        switch (this.kind) {
            case 0:
                LinkageEffectiveDateActivity$2
                        .applySelectedDate((LinkageEffectiveDateActivity$2) this.target, data);
                break;
            default:
                LinkageEffectiveDateActivity$3
                        .applySelectedDate((LinkageEffectiveDateActivity$3) this.target, data);
                break;
        }
    }
}
