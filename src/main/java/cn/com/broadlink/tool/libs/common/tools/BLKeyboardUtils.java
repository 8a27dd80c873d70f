/*
 * Shows, hides and detects the soft keyboard through InputMethodManager; showing works on an
 * EditText, hiding needs any view's window token, and detection compares the window's visible
 * frame with the root view's height.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class BLKeyboardUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(EditText editText) {
        // The view must be focusable and hold focus before the input method will show for it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        imm(editText.getContext()).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        // With nothing focused, the decor view still supplies a window token for
        // hideSoftInputFromWindow.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    /** Judged by the height the window lost at its bottom: more than 200 px means a keyboard. */
    public static boolean isSoftInputVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        // Example: root height 2000 and visible bottom 1200 leave 800, which is over 200, so the
        // keyboard counts as shown.
        return decor.getRootView().getHeight() - rect.bottom > 200;
    }
}
