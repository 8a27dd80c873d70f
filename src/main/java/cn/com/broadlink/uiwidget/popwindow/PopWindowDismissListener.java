/*
 * Sends every popup dismissal to ListPopWindowHelper's static handleDismiss hook.
 */
package cn.com.broadlink.uiwidget.popwindow;

import android.widget.PopupWindow;

public final class PopWindowDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public final void onDismiss() {
        ListPopWindowHelper.handleDismiss();
    }
}
