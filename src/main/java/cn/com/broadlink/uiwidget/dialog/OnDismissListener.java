package cn.com.broadlink.uiwidget.dialog;

/**
 * Told when a dialog's view goes away.
 */
public interface OnDismissListener {

    void onDismiss();
}
