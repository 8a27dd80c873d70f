/*
 * Shows a full-width progress panel at the bottom of the screen, which the user can only close
 * with its cancel button. Callers chain setters for the title, progress text format, cancel label
 * and maximum, then show it. initView copies those values into the views once, so setters called
 * after the view is built do not change what is shown. notifyProgress updates the bar and the
 * count text and records the value so onResume can restore the bar.
 */
package cn.com.broadlink.uiwidget.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.uiwidget.R;

public class LoadingProgressDialog extends BaseDialogFragment {

    private TextView    mTvTitle;
    private String      mTitleStr;
    /**
     * Format string given to BLConvertUtils.formatString together with the current progress value.
     */
    private String      mProgressStr;
    private String      mCancelStr;
    /**
     * The default 0, or any value that is not positive, leaves the bar's maximum as the layout
     * sets it.
     */
    private int         mMaxProgress;
    private int         mProgress;

    private TextView    mTvNum;

    private ProgressBar mProgressBar;
    private OnCancelListener mCancelListener;

    public static LoadingProgressDialog builder() {
        return new LoadingProgressDialog();
    }

    @Override
    public int getInflateResourceId() {
        return R.layout.layout_dialog_loading_progress;
    }

    @Override
    public void configDialog(Dialog dialog) {
        super.configDialog(dialog);
        // Back presses and outside taps cannot close the panel, so the cancel button or a dismiss
        // call from code is the only way to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void configWindow(Window window) {
        super.configWindow(window);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initView(View view) {
        mTvTitle = view.findViewById(R.id.tv_sync_title);
        mTvTitle.setText(mTitleStr);
        mTvNum = view.findViewById(R.id.tv_sync_num);
        // Formatted with 0 so the count text agrees with the bar, which is reset to 0 on the next
        // lines.
        mTvNum.setText(BLConvertUtils.formatString(mProgressStr, 0));
        mProgressBar = view.findViewById(R.id.pb_sync);
        mProgressBar.setProgress(0);
        if (mMaxProgress > 0) {
            mProgressBar.setMax(mMaxProgress);
        }
        Button btnCancel = view.findViewById(R.id.btn_sync_cancel);
        btnCancel.setText(mCancelStr);
        btnCancel.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        // The listener runs before dismiss(), while the fragment is still attached.
        if (mCancelListener != null) {
            mCancelListener.onCancel();
        }
        dismiss();
    }

    public LoadingProgressDialog setTitle(String title) {
        mTitleStr = title;
        return this;
    }

    public LoadingProgressDialog setProgressStr(String text) {
        mProgressStr = text;
        return this;
    }

    public LoadingProgressDialog setCancelStr(String text) {
        mCancelStr = text;
        return this;
    }

    public LoadingProgressDialog setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
        return this;
    }

    /**
     * Call this only after the view is created: mProgressBar and mTvNum are assigned in initView,
     * so calling earlier throws NullPointerException. ProgressBar keeps the value within its
     * range; for example, with max 10, progress 4 shows a 4/10 bar and text formatted with 4.
     */
    public void notifyProgress(int progress) {
        mProgress = progress;
        mProgressBar.setProgress(progress);
        mTvNum.setText(BLConvertUtils.formatString(mProgressStr, progress));
    }

    public LoadingProgressDialog setOnCancelListener(OnCancelListener listener) {
        mCancelListener = listener;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restores the last notified progress. The bar is still null before the view exists.
        if (mProgressBar != null) {
            mProgressBar.setProgress(mProgress);
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
