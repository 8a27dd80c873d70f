/*
 * A plain Dialog that keeps its context so that, if an EditText has focus when it is dismissed, it
 * hides the soft keyboard first.
 */
package cn.com.broadlink.uiwidget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class MyDialog extends Dialog {
    View view;
Context context;
    public MyDialog(Context context) {
        super(context);
        this.context =context;
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context =context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden only when the focused view is an EditText; any other focus goes
        // straight to the normal dismiss.
        if (getCurrentFocus() instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);//强制隐藏键盘
        }

        // Called after hiding the keyboard, while the focused view's window token is still valid.
        super.dismiss();
    }

}
