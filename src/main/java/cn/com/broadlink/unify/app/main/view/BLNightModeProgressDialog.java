/*
 * Shows a night-styled loading dialog only after a 500 ms delay, so short waits never flash it on
 * screen. createDialog is the only way to build one, because both constructors are private. It
 * sets the layout, centers the window, blocks dismissal by outside touch and shows the message
 * view only for a non-empty message. show() posts a runnable that later calls the real Dialog
 * show. dismiss() removes that runnable, so dismissing within 500 ms means the dialog never
 * appears.
 */
package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Defines progress dialog for waiting for data
 */
public class BLNightModeProgressDialog extends Dialog {

    private Context mContext;

    private BLNightModeProgressDialog(Context context) {
        super(context);
        mContext = context;
    }

    private BLNightModeProgressDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    private Handler mHandler;

    /**
     * Runs on mHandler's looper 500 ms after show(); removeCallbacks in dismiss() cancels it by
     * this same instance.
     */
    Runnable showProgressRunable = new Runnable() {
        @Override
        public void run() {
            runShowProgress(BLNightModeProgressDialog.this);
        }
    };

    public static void runShowProgress(BLNightModeProgressDialog progressDialog) {
        progressDialog.showProgress();
    }

    public static BLNightModeProgressDialog createDialog(
            Context context, String strMessage) {
        BLNightModeProgressDialog dialog = new BLNightModeProgressDialog(context, R.style.BLAlertDialogStyle_night);
        dialog.setContentView(R.layout.bl_dialog_loading);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(strMessage)) {
            TextView message = (TextView) dialog.findViewById(R.id.tv_loading_message);
            message.setVisibility(View.VISIBLE);
            message.setText(strMessage);
        }
        return dialog;
    }

    private void showProgress() {
        // The delayed runnable can fire after the host Activity has started finishing; showing a
        // window then is skipped.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        super.show();

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != mHandler) {
            mHandler.removeCallbacks(showProgressRunable);
        }
    }

    @Override
    public void show() {
        if (null == mHandler) {
            // Created lazily on the first show() call, bound to that thread's Looper, and reused
            // afterwards.
            mHandler = new Handler();
        }
        // Each call posts another copy, but removeCallbacks in dismiss() removes every pending
        // post of this runnable.
        mHandler.postDelayed(showProgressRunable, 500);
    }
}
