/*
 * Forwards a dialog button click to one of two static handlers chosen by type: 0 goes to
 * ArticleEditActivity$1, any other value to ArticleEditActivity$2. The listener is cast to the
 * chosen handler's class, so it must be of that class.
 */
package cn.com.broadlink.unify.app.life.activity;

import android.widget.Button;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

public final class DialogBtnClickDispatcher implements BLAlertDialog.OnBLDialogBtnListener {
    public final int                   type;
    public final OnSingleClickListener listener;

    public DialogBtnClickDispatcher (int type, OnSingleClickListener listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override public final void onClick (Button btn) {
        switch (type) {
            case 0: ArticleEditActivity$1.onDialogButtonClick((ArticleEditActivity$1) listener, btn); break;
            default: ArticleEditActivity$2.onDialogButtonClick((ArticleEditActivity$2) listener, btn); break;
        }
    }
}
